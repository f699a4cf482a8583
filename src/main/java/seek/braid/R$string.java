/*
 * Lists integer resource ids for the library's strings in a class that cannot be instantiated. The
 * braid_ ids run consecutively from 2132017343 to 2132017354, and the three private_braid_ ids
 * form a separate run from 2132018139.
 */
package seek.braid;

public final class R$string {
    /**
     * Collapse, collapsed, expand and expanded are four separate string ids.
     */
    public static int braid_component_collapse = 2132017343;
    public static int braid_component_collapsed = 2132017344;
    public static int braid_component_dismiss = 2132017345;
    public static int braid_component_expand = 2132017346;
    public static int braid_component_expanded = 2132017347;
    public static int braid_component_out_of_five_stars = 2132017348;
    public static int braid_component_stars = 2132017349;
    public static int braid_component_tone_critical = 2132017350;
    public static int braid_component_tone_warning = 2132017351;
    public static int braid_overflow_menu_content_description = 2132017352;
    public static int braid_theme_name_docs = 2132017353;
    public static int braid_theme_name_seek_jobs = 2132017354;
    public static int private_braid_clear_default = 2132018139;
    public static int private_braid_read_less_default = 2132018140;
    public static int private_braid_read_more_default = 2132018141;

    private R$string() {}
}
