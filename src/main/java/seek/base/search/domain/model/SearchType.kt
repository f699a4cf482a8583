/*
 * Each search type carries a short value string and an uppercase source code; fromSource finds a
 * type by that code.
 */
package seek.base.search.domain.model

enum class SearchType(val value: String, val source: String) {
    Standard("standard", "FE_HOME"),
    Saved("saved", "SAVED"),
    Recent("last", "RECENT"),
    Deeplink("deeplink", "DEEPLINK"),
    Serp("serp", "FE_SERP"),
    Reversal("reversal", "FE_REVERSAL"),
    MarketInsight("marketInsight", "MARKET_INSIGHTS"),
    Suggestions("suggestions", "SUGGESTIONS"),
    Company("company", "COMPANY"),
    CareerInsights("careerInsights", "CAREER_INSIGHTS"),
    CompanyAbout("companyAbout", "COMPANY_ABOUT"),
    CompanyReview("companyReviews", "COMPANY_REVIEWS"),
    CompanyLifeAndCulture("companyLifeAndCulture", "COMPANY_LIFE_AND_CULTURE");

    companion object {
        fun fromSource(source: String?): SearchType? {
            // The match is exact and case-sensitive, so "FE_HOME" gives Standard, while a null or
            // unknown source gives null.
            return SearchType.values().find { it.source == source }
        }
    }
}
