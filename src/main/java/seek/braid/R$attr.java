/*
 * Holds integer resource ids for the library's attributes as public static fields on a class that
 * cannot be instantiated. Two naming families share it: capitalized Braid_ names for text,
 * spacing, shape, color and per-component theme values, and lowercase braid names for
 * per-component view attributes, with a few unprefixed names at the end. The lowercase ids
 * reappear inside the int arrays of R$styleable, so a position in one of those arrays and a field
 * here name the same attribute. The fields are not final, so the Java compiler does not inline
 * their values into callers, and every use reads the field at run time.
 */
package seek.braid;

/**
 * Fields are declared in name order, and the values rise in that same order, with jumps between
 * the capitalized run, the lowercase run and the unprefixed ids.
 */
public final class R$attr {
    /**
     * The eleven Braid_Text_ ids are consecutive, 2130968576 through 2130968586; R$style has an
     * IxdaRo text style for ten of these names, all but StandardMedium.
     */
    public static int Braid_Text_Heading1 = 2130968576;
    public static int Braid_Text_Heading2 = 2130968577;
    public static int Braid_Text_LargeRegular = 2130968578;
    public static int Braid_Text_LargeStrong = 2130968579;
    public static int Braid_Text_SmallRegular = 2130968580;
    public static int Braid_Text_SmallStrong = 2130968581;
    public static int Braid_Text_StandardMedium = 2130968582;
    public static int Braid_Text_StandardRegular = 2130968583;
    public static int Braid_Text_StandardStrong = 2130968584;
    public static int Braid_Text_XSmallRegular = 2130968585;
    public static int Braid_Text_XSmallStrong = 2130968586;
    /**
     * The six Braid_alert_ ids are distinct values, so dismissButtonGoneMarginEnd (2130968588) and
     * dismissButtonMarginEnd (2130968589) are looked up separately and setting one leaves the
     * other alone.
     */
    public static int Braid_alert_cardStartPadding = 2130968587;
    public static int Braid_alert_dismissButtonGoneMarginEnd = 2130968588;
    public static int Braid_alert_dismissButtonMarginEnd = 2130968589;
    public static int Braid_alert_dismissButtonMarginStart = 2130968590;
    public static int Braid_alert_dismissButtonMarginTop = 2130968591;
    public static int Braid_alert_dismissIconSize = 2130968592;
    /**
     * These two are theme-level badge ids; the per-badge title and tone are braidBadgeTitle and
     * braidBadgeTone further down, which R$styleable lists in its Badge, ListItem and Tab arrays.
     */
    public static int Braid_badgeCornerRadius = 2130968593;
    public static int Braid_badgeTextStyle = 2130968594;
    /**
     * Two card spacing ids, compact then standard by name; R$style declares matching Braid_Card
     * and Braid_Card_Compact styles.
     */
    public static int Braid_card_spacing_compact = 2130968595;
    public static int Braid_card_spacing_standard = 2130968596;
    /**
     * Braid_color_ ids are grouped by role: border (13), fill (20), icon (16), overlay (1),
     * surface (11) and text (20), which is 81 consecutive ids from 2130968597 to 2130968677. Each
     * one has a color in R$color with the same suffix under the private_braid_seek_jobs_color_
     * prefix, in the same order, so the two lists line up one for one.
     */
    public static int Braid_color_border_brandAccent = 2130968597;
    public static int Braid_color_border_caution = 2130968598;
    public static int Braid_color_border_criticalStrong = 2130968599;
    public static int Braid_color_border_criticalWeak = 2130968600;
    public static int Braid_color_border_formAccent = 2130968601;
    public static int Braid_color_border_info = 2130968602;
    public static int Braid_color_border_neutralRegular = 2130968603;
    public static int Braid_color_border_neutralStrong = 2130968604;
    public static int Braid_color_border_neutralStronger = 2130968605;
    public static int Braid_color_border_onBrand = 2130968606;
    public static int Braid_color_border_onBrandCritical = 2130968607;
    public static int Braid_color_border_positive = 2130968608;
    public static int Braid_color_border_promote = 2130968609;
    /**
     * Fill ids run 2130968610 to 2130968629. The variants differ by tone: brandAccent has Weak and
     * Weakest steps, critical has Strong and Weakest, and neutral has Strong and Weakest.
     */
    public static int Braid_color_fill_active = 2130968610;
    public static int Braid_color_fill_brand = 2130968611;
    public static int Braid_color_fill_brandAccent = 2130968612;
    public static int Braid_color_fill_brandAccentWeak = 2130968613;
    public static int Braid_color_fill_brandAccentWeakest = 2130968614;
    public static int Braid_color_fill_brandWeak = 2130968615;
    public static int Braid_color_fill_caution = 2130968616;
    public static int Braid_color_fill_critical = 2130968617;
    public static int Braid_color_fill_criticalStrong = 2130968618;
    public static int Braid_color_fill_criticalWeakest = 2130968619;
    public static int Braid_color_fill_formAccentStrong = 2130968620;
    public static int Braid_color_fill_formAccentWeakest = 2130968621;
    public static int Braid_color_fill_info = 2130968622;
    public static int Braid_color_fill_neutral = 2130968623;
    public static int Braid_color_fill_neutralStrong = 2130968624;
    public static int Braid_color_fill_neutralWeakest = 2130968625;
    public static int Braid_color_fill_onBrandNeutralWeakest = 2130968626;
    public static int Braid_color_fill_positive = 2130968627;
    public static int Braid_color_fill_promote = 2130968628;
    public static int Braid_color_fill_white = 2130968629;
    /**
     * The sixteen icon ids include three interactive variants (plain, Disabled, Inverse) and a
     * rating entry; each has an R$color counterpart under private_braid_seek_jobs_color_icon_ with
     * the same suffix.
     */
    public static int Braid_color_icon_activeBrandAccent = 2130968630;
    public static int Braid_color_icon_activeFormAccent = 2130968631;
    public static int Braid_color_icon_caution = 2130968632;
    public static int Braid_color_icon_critical = 2130968633;
    public static int Braid_color_icon_decorative = 2130968634;
    public static int Braid_color_icon_decorativeInverse = 2130968635;
    public static int Braid_color_icon_info = 2130968636;
    public static int Braid_color_icon_interactive = 2130968637;
    public static int Braid_color_icon_interactiveDisabled = 2130968638;
    public static int Braid_color_icon_interactiveInverse = 2130968639;
    public static int Braid_color_icon_neutral = 2130968640;
    public static int Braid_color_icon_onBrandCritical = 2130968641;
    public static int Braid_color_icon_onNeutralStrong = 2130968642;
    public static int Braid_color_icon_positive = 2130968643;
    public static int Braid_color_icon_promote = 2130968644;
    public static int Braid_color_icon_rating = 2130968645;
    /**
     * The only overlay id; it sits alone between the icon and surface ids because the fields are
     * sorted by name.
     */
    public static int Braid_color_overlay_pressed = 2130968646;
    /**
     * Eleven surface ids, 2130968647 to 2130968657, ending with secondary.
     */
    public static int Braid_color_surface_background = 2130968647;
    public static int Braid_color_surface_brand = 2130968648;
    public static int Braid_color_surface_brandAccent = 2130968649;
    public static int Braid_color_surface_caution = 2130968650;
    public static int Braid_color_surface_critical = 2130968651;
    public static int Braid_color_surface_info = 2130968652;
    public static int Braid_color_surface_neutral = 2130968653;
    public static int Braid_color_surface_positive = 2130968654;
    public static int Braid_color_surface_primary = 2130968655;
    public static int Braid_color_surface_promote = 2130968656;
    public static int Braid_color_surface_secondary = 2130968657;
    /**
     * Twenty text color ids end the color group at 2130968677; primaryLink and visitedLink are
     * separate tokens, and seven names start with on.
     */
    public static int Braid_color_text_active = 2130968658;
    public static int Braid_color_text_brandAccent = 2130968659;
    public static int Braid_color_text_caution = 2130968660;
    public static int Braid_color_text_critical = 2130968661;
    public static int Braid_color_text_formAccent = 2130968662;
    public static int Braid_color_text_info = 2130968663;
    public static int Braid_color_text_neutral = 2130968664;
    public static int Braid_color_text_onBrandAccent = 2130968665;
    public static int Braid_color_text_onBrandCritical = 2130968666;
    public static int Braid_color_text_onBrandPrimary = 2130968667;
    public static int Braid_color_text_onBrandSecondary = 2130968668;
    public static int Braid_color_text_onCriticalStrong = 2130968669;
    public static int Braid_color_text_onFormAccentStrong = 2130968670;
    public static int Braid_color_text_onNeutralStrong = 2130968671;
    public static int Braid_color_text_positive = 2130968672;
    public static int Braid_color_text_primary = 2130968673;
    public static int Braid_color_text_primaryLink = 2130968674;
    public static int Braid_color_text_promote = 2130968675;
    public static int Braid_color_text_secondary = 2130968676;
    public static int Braid_color_text_visitedLink = 2130968677;
    /**
     * Braid_notice_ ids run 2130968680 to 2130968683; the notice tone itself is braidNoticeTone,
     * the sole entry in R$styleable.Notice.
     */
    public static int Braid_dialogCornerRadius = 2130968678;
    public static int Braid_listItem_paddingVertical = 2130968679;
    public static int Braid_notice_buttonMarginStart = 2130968680;
    public static int Braid_notice_buttonMarginTop = 2130968681;
    public static int Braid_notice_contentPaddingStart = 2130968682;
    public static int Braid_notice_textStyle = 2130968683;
    /**
     * Four corner radius ids, in name order large, small, standard, xlarge; R$dimen holds
     * private_braid_seek_jobs_shapes_ values with the same four sizes.
     */
    public static int Braid_shapes_large_cornerRadius = 2130968684;
    public static int Braid_shapes_small_cornerRadius = 2130968685;
    public static int Braid_shapes_standard_cornerRadius = 2130968686;
    public static int Braid_shapes_xlarge_cornerRadius = 2130968687;
    /**
     * Eleven spacing ids sorted by name, so none sits between medium and small and xlarge follows
     * small; R$dimen has the same eleven sizes under private_braid_seek_jobs_spacing_.
     */
    public static int Braid_spacing_large = 2130968688;
    public static int Braid_spacing_medium = 2130968689;
    public static int Braid_spacing_none = 2130968690;
    public static int Braid_spacing_small = 2130968691;
    public static int Braid_spacing_xlarge = 2130968692;
    public static int Braid_spacing_xsmall = 2130968693;
    public static int Braid_spacing_xxlarge = 2130968694;
    public static int Braid_spacing_xxsmall = 2130968695;
    public static int Braid_spacing_xxxlarge = 2130968696;
    public static int Braid_spacing_xxxsmall = 2130968697;
    public static int Braid_spacing_xxxxsmall = 2130968698;
    /**
     * R$string holds braid_theme_name_docs and braid_theme_name_seek_jobs, two strings under this
     * attribute's name.
     */
    public static int Braid_theme_name = 2130968699;
    /**
     * Shares its suffix with R$dimen.private_braid_paragraphDividerHeight.
     */
    public static int Braid_typography_paragraphDividerHeight = 2130968700;
    /**
     * The lowercase ids start at 2130968880, not right after 2130968700, so the two families do
     * not form one continuous range. The three braidAlert ids are exactly R$styleable.Alert, in
     * the same order.
     */
    public static int braidAlertHasBorder = 2130968880;
    public static int braidAlertIsDismissible = 2130968881;
    public static int braidAlertTone = 2130968882;
    /**
     * braidBadgeTitle and braidBadgeTone are shared: R$styleable puts them at indices 19 and 20 in
     * Badge but at 0 and 1 in ListItem and Tab.
     */
    public static int braidBadgeTitle = 2130968883;
    public static int braidBadgeTone = 2130968884;
    /**
     * braidButtonSize, Tone and Variant are the first three entries of R$styleable.Button; the
     * button's icons use the unprefixed endIconDrawable and startIconDrawable near the end of this
     * class.
     */
    public static int braidButtonSize = 2130968885;
    public static int braidButtonTone = 2130968886;
    public static int braidButtonVariant = 2130968887;
    /**
     * The four braidDialog ids, 2130968888 to 2130968891, make up R$styleable.BraidDialog; in name
     * order Description comes first and Title last.
     */
    public static int braidDialogDescription = 2130968888;
    public static int braidDialogNegativeButtonText = 2130968889;
    public static int braidDialogPositiveButtonText = 2130968890;
    public static int braidDialogTitle = 2130968891;
    /**
     * The five braidField ids follow two android_ entries in R$styleable.Field, so braidFieldLabel
     * is index 2 there, not 0.
     */
    public static int braidFieldLabel = 2130968892;
    public static int braidFieldMessage = 2130968893;
    public static int braidFieldPlaceholder = 2130968894;
    public static int braidFieldSecondaryLabel = 2130968895;
    public static int braidFieldTone = 2130968896;
    /**
     * The three braidIconButton ids are exactly R$styleable.IconButton, in the same order.
     */
    public static int braidIconButtonSize = 2130968897;
    public static int braidIconButtonTone = 2130968898;
    public static int braidIconButtonVariant = 2130968899;
    /**
     * braidIconContentDescription appears only in R$styleable.ListItem; IconView uses its
     * android_contentDescription entry instead.
     */
    public static int braidIconContentDescription = 2130968900;
    /**
     * braidIconRes and braidIconTint appear in both IconView and ListItem; the Tools variants and
     * braidIconSize appear only in IconView.
     */
    public static int braidIconRes = 2130968901;
    public static int braidIconResTools = 2130968902;
    public static int braidIconSize = 2130968903;
    public static int braidIconTint = 2130968904;
    public static int braidIconTintTools = 2130968905;
    /**
     * braidIsInteractivePrefix is in R$styleable.TextField next to prefixText; braidIsReadOnly is
     * ListItem index 5.
     */
    public static int braidIsInteractivePrefix = 2130968906;
    public static int braidIsReadOnly = 2130968907;
    /**
     * The nine braidListItem ids, 2130968908 to 2130968916, fill ListItem indices 6 to 14 in the
     * same order, after the badge, icon and read-only entries.
     */
    public static int braidListItemAccessoryViewDrawable = 2130968908;
    public static int braidListItemDivider = 2130968909;
    public static int braidListItemIndentationLevel = 2130968910;
    public static int braidListItemPlaceholder = 2130968911;
    public static int braidListItemPlaceholderPosition = 2130968912;
    public static int braidListItemSubtitle = 2130968913;
    public static int braidListItemSubtitleMaxLines = 2130968914;
    public static int braidListItemTitle = 2130968915;
    public static int braidListItemTitleMaxLines = 2130968916;
    /**
     * Name order puts MaxYear before MinYear, so index 0 in R$styleable.MonthPicker is the maximum
     * year and index 1 the minimum; the braidYearPicker ids below follow the same pattern.
     */
    public static int braidMonthPickerMaxYear = 2130968917;
    public static int braidMonthPickerMinYear = 2130968918;
    public static int braidMonthPickerNegativeButtonText = 2130968919;
    public static int braidMonthPickerPositiveButtonText = 2130968920;
    /**
     * braidNoticeTone is the whole of R$styleable.Notice, and the two rating ids after it form
     * R$styleable.Rating at indices 0 and 1.
     */
    public static int braidNoticeTone = 2130968921;
    public static int braidRatingVariant = 2130968922;
    public static int braidStarRating = 2130968923;
    public static int braidYearPickerMaxYear = 2130968924;
    public static int braidYearPickerMinYear = 2130968925;
    public static int braidYearPickerNegativeButtonText = 2130968926;
    public static int braidYearPickerPositiveButtonText = 2130968927;
    /**
     * The unprefixed ids sit well past the braid range, from 2130969181 to 2130970298.
     * counterEnabled and counterMaxLength appear in both TextArea and TextEditor; message,
     * placeholder and tone appear in TextEditor; prefixText in TextField; endIconDrawable and
     * startIconDrawable in Button.
     */
    public static int counterEnabled = 2130969181;
    public static int counterMaxLength = 2130969182;
    public static int endIconDrawable = 2130969297;
    public static int message = 2130969778;
    public static int placeholder = 2130969898;
    public static int prefixText = 2130969918;
    public static int private_braid_button_text = 2130969925;
    public static int startIconDrawable = 2130970083;
    public static int tone = 2130970298;

    /**
     * The private constructor keeps the class from being instantiated, so all access goes through
     * the static fields.
     */
    private R$attr() {}
}
