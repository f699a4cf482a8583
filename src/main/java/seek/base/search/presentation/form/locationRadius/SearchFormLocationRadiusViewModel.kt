package seek.base.search.presentation.form.locationRadius

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies

internal class SearchFormLocationRadiusViewModel(
    savedStateHandle: SavedStateHandle,
    private val getAndRefreshSearchTaxonomies: GetAndRefreshSearchTaxonomies,
) : MviViewModel<MisspelledKeyword, SearchFormLocationRadiusEvent, SearchFormLocationRadiusEffect>() {

    private val routeArgs: SearchFormLocationRadiusRouteArgs =
        SearchFormLocationRadiusScreen.route.parseArgs(savedStateHandle)
    /**
     * Starts from the route argument, so saving before any option is tapped (or before options
     * load) returns the incoming radius.
     */
    private var locationRadius: Float = routeArgs.locationRadiusValue
    override val state: MutableStateFlow<MisspelledKeyword> = MutableStateFlow(MisspelledKeyword.Initial)

    init {
        // The flow is collected for the ViewModel's lifetime; each emission rebuilds the options
        // and re-marks selection from the current locationRadius, so a user's choice survives a
        // taxonomy refresh.
        launchSafely(
            block = {
                getAndRefreshSearchTaxonomies.getTaxonomies().collect { model ->
                    val options = model.locationRadiusOptions.map { option ->
                        LocationRadius(
                            value = option.value,
                            longLabel = option.longLabel,
                            shortLabel = option.shortLabel,
                            isSelected = option.value == locationRadius
                        )
                    }
                    state.value = MisspelledKeyword.RadiusOptions(options)
                }
            },
            onException = { exception ->
                state.value = MisspelledKeyword.ValidationError(exception.errorReason)
            }
        )
    }

    /**
     * Sends locationRadius even when no listed option matches it.
     */
    private fun closeWithSelection() {
        navigate(SearchFormLocationRadiusEffect.CloseWithSelectedLocationRadius(locationRadius))
    }

    private fun updateLocationRadius(locationRadiusValue: Float) {
        // Selections are ignored until the options have loaded.
        (state.value as? MisspelledKeyword.RadiusOptions)?.let { currentState ->
            locationRadius = locationRadiusValue

            val options = currentState.options.map {
                // Exact Float equality: a value matching no option leaves every option unselected.
                it.copy(isSelected = it.value == locationRadiusValue)
            }

            state.value = currentState.copy(options = options)
        }
    }

    override fun handleEvent(event: SearchFormLocationRadiusEvent) {
        when (event) {
            is SearchFormLocationRadiusEvent.SavePressed -> closeWithSelection()
            is SearchFormLocationRadiusEvent.LocationRadiusSelected -> updateLocationRadius(event.locationRadiusValue)
        }
    }
}
