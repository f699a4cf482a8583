/*
 * Lists integer ids for the library in a class that cannot be instantiated. Two kinds of name sit
 * together in name order: prefixed ids (private_braid_, privateBraid, menu_item_, rating_) and
 * single-word ids such as critical, ghost and solid. Ids are compared as plain integers, so the
 * case of a name matters: Full and full, SMALL and small, STANDARD and standard are each two
 * different values.
 */
package seek.braid;

public final class R$id {
    /**
     * Capitalized ids come first because uppercase letters sort before lowercase; Full is
     * 2131361798 while full is 2131362141.
     */
    public static int Full = 2131361798;
    public static int LARGE = 2131361799;
    public static int MatchContent = 2131361801;
    public static int None = 2131361803;
    public static int SMALL = 2131361809;
    public static int STANDARD = 2131361810;
    public static int barrier = 2131361916;
    public static int brandAccent = 2131361930;
    public static int caution = 2131361945;
    public static int clickablePrefix = 2131361966;
    public static int critical = 2131361992;
    public static int fieldInputEditText = 2131362112;
    public static int fieldInputLayout = 2131362113;
    public static int formAccent = 2131362137;
    public static int full = 2131362141;
    public static int ghost = 2131362143;
    public static int info = 2131362177;
    /**
     * Five menu_item ids, 2131362249 to 2131362253; the base id, the two extra padding ids, the
     * icon and the text are each looked up by their own name.
     */
    public static int menu_item = 2131362249;
    public static int menu_item_extra_padding_bottom = 2131362250;
    public static int menu_item_extra_padding_top = 2131362251;
    public static int menu_item_icon = 2131362252;
    public static int menu_item_text = 2131362253;
    public static int minimal = 2131362259;
    public static int neutral = 2131362321;
    public static int notSet = 2131362331;
    public static int positive = 2131362385;
    public static int primary = 2131362388;
    /**
     * The camel-case privateBraid ids, 2131362389 to 2131362401, come before the underscore
     * private_braid ids because B sorts before the underscore. Expandable, MultiSelect and
     * SingleSelect each have a divider id of their own, apart from the plain
     * privateBraidListItemDivider.
     */
    public static int privateBraidExpandableListItemDivider = 2131362389;
    public static int privateBraidListItemAccessoryViewGroup = 2131362390;
    public static int privateBraidListItemCheckBox = 2131362391;
    public static int privateBraidListItemContainer = 2131362392;
    public static int privateBraidListItemDivider = 2131362393;
    public static int privateBraidListItemExpandIcon = 2131362394;
    public static int privateBraidListItemIcon = 2131362395;
    public static int privateBraidListItemRadioButton = 2131362396;
    public static int privateBraidListItemSubtitle = 2131362397;
    public static int privateBraidListItemTitle = 2131362398;
    public static int privateBraidMultiSelectListItemDivider = 2131362399;
    public static int privateBraidSingleSelectListItemDivider = 2131362400;
    public static int privateBraidTabBadge = 2131362401;
    /**
     * The private_braid_alert_ ids cover the alert, its background, border, content, icon and
     * dismiss button; the notice_ ones name actionable, expandable and plain text contents
     * separately.
     */
    public static int private_braid_alert = 2131362402;
    public static int private_braid_alert_background = 2131362403;
    public static int private_braid_alert_border = 2131362404;
    public static int private_braid_alert_content = 2131362405;
    public static int private_braid_alert_content_icon = 2131362406;
    public static int private_braid_alert_dismiss_button = 2131362407;
    public static int private_braid_alert_dismiss_button_container = 2131362408;
    public static int private_braid_alert_notice_actionable_content_action_button = 2131362409;
    public static int private_braid_alert_notice_actionable_content_text = 2131362410;
    public static int private_braid_alert_notice_expandable_content_read_more_button = 2131362411;
    public static int private_braid_alert_notice_expandable_content_read_more_text = 2131362412;
    public static int private_braid_alert_notice_expandable_content_text = 2131362413;
    public static int private_braid_alert_notice_text_content_text = 2131362414;
    /**
     * Dialog ids include four spacing ids, one per side, along with title, description and the
     * negative and positive actions.
     */
    public static int private_braid_dialog_bottom_spacing = 2131362415;
    public static int private_braid_dialog_description = 2131362416;
    public static int private_braid_dialog_left_spacing = 2131362417;
    public static int private_braid_dialog_negative_action = 2131362418;
    public static int private_braid_dialog_positive_action = 2131362419;
    public static int private_braid_dialog_right_spacing = 2131362420;
    public static int private_braid_dialog_title = 2131362421;
    public static int private_braid_dialog_top_spacing = 2131362422;
    /**
     * The month picker has both a month list and a year list id; the year picker further down has
     * only a year list.
     */
    public static int private_braid_month_picker_month_list = 2131362423;
    public static int private_braid_month_picker_negative_button = 2131362424;
    public static int private_braid_month_picker_positive_button = 2131362425;
    public static int private_braid_month_picker_title = 2131362426;
    public static int private_braid_month_picker_year_list = 2131362427;
    public static int private_braid_notice_content = 2131362428;
    public static int private_braid_notice_content_icon = 2131362429;
    public static int private_braid_seek_shapes_small = 2131362430;
    /**
     * Ten text editor ids, 2131362431 to 2131362440; the dialog_input_text, dialog_message_counter
     * and dialog_title ids are distinct from the inline input_text, message_counter and message
     * ids.
     */
    public static int private_braid_text_editor_background = 2131362431;
    public static int private_braid_text_editor_counter = 2131362432;
    public static int private_braid_text_editor_dialog_input_text = 2131362433;
    public static int private_braid_text_editor_dialog_message_counter = 2131362434;
    public static int private_braid_text_editor_dialog_title = 2131362435;
    public static int private_braid_text_editor_input_text = 2131362436;
    public static int private_braid_text_editor_input_text_layout = 2131362437;
    public static int private_braid_text_editor_message = 2131362438;
    public static int private_braid_text_editor_message_counter = 2131362439;
    public static int private_braid_text_editor_scroll_wrapper = 2131362440;
    public static int private_braid_year_picker_negative_button = 2131362441;
    public static int private_braid_year_picker_positive_button = 2131362442;
    public static int private_braid_year_picker_title = 2131362443;
    public static int private_braid_year_picker_year_list = 2131362444;
    public static int promote = 2131362448;
    /**
     * rating_star_1 to rating_star_5 are consecutive, 2131362451 to 2131362455, so for example
     * star 3 is 2131362453, and rating_text follows at 2131362456.
     */
    public static int rating_star_1 = 2131362451;
    public static int rating_star_2 = 2131362452;
    public static int rating_star_3 = 2131362453;
    public static int rating_star_4 = 2131362454;
    public static int rating_star_5 = 2131362455;
    public static int rating_text = 2131362456;
    public static int secondary = 2131362501;
    public static int separatedFieldTitle = 2131362507;
    public static int small = 2131362521;
    public static int soft = 2131362526;
    public static int solid = 2131362528;
    public static int standard = 2131362547;
    public static int starsOnly = 2131362548;
    public static int subtitle = 2131362563;
    public static int title = 2131362610;
    public static int transparent = 2131362630;
    public static int verticalSpace = 2131362638;

    private R$id() {}
}
