/*
 * Analytics event for a successful saved search. It is sent to Segment as search_save_succeeded
 * and to Branch as save_search_successful. Its data joins the job-mail flag and the new saved
 * search id with the query map built from the search params and origin.
 */
package seek.base.search.data.model.saved.events

import app.search.params.SearchParamsMapper
import seek.base.common.tracking.BranchSdkEvent
import seek.base.common.tracking.SegmentEvent
import seek.base.search.domain.model.SearchOrigin
import seek.base.search.domain.model.results.SearchParamsDomainModel

internal class SaveSearchSuccessful(
    searchParamsDomainModel: SearchParamsDomainModel,
    searchOrigin: SearchOrigin?,
    createdSearchResultId: String,
    ) : SegmentEvent(), BranchSdkEvent {

    companion object {
        private const val SEARCH_SAVE_SUCCEEDED = "search_save_succeeded"
        private const val SAVE_SEARCH_SUCCESSFUL = "save_search_successful"
    }

    override val eventName = SEARCH_SAVE_SUCCEEDED

    /**
     * With map plus, the right-hand map wins on duplicate keys, so a mapper key named is_job_mail
     * or saved_search_id would replace these values.
     */
    override val data = mapOf(
        "is_job_mail" to true,
        "saved_search_id" to createdSearchResultId
    ) + SearchParamsMapper.toQueryMap(searchParamsDomainModel, searchOrigin)

    override val branchEvent = BranchSdkEvent.BranchSdkEventDTO(
        eventName = SAVE_SEARCH_SUCCESSFUL,
        upgradeLtv = true,
    )
}
