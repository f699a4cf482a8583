package seek.base.home.presentation.tracking

import au.com.branonex.eventcatalogue.events.CompanySnippetViewedEventData
import au.com.branonex.eventcatalogue.events.EventPayload
import seek.base.common.tracking.HubbleEvent

class HomeCompanySnippetViewed(
    rank: Int,
    companyId: String,
    serviceToken: String?
) : HubbleEvent {

    /**
     * This payload is built during construction; a null serviceToken is sent as null. rank is
     * widened to Long for the payload.
     */
    override val hubbleEvent = EventPayload.CompanySnippetViewedEvent(
        data = CompanySnippetViewedEventData(
            companyID = companyId,
            rank = rank.toLong(),
            serviceToken = serviceToken
        )
    )

    override val eventName: String = "company_snippet_viewed"

    /**
     * The data map keeps the Int rank and allows a null token.
     */
    override val data: Map<String, Any?> = mapOf(
        "rank" to rank,
        "companyId" to companyId,
        "serviceToken" to serviceToken,
        "currentPage" to "home"
    )
}
