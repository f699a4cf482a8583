package seek.base.home.domain.model.homefeed

/**
 * One entry of the recommendations component of the home feed.
 */
sealed interface HomeFeedRecommendationDomain {
    data class Job(val homeFeedJob: HomeFeedJob) : HomeFeedRecommendationDomain

    data class Company(val companyEVP: HomeFeedCompanyEVP) : HomeFeedRecommendationDomain {
        // A company card needs its name, summary and logo.
        val isValidCompany: Boolean
            get() = companyEVP.name != null && companyEVP.summary != null && companyEVP.logoImage != null
    }

    data class MarketInsight(val marketInsight: HomeFeedMarketInsight) : HomeFeedRecommendationDomain

    data class CareerAssistant(val careerAssistant: HomeFeedCareerAssistant) : HomeFeedRecommendationDomain

    data class ProfileInsight(val profileInsight: HomeFeedProfileInsight) : HomeFeedRecommendationDomain
}
