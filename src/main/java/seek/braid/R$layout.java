/*
 * Lists integer resource ids for the library's layouts in a class that cannot be instantiated. The
 * component_ ids are consecutive from 2131558432 to 2131558451 in name order, while layout_badge
 * sits apart at 2131558485.
 */
package seek.braid;

public final class R$layout {
    public static int component_alert_layout = 2131558432;
    public static int component_alert_notice_actionable_content = 2131558433;
    public static int component_alert_notice_expandable_content = 2131558434;
    public static int component_alert_notice_text_content = 2131558435;
    public static int component_dialog_layout_seek_jobs = 2131558436;
    public static int component_field_layout = 2131558437;
    /**
     * List items have four separate layouts: plain, expandable, multi-select and single-select.
     */
    public static int component_list_item_expandable_layout = 2131558438;
    public static int component_list_item_layout = 2131558439;
    public static int component_list_item_multi_select_layout = 2131558440;
    public static int component_list_item_single_select_layout = 2131558441;
    public static int component_menu_item_layout = 2131558442;
    public static int component_month_picker_dialog_layout = 2131558443;
    public static int component_notice_layout = 2131558444;
    public static int component_rating_layout = 2131558445;
    public static int component_tab_layout = 2131558446;
    /**
     * The text editor has four layouts of its own: dialog, inline, message counter and text input.
     */
    public static int component_text_editor_dialog_layout = 2131558447;
    public static int component_text_editor_layout = 2131558448;
    public static int component_text_editor_message_counter_layout = 2131558449;
    public static int component_text_editor_text_input_layout = 2131558450;
    public static int component_year_picker_dialog_layout = 2131558451;
    public static int layout_badge = 2131558485;

    private R$layout() {}
}
