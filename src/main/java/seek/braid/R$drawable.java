/*
 * Lists integer resource ids for the library's drawables as static fields of a class that cannot
 * be instantiated; the two alert_background ids (2131230845, 2131230846) and the five private_ ids
 * (2131231438 to 2131231442) are the only consecutive runs.
 */
package seek.braid;

public final class R$drawable {
    public static int alert_background = 2131230845;
    public static int alert_background_old = 2131230846;
    public static int background_list_item = 2131230859;
    public static int badge_background = 2131230875;
    public static int dialog_background = 2131230912;
    public static int menu_background = 2131231376;
    public static int number_picker_background = 2131231433;
    public static int private_braid_checkbox = 2131231438;
    public static int private_braid_radio_button = 2131231439;
    public static int private_braid_tab_indicator = 2131231440;
    public static int private_braid_tabrow_background = 2131231441;
    public static int private_seek_shape_small = 2131231442;

    private R$drawable() {}
}
