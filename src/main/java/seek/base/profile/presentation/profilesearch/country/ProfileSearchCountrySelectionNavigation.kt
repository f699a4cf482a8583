package seek.base.profile.presentation.profilesearch.country

import navigation.template.RouteArgs
import navresult.NavigationResult
import navresult.PickerResultBase
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The country picker opens with the country chosen so far (its code, or null).
 */
data class ProfileSearchCountrySelectionRouteArgs(
    val trackingContext: TrackingContext,
    val selectedCountryCode: String?,
) : RouteArgs

/**
 * The country chosen in the picker.
 */
data class ProfileSearchCountrySelectionItemResult(
    val countryName: String,
    val countryCode: String,
) : PickerResultBase

/**
 * What the picker hands back: the chosen country, or null when closed without a choice.
 */
data class ProfileSearchCountrySelectionResults(val item: ProfileSearchCountrySelectionItemResult?) : NavigationResult
