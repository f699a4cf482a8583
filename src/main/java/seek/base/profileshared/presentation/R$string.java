/*
 * Holds ids for three string resources, consecutive from 2132018399 to 2132018401; resolve each
 * through getString.
 */
package seek.base.profileshared.presentation;

public final class R$string {
  private R$string() {}

  public static int profile_resumes_disclaimer_content_view_notice = 2132018399;

  public static int profile_resumes_disclaimer_content_view_privacy = 2132018400;

  public static int profile_resumes_disclaimer_learn_more = 2132018401;
}
