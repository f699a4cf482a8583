/*
 * Models the search results screen as one of three states: a populated page, a search with no
 * data, or an error. Every variant carries the same title, subtitle, saved-search button and
 * bottom-sheet flags, and saved-search state. Each variant overrides these fields and passes its
 * own values up to the sealed base. Because of that, code can read them from any variant without a
 * type check. Variants are parcelable so they can be written to an Android Parcel.
 */
package app.jobs.card

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.search.presentation.R
import seek.base.search.presentation.results.compose.SearchResultTab
import seek.base.search.presentation.results.compose.types.SearchResultsRumLoadType

/**
 * The shared properties are open and overridden in each data class, so reads resolve to the
 * subclass value, and copy() on a variant changes them too.
 */
sealed class SearchResultsState(
    open val title: StringOrRes,
    open val subTitle: StringOrRes?,
    open val isShowSavedThisSearchButton: Boolean,
    open val isShowSavedThisSearchBottomSheet: Boolean,
    open val savedThisSearchState: SavedThisSearchState
) : MviComponent2 {
    /**
     * With all defaults this is an empty page titled by R.string.search_results, with the ALL tab
     * selected. selectedTab stores that tab's Int index, not the enum itself. The two tabs keep
     * separate JobListingsState, and rumLoadType starts at LOAD but may be null.
     */
    @Parcelize
    data class Page(
        override val title: StringOrRes = StringResource(R.string.search_results),
        override val subTitle: StringOrRes? = null,
        override val isShowSavedThisSearchButton: Boolean = false,
        override val isShowSavedThisSearchBottomSheet: Boolean = false,
        override val savedThisSearchState: SavedThisSearchState = SavedThisSearchState(),
        val dynamicPillsState: DynamicPillsState = DynamicPillsState.DynamicPillsStateDefaults.defaultState,
        val isShowDynamicPillsTooltip: Boolean = false,
        val allTab: JobListingsState = JobListingsState(),
        val newToYouTab: JobListingsState = JobListingsState(),
        val selectedTab: Int = SearchResultTab.ALL.index,
        val sortModes: List<SortMode> = emptyList(),
        val companyKeywordSearch: CompanyKeywordSearchState? = null,
        val misspelledKeyword: MisspelledKeyword? = null,
        val isSignedOut: Boolean = false,
        val isShowLocationRadiusBottomSheet: Boolean = false,
        val isShowRefineSearchBottomSheet: Boolean = false,
        val isFiltersFullyLoaded: Boolean = false,
        val rumLoadType: SearchResultsRumLoadType? = SearchResultsRumLoadType.LOAD,
        val isJobSummaryExpandEnabled: Boolean = false,
    ) : SearchResultsState(
        title,
        subTitle,
        isShowSavedThisSearchButton,
        isShowSavedThisSearchBottomSheet,
        savedThisSearchState
    )

    /**
     * Besides the shared fields, it carries only an optional misspelled keyword.
     */
    @Parcelize
    data class NoData(
        override val title: StringOrRes = StringResource(R.string.search_results),
        override val subTitle: StringOrRes? = null,
        override val isShowSavedThisSearchButton: Boolean = false,
        override val isShowSavedThisSearchBottomSheet: Boolean = false,
        override val savedThisSearchState: SavedThisSearchState = SavedThisSearchState(),
        val misspelledKeyword: MisspelledKeyword? = null,
    ) : SearchResultsState(
        title,
        subTitle,
        isShowSavedThisSearchButton,
        isShowSavedThisSearchBottomSheet,
        savedThisSearchState
    )

    /**
     * errorReason has no default, so every Error must be given one; all other fields fall back to
     * the page defaults.
     */
    @Parcelize
    data class Error(
        override val title: StringOrRes = StringResource(R.string.search_results),
        override val subTitle: StringOrRes? = null,
        override val isShowSavedThisSearchButton: Boolean = false,
        override val isShowSavedThisSearchBottomSheet: Boolean = false,
        override val savedThisSearchState: SavedThisSearchState = SavedThisSearchState(),
        val errorReason: ErrorReason
    ) : SearchResultsState(
        title,
        subTitle,
        isShowSavedThisSearchButton,
        isShowSavedThisSearchBottomSheet,
        savedThisSearchState
    )
}
