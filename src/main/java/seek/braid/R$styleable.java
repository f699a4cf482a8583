/*
 * Groups attribute ids into int arrays, one per component, with an int field for each attribute
 * giving its position in that array. With the Android TypedArray API, an array goes to
 * obtainStyledAttributes and the index fields pick values from the result; the array order, not
 * the order in which the index fields are declared, decides each index. Each array is in ascending
 * id order, so the ids behind android_ index names, which are smaller than any id in R$attr, come
 * first. The same attribute can sit at different positions in different arrays.
 */
package seek.braid;

public final class R$styleable {
    /**
     * Alert holds exactly the three braidAlert ids from R$attr, so Alert_braidAlertTone, index 2,
     * reads 2130968882.
     */
    public static int[] Alert = {2130968880, 2130968881, 2130968882};
    public static int Alert_braidAlertHasBorder = 0;
    public static int Alert_braidAlertIsDismissible = 1;
    public static int Alert_braidAlertTone = 2;
    /**
     * Badge holds thirty ids; only indices 19 and 20 are braid attributes (braidBadgeTitle
     * 2130968883 and braidBadgeTone 2130968884), and the rest are named by the badge, offset and
     * number index fields below.
     */
    public static int[] Badge = {2130968798, 2130968811, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968883, 2130968884, 2130969473, 2130969474, 2130969562, 2130969764, 2130969770, 2130969859, 2130969861, 2130970355, 2130970356};
    public static int Badge_autoAdjustToWithinGrandparentBounds = 0;
    public static int Badge_backgroundColor = 1;
    public static int Badge_badgeFixedEdge = 2;
    public static int Badge_badgeGravity = 3;
    public static int Badge_badgeHeight = 4;
    public static int Badge_badgeRadius = 5;
    public static int Badge_badgeShapeAppearance = 6;
    public static int Badge_badgeShapeAppearanceOverlay = 7;
    public static int Badge_badgeText = 8;
    public static int Badge_badgeTextAppearance = 9;
    public static int Badge_badgeTextColor = 10;
    public static int Badge_badgeVerticalPadding = 11;
    public static int Badge_badgeWidePadding = 12;
    public static int Badge_badgeWidth = 13;
    public static int Badge_badgeWithTextHeight = 14;
    public static int Badge_badgeWithTextRadius = 15;
    public static int Badge_badgeWithTextShapeAppearance = 16;
    public static int Badge_badgeWithTextShapeAppearanceOverlay = 17;
    public static int Badge_badgeWithTextWidth = 18;
    /**
     * Tab and ListItem put these same two ids at 0 and 1, so using Tab_braidBadgeTitle (0) on a
     * TypedArray obtained with Badge would read autoAdjustToWithinGrandparentBounds instead of the
     * title.
     */
    public static int Badge_braidBadgeTitle = 19;
    public static int Badge_braidBadgeTone = 20;
    public static int Badge_horizontalOffset = 21;
    public static int Badge_horizontalOffsetWithText = 22;
    public static int Badge_largeFontVerticalOffsetAdjustment = 23;
    public static int Badge_maxCharacterCount = 24;
    public static int Badge_maxNumber = 25;
    public static int Badge_number = 26;
    public static int Badge_offsetAlignmentMode = 27;
    public static int Badge_verticalOffset = 28;
    public static int Badge_verticalOffsetWithText = 29;
    /**
     * BraidDialog is the four braidDialog ids from R$attr in name order, so the title is read at
     * index 3.
     */
    public static int[] BraidDialog = {2130968888, 2130968889, 2130968890, 2130968891};
    public static int BraidDialog_braidDialogDescription = 0;
    public static int BraidDialog_braidDialogNegativeButtonText = 1;
    public static int BraidDialog_braidDialogPositiveButtonText = 2;
    public static int BraidDialog_braidDialogTitle = 3;
    /**
     * Button mixes three braidButton ids with endIconDrawable (index 3, 2130969297) and
     * startIconDrawable (index 4, 2130970083); end comes before start because its id is smaller.
     */
    public static int[] Button = {2130968885, 2130968886, 2130968887, 2130969297, 2130970083};
    public static int Button_braidButtonSize = 0;
    public static int Button_braidButtonTone = 1;
    public static int Button_braidButtonVariant = 2;
    public static int Button_endIconDrawable = 3;
    public static int Button_startIconDrawable = 4;
    /**
     * The two ids behind the android_ index names, 16842766 and 16843087, are smaller than every
     * library id, so they take indices 0 and 1 and push braidFieldLabel to 2.
     */
    public static int[] Field = {16842766, 16843087, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896};
    public static int Field_android_enabled = 0;
    public static int Field_android_text = 1;
    public static int Field_braidFieldLabel = 2;
    public static int Field_braidFieldMessage = 3;
    public static int Field_braidFieldPlaceholder = 4;
    public static int Field_braidFieldSecondaryLabel = 5;
    public static int Field_braidFieldTone = 6;
    public static int[] IconButton = {2130968897, 2130968898, 2130968899};
    public static int IconButton_braidIconButtonSize = 0;
    public static int IconButton_braidIconButtonTone = 1;
    public static int IconButton_braidIconButtonVariant = 2;
    /**
     * Content description comes from the id at index 0, 16843379, not from
     * R$attr.braidIconContentDescription, which only ListItem includes.
     */
    public static int[] IconView = {16843379, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905};
    public static int IconView_android_contentDescription = 0;
    public static int IconView_braidIconRes = 1;
    public static int IconView_braidIconResTools = 2;
    public static int IconView_braidIconSize = 3;
    public static int IconView_braidIconTint = 4;
    public static int IconView_braidIconTintTools = 5;
    /**
     * Fifteen ids, each matching an R$attr braid field; indices 6 to 14 are the nine braidListItem
     * ids in order.
     */
    public static int[] ListItem = {2130968883, 2130968884, 2130968900, 2130968901, 2130968904, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916};
    public static int ListItem_braidBadgeTitle = 0;
    public static int ListItem_braidBadgeTone = 1;
    public static int ListItem_braidIconContentDescription = 2;
    public static int ListItem_braidIconRes = 3;
    public static int ListItem_braidIconTint = 4;
    public static int ListItem_braidIsReadOnly = 5;
    public static int ListItem_braidListItemAccessoryViewDrawable = 6;
    public static int ListItem_braidListItemDivider = 7;
    public static int ListItem_braidListItemIndentationLevel = 8;
    public static int ListItem_braidListItemPlaceholder = 9;
    public static int ListItem_braidListItemPlaceholderPosition = 10;
    public static int ListItem_braidListItemSubtitle = 11;
    public static int ListItem_braidListItemSubtitleMaxLines = 12;
    public static int ListItem_braidListItemTitle = 13;
    public static int ListItem_braidListItemTitleMaxLines = 14;
    /**
     * Max year is index 0 and min year index 1, because braidMonthPickerMaxYear (2130968917) is
     * the smaller id.
     */
    public static int[] MonthPicker = {2130968917, 2130968918, 2130968919, 2130968920};
    public static int MonthPicker_braidMonthPickerMaxYear = 0;
    public static int MonthPicker_braidMonthPickerMinYear = 1;
    public static int MonthPicker_braidMonthPickerNegativeButtonText = 2;
    public static int MonthPicker_braidMonthPickerPositiveButtonText = 3;
    public static int[] Notice = {2130968921};
    public static int Notice_braidNoticeTone = 0;
    /**
     * Variant at 0 and star rating at 1, the two consecutive rating ids from R$attr.
     */
    public static int[] Rating = {2130968922, 2130968923};
    public static int Rating_braidRatingVariant = 0;
    public static int Rating_braidStarRating = 1;
    public static int[] Tab = {2130968883, 2130968884};
    public static int Tab_braidBadgeTitle = 0;
    public static int Tab_braidBadgeTone = 1;
    /**
     * Text has one entry, so Text_android_textColor is 0 and the array requested holds a single
     * attribute.
     */
    public static int[] Text = {16842904};
    public static int Text_android_textColor = 0;
    /**
     * TextArea shares 16843091, 16843094 and the two counter ids with TextEditor, but here they
     * are indices 0 to 3, while TextEditor puts them at 1, 2, 5 and 6.
     */
    public static int[] TextArea = {16843091, 16843094, 2130969181, 2130969182};
    public static int TextArea_android_maxLines = 0;
    public static int TextArea_android_minLines = 1;
    public static int TextArea_counterEnabled = 2;
    public static int TextArea_counterMaxLength = 3;
    /**
     * The index fields below are declared by name, not by position. For example,
     * TextEditor_android_imeOptions is 4, which points at 16843364, the fifth id, while
     * TextEditor_android_text is 0 and points at 16843087. Reordering the index fields changes
     * nothing, but reordering the array without updating them would make each read return a
     * different attribute.
     */
    public static int[] TextEditor = {16843087, 16843091, 16843094, 16843296, 16843364, 2130969181, 2130969182, 2130969778, 2130969898, 2130970298};
    public static int TextEditor_android_imeOptions = 4;
    public static int TextEditor_android_inputType = 3;
    public static int TextEditor_android_maxLines = 1;
    public static int TextEditor_android_minLines = 2;
    public static int TextEditor_android_text = 0;
    public static int TextEditor_counterEnabled = 5;
    public static int TextEditor_counterMaxLength = 6;
    public static int TextEditor_message = 7;
    public static int TextEditor_placeholder = 8;
    public static int TextEditor_tone = 9;
    /**
     * inputType at 0 uses 16843296, the same id TextEditor puts at index 3;
     * braidIsInteractivePrefix and prefixText follow at 1 and 2.
     */
    public static int[] TextField = {16843296, 2130968906, 2130969918};
    public static int TextField_android_inputType = 0;
    public static int TextField_braidIsInteractivePrefix = 1;
    public static int TextField_prefixText = 2;
    /**
     * Same shape as MonthPicker: max year 0, min year 1, then negative and positive button text.
     */
    public static int[] YearPicker = {2130968924, 2130968925, 2130968926, 2130968927};
    public static int YearPicker_braidYearPickerMaxYear = 0;
    public static int YearPicker_braidYearPickerMinYear = 1;
    public static int YearPicker_braidYearPickerNegativeButtonText = 2;
    public static int YearPicker_braidYearPickerPositiveButtonText = 3;

    private R$styleable() {}
}
