/*
 * Lists integer resource ids for the library's styles and themes in a class that cannot be
 * instantiated. Declaration order and value order differ here: BraidTheme is first but holds
 * 2132083026, above Braid_Alert at 2132082996, and Braid_Card_Compact (2132083000) and
 * Braid_Card_ZeroPadding (2132083001) come before Braid_CardShape (2132083002). So neither a
 * field's place in the list nor its neighbors tell its value.
 */
package seek.braid;

public final class R$style {
    public static int BraidTheme = 2132083026;
    public static int Braid_Alert = 2132082996;
    public static int Braid_Badge = 2132082997;
    public static int Braid_Button = 2132082998;
    public static int Braid_Card = 2132082999;
    public static int Braid_CardShape = 2132083002;
    public static int Braid_Card_Compact = 2132083000;
    public static int Braid_Card_ZeroPadding = 2132083001;
    public static int Braid_Dialog = 2132083004;
    public static int Braid_Field = 2132083005;
    public static int Braid_Icon = 2132083006;
    public static int Braid_IconButton = 2132083007;
    public static int Braid_Illustration_Large = 2132083008;
    public static int Braid_Illustration_Medium = 2132083009;
    public static int Braid_Illustration_Small = 2132083010;
    public static int Braid_Illustration_XLarge = 2132083011;
    public static int Braid_ListItem = 2132083012;
    public static int Braid_Notice = 2132083013;
    public static int Braid_OverflowMenu = 2132083014;
    public static int Braid_Rating = 2132083015;
    /**
     * Braid_IxdaRoTheme is listed between Braid_Rating and Braid_Tab, and its value 2132083016
     * also falls between theirs.
     */
    public static int Braid_IxdaRoTheme = 2132083016;
    public static int Braid_Tab = 2132083017;
    public static int Braid_TabRow = 2132083018;
    /**
     * Four text input styles: the edit text, the layout, a layout cursor theme, and an Old layout
     * variant at 2132083022.
     */
    public static int Braid_TextInputEditText = 2132083019;
    public static int Braid_TextInputLayout = 2132083020;
    public static int Braid_TextInputLayoutCursorTheme = 2132083021;
    public static int Braid_TextInputLayoutOld = 2132083022;
    public static int Braid_Toast = 2132083023;
    /**
     * Braid_Toolbar_Brand is one above Braid_Toolbar, at 2132083025.
     */
    public static int Braid_Toolbar = 2132083024;
    public static int Braid_Toolbar_Brand = 2132083025;
    /**
     * The IxdaRo text styles are listed before the Seek ones but hold higher values.
     * Private_Braid_Seek_BaseTextStyle is 2132083123, while the IxdaRo one is 2132083133. The
     * IxdaRo set follows the Braid_Text_ attribute names, and the Seek set uses Body, Caption
     * and Title names instead.
     */
    public static int Private_Braid_IxdaRo_BaseTextStyle = 2132083133;
    /**
     * The IxdaRo set is the base plus ten named styles, 2132083133 to 2132083143, covering every
     * Braid_Text_ attribute name except StandardMedium.
     */
    public static int Private_Braid_IxdaRo_Heading1TextStyle = 2132083134;
    public static int Private_Braid_IxdaRo_Heading2TextStyle = 2132083135;
    public static int Private_Braid_IxdaRo_LargeRegularTextStyle = 2132083136;
    public static int Private_Braid_IxdaRo_LargeStrongTextStyle = 2132083137;
    public static int Private_Braid_IxdaRo_SmallRegularTextStyle = 2132083138;
    public static int Private_Braid_IxdaRo_SmallStrongTextStyle = 2132083139;
    public static int Private_Braid_IxdaRo_StandardRegularTextStyle = 2132083140;
    public static int Private_Braid_IxdaRo_StandardStrongTextStyle = 2132083141;
    public static int Private_Braid_IxdaRo_XSmallRegularTextStyle = 2132083142;
    public static int Private_Braid_IxdaRo_XSmallStrongTextStyle = 2132083143;
    /**
     * The Seek styles run 2132083123 to 2132083132 and have three heading levels, one more than
     * the IxdaRo set.
     */
    public static int Private_Braid_Seek_BaseTextStyle = 2132083123;
    public static int Private_Braid_Seek_Body1TextStyle = 2132083124;
    public static int Private_Braid_Seek_Body2TextStyle = 2132083125;
    public static int Private_Braid_Seek_Caption1TextStyle = 2132083126;
    public static int Private_Braid_Seek_Caption2TextStyle = 2132083127;
    public static int Private_Braid_Seek_Heading1TextStyle = 2132083128;
    public static int Private_Braid_Seek_Heading2TextStyle = 2132083129;
    public static int Private_Braid_Seek_Heading3TextStyle = 2132083130;
    public static int Private_Braid_Seek_Title1TextStyle = 2132083131;
    public static int Private_Braid_Seek_Title2TextStyle = 2132083132;
    /**
     * ThemeOverlay_AppCompat_Dialog_Rounded is listed first but has the highest overlay value,
     * 2132083554; the App_ overlays run 2132083541 to 2132083545.
     */
    public static int ThemeOverlay_AppCompat_Dialog_Rounded = 2132083554;
    public static int ThemeOverlay_App_Card = 2132083541;
    public static int ThemeOverlay_App_OverflowMenu = 2132083542;
    public static int ThemeOverlay_App_TabLayout = 2132083543;
    public static int ThemeOverlay_App_Toolbar = 2132083544;
    public static int ThemeOverlay_App_Toolbar_Light = 2132083545;
    /**
     * Widget_Braid_NumberPicker_Style is declared before Widget_Seek_NumberPickerOld but has the
     * larger value, 2132084087 against 2132084083.
     */
    public static int Widget_Braid_NumberPicker_Style = 2132084087;
    public static int Widget_Seek_NumberPickerOld = 2132084083;

    private R$style() {}
}
