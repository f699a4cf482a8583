/*
 * Holds plurals resource ids; resolve each with getQuantityString and a count, which picks the
 * quantity form, not with getString.
 */
package seek.base.search.presentation;

public final class R$plurals {
  private R$plurals() {}

  public static int search_jobs_all_tab_count = 2131886097;

  public static int search_jobs_count = 2131886098;

  public static int search_results_company_search_button = 2131886099;

  public static int search_results_company_search_button_sqc = 2131886100;

  public static int search_results_company_search_keyword_button = 2131886101;

  public static int search_seek_button = 2131886102;
}
