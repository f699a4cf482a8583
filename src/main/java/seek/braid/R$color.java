/*
 * Lists integer resource ids for the library's colors as public static fields on a class that
 * cannot be instantiated. There are three groups: component_ and icon_ entries, a raw palette of
 * private_braid_ hue ramps, and a private_braid_seek_jobs_color_ set whose suffixes match the
 * Braid_color_ attributes in R$attr one for one. Fields are declared in name order, and from
 * private_braid_black (2131100631) to private_braid_yellow900 (2131100871) each field is one more
 * than the one before, 241 ids with no gap. Because sorting is by characters, ramp steps do not
 * appear in numeric order: 50 sorts between 400 and 500.
 */
package seek.braid;

public final class R$color {
    /**
     * The four component_field_ ids are consecutive, 2131099721 to 2131099724, and stroke has a
     * separate branded variant.
     */
    public static int component_field_stroke = 2131099721;
    public static int component_field_stroke_branded = 2131099722;
    public static int component_field_text = 2131099723;
    public static int component_field_title = 2131099724;
    /**
     * icon_selector_color stands apart at 2131099787, after the field colors and below the palette
     * run.
     */
    public static int icon_selector_color = 2131099787;
    /**
     * private_braid_black opens the palette run; white and white65percent come near the end,
     * between violet and yellow, because of name order.
     */
    public static int private_braid_black = 2131100631;
    /**
     * The blue ramp has ten steps, 50 and 100 to 900, at 2131100632 through 2131100641. This shows
     * the name sort: blue400 is 2131100635, blue50 is 2131100636 and blue500 is 2131100637.
     */
    public static int private_braid_blue100 = 2131100632;
    public static int private_braid_blue200 = 2131100633;
    public static int private_braid_blue300 = 2131100634;
    public static int private_braid_blue400 = 2131100635;
    public static int private_braid_blue50 = 2131100636;
    public static int private_braid_blue500 = 2131100637;
    public static int private_braid_blue600 = 2131100638;
    public static int private_braid_blue700 = 2131100639;
    public static int private_braid_blue800 = 2131100640;
    public static int private_braid_blue900 = 2131100641;
    /**
     * The brand ramp has only three steps, 100, 200 and 500, unlike the ten-step ramps around it.
     */
    public static int private_braid_brand100 = 2131100642;
    public static int private_braid_brand200 = 2131100643;
    public static int private_braid_brand500 = 2131100644;
    /**
     * Cyan has ten steps, 2131100645 to 2131100654, with cyan50 at 2131100649 between cyan400 and
     * cyan500.
     */
    public static int private_braid_cyan100 = 2131100645;
    public static int private_braid_cyan200 = 2131100646;
    public static int private_braid_cyan300 = 2131100647;
    public static int private_braid_cyan400 = 2131100648;
    public static int private_braid_cyan50 = 2131100649;
    public static int private_braid_cyan500 = 2131100650;
    public static int private_braid_cyan600 = 2131100651;
    public static int private_braid_cyan700 = 2131100652;
    public static int private_braid_cyan800 = 2131100653;
    public static int private_braid_cyan900 = 2131100654;
    /**
     * Green has ten steps, 2131100655 to 2131100664; green50 is 2131100659.
     */
    public static int private_braid_green100 = 2131100655;
    public static int private_braid_green200 = 2131100656;
    public static int private_braid_green300 = 2131100657;
    public static int private_braid_green400 = 2131100658;
    public static int private_braid_green50 = 2131100659;
    public static int private_braid_green500 = 2131100660;
    public static int private_braid_green600 = 2131100661;
    public static int private_braid_green700 = 2131100662;
    public static int private_braid_green800 = 2131100663;
    public static int private_braid_green900 = 2131100664;
    /**
     * Grey is the largest ramp, with fifteen entries: a plain private_braid_grey, steps 50 to 900,
     * an extra grey75, and three entries with a percent suffix. Each percent entry comes right
     * after its base step, so grey300_20percent is 2131100669, one past grey300 at 2131100668.
     * grey75 sorts between grey700 and grey800 because the comparison is by character, not by
     * number.
     */
    public static int private_braid_grey = 2131100665;
    public static int private_braid_grey100 = 2131100666;
    public static int private_braid_grey200 = 2131100667;
    public static int private_braid_grey300 = 2131100668;
    public static int private_braid_grey300_20percent = 2131100669;
    public static int private_braid_grey400 = 2131100670;
    public static int private_braid_grey400_25percent = 2131100671;
    public static int private_braid_grey50 = 2131100672;
    public static int private_braid_grey500 = 2131100673;
    public static int private_braid_grey500_20percent = 2131100674;
    public static int private_braid_grey600 = 2131100675;
    public static int private_braid_grey700 = 2131100676;
    public static int private_braid_grey75 = 2131100677;
    public static int private_braid_grey800 = 2131100678;
    public static int private_braid_grey900 = 2131100679;
    /**
     * Indigo has ten steps, 2131100680 to 2131100689.
     */
    public static int private_braid_indigo100 = 2131100680;
    public static int private_braid_indigo200 = 2131100681;
    public static int private_braid_indigo300 = 2131100682;
    public static int private_braid_indigo400 = 2131100683;
    public static int private_braid_indigo50 = 2131100684;
    public static int private_braid_indigo500 = 2131100685;
    public static int private_braid_indigo600 = 2131100686;
    public static int private_braid_indigo700 = 2131100687;
    public static int private_braid_indigo800 = 2131100688;
    public static int private_braid_indigo900 = 2131100689;
    /**
     * The mint ramp has six steps: 100 to 400, 700 and 800. There is no mint 50, 500, 600 or 900
     * field, so those names do not compile against this class.
     */
    public static int private_braid_mint100 = 2131100690;
    public static int private_braid_mint200 = 2131100691;
    public static int private_braid_mint300 = 2131100692;
    public static int private_braid_mint400 = 2131100693;
    public static int private_braid_mint700 = 2131100694;
    public static int private_braid_mint800 = 2131100695;
    /**
     * nvlPurple is a ten-step ramp of its own, 2131100696 to 2131100705, separate from purple.
     */
    public static int private_braid_nvlPurple100 = 2131100696;
    public static int private_braid_nvlPurple200 = 2131100697;
    public static int private_braid_nvlPurple300 = 2131100698;
    public static int private_braid_nvlPurple400 = 2131100699;
    public static int private_braid_nvlPurple50 = 2131100700;
    public static int private_braid_nvlPurple500 = 2131100701;
    public static int private_braid_nvlPurple600 = 2131100702;
    public static int private_braid_nvlPurple700 = 2131100703;
    public static int private_braid_nvlPurple800 = 2131100704;
    public static int private_braid_nvlPurple900 = 2131100705;
    /**
     * Orange has ten steps, 2131100706 to 2131100715.
     */
    public static int private_braid_orange100 = 2131100706;
    public static int private_braid_orange200 = 2131100707;
    public static int private_braid_orange300 = 2131100708;
    public static int private_braid_orange400 = 2131100709;
    public static int private_braid_orange50 = 2131100710;
    public static int private_braid_orange500 = 2131100711;
    public static int private_braid_orange600 = 2131100712;
    public static int private_braid_orange700 = 2131100713;
    public static int private_braid_orange800 = 2131100714;
    public static int private_braid_orange900 = 2131100715;
    /**
     * Purple has ten steps, 2131100716 to 2131100725, distinct from nvlPurple above and violet
     * further down.
     */
    public static int private_braid_purple100 = 2131100716;
    public static int private_braid_purple200 = 2131100717;
    public static int private_braid_purple300 = 2131100718;
    public static int private_braid_purple400 = 2131100719;
    public static int private_braid_purple50 = 2131100720;
    public static int private_braid_purple500 = 2131100721;
    public static int private_braid_purple600 = 2131100722;
    public static int private_braid_purple700 = 2131100723;
    public static int private_braid_purple800 = 2131100724;
    public static int private_braid_purple900 = 2131100725;
    /**
     * Red has ten steps, 2131100726 to 2131100735.
     */
    public static int private_braid_red100 = 2131100726;
    public static int private_braid_red200 = 2131100727;
    public static int private_braid_red300 = 2131100728;
    public static int private_braid_red400 = 2131100729;
    public static int private_braid_red50 = 2131100730;
    public static int private_braid_red500 = 2131100731;
    public static int private_braid_red600 = 2131100732;
    public static int private_braid_red700 = 2131100733;
    public static int private_braid_red800 = 2131100734;
    public static int private_braid_red900 = 2131100735;
    /**
     * Two ripple colors, Dark then Light by name, at 2131100736 and 2131100737.
     */
    public static int private_braid_rippleDark = 2131100736;
    public static int private_braid_rippleLight = 2131100737;
    /**
     * The seekBlue ramp has ten steps plus seekBlue200_25percent, which takes 2131100740 right
     * after seekBlue200, so seekBlue300 is 2131100741.
     */
    public static int private_braid_seekBlue100 = 2131100738;
    public static int private_braid_seekBlue200 = 2131100739;
    public static int private_braid_seekBlue200_25percent = 2131100740;
    public static int private_braid_seekBlue300 = 2131100741;
    public static int private_braid_seekBlue400 = 2131100742;
    public static int private_braid_seekBlue50 = 2131100743;
    public static int private_braid_seekBlue500 = 2131100744;
    public static int private_braid_seekBlue600 = 2131100745;
    public static int private_braid_seekBlue700 = 2131100746;
    public static int private_braid_seekBlue800 = 2131100747;
    public static int private_braid_seekBlue900 = 2131100748;
    /**
     * seekBlueLight is a ten-step ramp, 2131100749 to 2131100758; it sorts after every seekBlue
     * entry because a digit comes before the letter L.
     */
    public static int private_braid_seekBlueLight100 = 2131100749;
    public static int private_braid_seekBlueLight200 = 2131100750;
    public static int private_braid_seekBlueLight300 = 2131100751;
    public static int private_braid_seekBlueLight400 = 2131100752;
    public static int private_braid_seekBlueLight50 = 2131100753;
    public static int private_braid_seekBlueLight500 = 2131100754;
    public static int private_braid_seekBlueLight600 = 2131100755;
    public static int private_braid_seekBlueLight700 = 2131100756;
    public static int private_braid_seekBlueLight800 = 2131100757;
    public static int private_braid_seekBlueLight900 = 2131100758;
    /**
     * seekPink has ten steps, 2131100759 to 2131100768.
     */
    public static int private_braid_seekPink100 = 2131100759;
    public static int private_braid_seekPink200 = 2131100760;
    public static int private_braid_seekPink300 = 2131100761;
    public static int private_braid_seekPink400 = 2131100762;
    public static int private_braid_seekPink50 = 2131100763;
    public static int private_braid_seekPink500 = 2131100764;
    public static int private_braid_seekPink600 = 2131100765;
    public static int private_braid_seekPink700 = 2131100766;
    public static int private_braid_seekPink800 = 2131100767;
    public static int private_braid_seekPink900 = 2131100768;
    /**
     * The private_braid_seek_jobs_color_ set runs 2131100769 to 2131100849, 81 ids. Its role
     * groups and suffixes match the Braid_color_ entries in R$attr one for one: border 13, fill
     * 20, icon 16, overlay 1, surface 11, text 20. For example,
     * R$attr.Braid_color_border_brandAccent and this first entry both end in border_brandAccent.
     */
    public static int private_braid_seek_jobs_color_border_brandAccent = 2131100769;
    public static int private_braid_seek_jobs_color_border_caution = 2131100770;
    public static int private_braid_seek_jobs_color_border_criticalStrong = 2131100771;
    public static int private_braid_seek_jobs_color_border_criticalWeak = 2131100772;
    public static int private_braid_seek_jobs_color_border_formAccent = 2131100773;
    public static int private_braid_seek_jobs_color_border_info = 2131100774;
    public static int private_braid_seek_jobs_color_border_neutralRegular = 2131100775;
    public static int private_braid_seek_jobs_color_border_neutralStrong = 2131100776;
    public static int private_braid_seek_jobs_color_border_neutralStronger = 2131100777;
    public static int private_braid_seek_jobs_color_border_onBrand = 2131100778;
    public static int private_braid_seek_jobs_color_border_onBrandCritical = 2131100779;
    public static int private_braid_seek_jobs_color_border_positive = 2131100780;
    public static int private_braid_seek_jobs_color_border_promote = 2131100781;
    /**
     * The twenty fill entries start at 2131100782 and end with fill_white at 2131100801, with the
     * same suffixes as the fill attributes in R$attr.
     */
    public static int private_braid_seek_jobs_color_fill_active = 2131100782;
    public static int private_braid_seek_jobs_color_fill_brand = 2131100783;
    public static int private_braid_seek_jobs_color_fill_brandAccent = 2131100784;
    public static int private_braid_seek_jobs_color_fill_brandAccentWeak = 2131100785;
    public static int private_braid_seek_jobs_color_fill_brandAccentWeakest = 2131100786;
    public static int private_braid_seek_jobs_color_fill_brandWeak = 2131100787;
    public static int private_braid_seek_jobs_color_fill_caution = 2131100788;
    public static int private_braid_seek_jobs_color_fill_critical = 2131100789;
    public static int private_braid_seek_jobs_color_fill_criticalStrong = 2131100790;
    public static int private_braid_seek_jobs_color_fill_criticalWeakest = 2131100791;
    public static int private_braid_seek_jobs_color_fill_formAccentStrong = 2131100792;
    public static int private_braid_seek_jobs_color_fill_formAccentWeakest = 2131100793;
    public static int private_braid_seek_jobs_color_fill_info = 2131100794;
    public static int private_braid_seek_jobs_color_fill_neutral = 2131100795;
    public static int private_braid_seek_jobs_color_fill_neutralStrong = 2131100796;
    public static int private_braid_seek_jobs_color_fill_neutralWeakest = 2131100797;
    public static int private_braid_seek_jobs_color_fill_onBrandNeutralWeakest = 2131100798;
    public static int private_braid_seek_jobs_color_fill_positive = 2131100799;
    public static int private_braid_seek_jobs_color_fill_promote = 2131100800;
    public static int private_braid_seek_jobs_color_fill_white = 2131100801;
    /**
     * Sixteen icon entries, 2131100802 to 2131100817.
     */
    public static int private_braid_seek_jobs_color_icon_activeBrandAccent = 2131100802;
    public static int private_braid_seek_jobs_color_icon_activeFormAccent = 2131100803;
    public static int private_braid_seek_jobs_color_icon_caution = 2131100804;
    public static int private_braid_seek_jobs_color_icon_critical = 2131100805;
    public static int private_braid_seek_jobs_color_icon_decorative = 2131100806;
    public static int private_braid_seek_jobs_color_icon_decorativeInverse = 2131100807;
    public static int private_braid_seek_jobs_color_icon_info = 2131100808;
    public static int private_braid_seek_jobs_color_icon_interactive = 2131100809;
    public static int private_braid_seek_jobs_color_icon_interactiveDisabled = 2131100810;
    public static int private_braid_seek_jobs_color_icon_interactiveInverse = 2131100811;
    public static int private_braid_seek_jobs_color_icon_neutral = 2131100812;
    public static int private_braid_seek_jobs_color_icon_onBrandCritical = 2131100813;
    public static int private_braid_seek_jobs_color_icon_onNeutralStrong = 2131100814;
    public static int private_braid_seek_jobs_color_icon_positive = 2131100815;
    public static int private_braid_seek_jobs_color_icon_promote = 2131100816;
    public static int private_braid_seek_jobs_color_icon_rating = 2131100817;
    /**
     * The single overlay entry, 2131100818, between icon and surface as in R$attr.
     */
    public static int private_braid_seek_jobs_color_overlay_pressed = 2131100818;
    /**
     * Eleven surface entries, 2131100819 to 2131100829.
     */
    public static int private_braid_seek_jobs_color_surface_background = 2131100819;
    public static int private_braid_seek_jobs_color_surface_brand = 2131100820;
    public static int private_braid_seek_jobs_color_surface_brandAccent = 2131100821;
    public static int private_braid_seek_jobs_color_surface_caution = 2131100822;
    public static int private_braid_seek_jobs_color_surface_critical = 2131100823;
    public static int private_braid_seek_jobs_color_surface_info = 2131100824;
    public static int private_braid_seek_jobs_color_surface_neutral = 2131100825;
    public static int private_braid_seek_jobs_color_surface_positive = 2131100826;
    public static int private_braid_seek_jobs_color_surface_primary = 2131100827;
    public static int private_braid_seek_jobs_color_surface_promote = 2131100828;
    public static int private_braid_seek_jobs_color_surface_secondary = 2131100829;
    /**
     * Twenty text entries, 2131100830 to 2131100849, which end the set.
     */
    public static int private_braid_seek_jobs_color_text_active = 2131100830;
    public static int private_braid_seek_jobs_color_text_brandAccent = 2131100831;
    public static int private_braid_seek_jobs_color_text_caution = 2131100832;
    public static int private_braid_seek_jobs_color_text_critical = 2131100833;
    public static int private_braid_seek_jobs_color_text_formAccent = 2131100834;
    public static int private_braid_seek_jobs_color_text_info = 2131100835;
    public static int private_braid_seek_jobs_color_text_neutral = 2131100836;
    public static int private_braid_seek_jobs_color_text_onBrandAccent = 2131100837;
    public static int private_braid_seek_jobs_color_text_onBrandCritical = 2131100838;
    public static int private_braid_seek_jobs_color_text_onBrandPrimary = 2131100839;
    public static int private_braid_seek_jobs_color_text_onBrandSecondary = 2131100840;
    public static int private_braid_seek_jobs_color_text_onCriticalStrong = 2131100841;
    public static int private_braid_seek_jobs_color_text_onFormAccentStrong = 2131100842;
    public static int private_braid_seek_jobs_color_text_onNeutralStrong = 2131100843;
    public static int private_braid_seek_jobs_color_text_positive = 2131100844;
    public static int private_braid_seek_jobs_color_text_primary = 2131100845;
    public static int private_braid_seek_jobs_color_text_primaryLink = 2131100846;
    public static int private_braid_seek_jobs_color_text_promote = 2131100847;
    public static int private_braid_seek_jobs_color_text_secondary = 2131100848;
    public static int private_braid_seek_jobs_color_text_visitedLink = 2131100849;
    /**
     * Violet has ten steps, 2131100850 to 2131100859, and follows the seek_jobs set because v
     * sorts after s.
     */
    public static int private_braid_violet100 = 2131100850;
    public static int private_braid_violet200 = 2131100851;
    public static int private_braid_violet300 = 2131100852;
    public static int private_braid_violet400 = 2131100853;
    public static int private_braid_violet50 = 2131100854;
    public static int private_braid_violet500 = 2131100855;
    public static int private_braid_violet600 = 2131100856;
    public static int private_braid_violet700 = 2131100857;
    public static int private_braid_violet800 = 2131100858;
    public static int private_braid_violet900 = 2131100859;
    /**
     * white65percent follows white at 2131100861, with the same kind of percent suffix as the grey
     * and seekBlue entries.
     */
    public static int private_braid_white = 2131100860;
    public static int private_braid_white65percent = 2131100861;
    /**
     * Yellow has ten steps and ends the palette run at 2131100871.
     */
    public static int private_braid_yellow100 = 2131100862;
    public static int private_braid_yellow200 = 2131100863;
    public static int private_braid_yellow300 = 2131100864;
    public static int private_braid_yellow400 = 2131100865;
    public static int private_braid_yellow50 = 2131100866;
    public static int private_braid_yellow500 = 2131100867;
    public static int private_braid_yellow600 = 2131100868;
    public static int private_braid_yellow700 = 2131100869;
    public static int private_braid_yellow800 = 2131100870;
    public static int private_braid_yellow900 = 2131100871;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$color() {}
}
