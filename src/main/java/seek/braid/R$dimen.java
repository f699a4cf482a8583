/*
 * Lists integer resource ids for the library's dimensions in a class that cannot be instantiated.
 * The private_braid_seek_jobs_ shapes and spacing entries share their suffixes with the
 * Braid_shapes_ and Braid_spacing_ attributes in R$attr. The private_ entries from 2131166278 to
 * 2131166304 are consecutive and in name order.
 */
package seek.braid;

public final class R$dimen {
    /**
     * Braid_border and Braid_borderFocused are two separate ids, 2131165184 and 2131165185, and
     * the three capitalized ids sit far below the private range.
     */
    public static int Braid_border = 2131165184;
    public static int Braid_borderFocused = 2131165185;
    public static int Braid_dialogWidth = 2131165186;
    public static int private_braid_badgePaddingTop = 2131166278;
    public static int private_braid_buttonLargePadding = 2131166279;
    public static int private_braid_buttonOutlineStroke = 2131166280;
    public static int private_braid_buttonSmallInset = 2131166281;
    public static int private_braid_buttonSmallTransparentPadding = 2131166282;
    public static int private_braid_listItemHorizontalPadding = 2131166283;
    public static int private_braid_listItemMinHeight = 2131166284;
    public static int private_braid_paragraphDividerHeight = 2131166285;
    /**
     * Four corner radius values and the eleven spacing values below pair by suffix with R$attr's
     * shapes and spacing attributes.
     */
    public static int private_braid_seek_jobs_shapes_large_cornerRadius = 2131166286;
    public static int private_braid_seek_jobs_shapes_small_cornerRadius = 2131166287;
    public static int private_braid_seek_jobs_shapes_standard_cornerRadius = 2131166288;
    public static int private_braid_seek_jobs_shapes_xlarge_cornerRadius = 2131166289;
    public static int private_braid_seek_jobs_spacing_large = 2131166290;
    public static int private_braid_seek_jobs_spacing_medium = 2131166291;
    public static int private_braid_seek_jobs_spacing_none = 2131166292;
    public static int private_braid_seek_jobs_spacing_small = 2131166293;
    public static int private_braid_seek_jobs_spacing_xlarge = 2131166294;
    public static int private_braid_seek_jobs_spacing_xsmall = 2131166295;
    public static int private_braid_seek_jobs_spacing_xxlarge = 2131166296;
    public static int private_braid_seek_jobs_spacing_xxsmall = 2131166297;
    public static int private_braid_seek_jobs_spacing_xxxlarge = 2131166298;
    public static int private_braid_seek_jobs_spacing_xxxsmall = 2131166299;
    public static int private_braid_seek_jobs_spacing_xxxxsmall = 2131166300;
    /**
     * Four icon size ids; small_old is a separate entry from small, 2131166303 against 2131166302.
     */
    public static int private_seek_icon_size_large = 2131166301;
    public static int private_seek_icon_size_small = 2131166302;
    public static int private_seek_icon_size_small_old = 2131166303;
    public static int private_seek_icon_size_standard = 2131166304;

    private R$dimen() {}
}
