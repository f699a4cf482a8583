package searchparams

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import seek.base.search.domain.model.results.SearchParamsDomainModel

/**
 * The search that the search screens hand on to each other: the form and the filters set it before
 * opening the results, the results set it before opening the filters.
 */
class SharedSearchParamsState {
    private val mutableSearchParams = MutableStateFlow<SearchParamsDomainModel?>(null)

    val searchParams: StateFlow<SearchParamsDomainModel?> = mutableSearchParams

    fun setSearchParams(searchParams: SearchParamsDomainModel?) {
        mutableSearchParams.value = searchParams
    }
}
