/*
 * Lists the places a job view can start from, each paired with the display string sent to
 * tracking. The companion key is used to read an origin from a tracking context's feature data, as
 * MatchedSkillsFeedbackPressed does, with Others as the fallback.
 */
package seek.base.jobs.presentation.detail.tracking

enum class JobViewOrigin(val value: String) {
    RecommendedJobAll(value = "Recommended Jobs (All)"),
    RecommendedJobNew(value = "Recommended Jobs (New)"),
    HomeRecommendedJobAll(value = "Home Recommended Jobs (All)"),
    HomeRecommendedJobNew(value = "Home Recommended Jobs (New)"),
    HomeRecommended(value = "Home Recommended Jobs"),
    JobDetailsRecommended(value = "Competitive Recommended Jobs"),
    MyActivitySaved(value = "My Activity (Saved)"),
    MyActivityApplied(value = "My Activity (Applied)"),
    Push(value = "Push"),
    PostApplyRecs(value = "Post Apply Recs"),
    SearchResultsAll(value = "Search Results (All)"),
    SearchResultsNew(value = "Search Results (New)"),
    SearchResults(value = "Search Results"),
    Deeplink(value = "Deeplink"),
    TalentSearchInsights(value = "Talent Search Insights"),
    AppliedJobsRecommended(value = "My Activity (Applied) Recommended Jobs"),
    Others(value = "Others"),
    SEARCH_RESULTS_STANDARD(value = "Search Results (Home)"),
    SEARCH_RESULTS_HOME_LAST_SEARCH(value = "Search Results (Home Last Search)"),
    SEARCH_RESULTS_HOME_SAVED_SEARCH(value = "Search Results (Home Saved Search)"),
    SEARCH_RESULTS_HOME_INSIGHTS(value = "Search Results (Market Insights)"),
    SEARCH_RESULTS_SAVED_SEARCH(value = "Search Results (Saved Search)"),
    SEARCH_RESULTS_DEEPLINK(value = "Search Results (Deeplink)"),
    CAREER_INSIGHTS("Career Insights"),
    ;

    /**
     * Returning the display string means templates and other toString calls give, for example,
     * "Search Results (Home)" for SEARCH_RESULTS_STANDARD rather than the entry name.
     */
    override fun toString() = value

    /**
     * fromValue knows only one entry name; every other input, including other entry names and all
     * display strings, maps to Others.
     */
    companion object {
        const val SEEK_VIEW_ORIGIN_KEY = "jobViewOrigin"

        // Matches against the entry's name, not its display value
        fun fromValue(value: String) = when (value) {
            "JobDetailsRecommended" -> JobDetailsRecommended
            else -> Others
        }
    }
}
