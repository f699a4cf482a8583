package seek.base.search.presentation.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * The search form's clear all was pressed.
 */
class SearchFormClearPressed : SegmentEvent() {
    override val eventName = "search_form_clear_pressed"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * The results' All tab was picked.
 */
class SearchResultsFilterAllTapped : SegmentEvent() {
    override val eventName = "search_results_filter_all_tapped"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * The results' New to you tab was picked; [hasStrongApplicantFilter] tells whether the strong
 * applicant filter was on.
 */
class SearchResultsFilterNewTapped(hasStrongApplicantFilter: Boolean) : SegmentEvent() {
    override val eventName = "search_results_filter_new_tapped"
    override val data: Map<String, Any?> = mapOf("strong_applicant_filter" to hasStrongApplicantFilter)
}

/**
 * The results' filters were opened.
 */
class SearchResultsFiltersFormTapped : SegmentEvent() {
    override val eventName = "search_results_filters_form_tapped"
    override val data: Map<String, Any?> = emptyMap()
}
