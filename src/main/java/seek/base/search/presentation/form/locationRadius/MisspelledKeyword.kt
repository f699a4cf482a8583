package seek.base.search.presentation.form.locationRadius

import seek.base.common.model.ErrorReason

/**
 * State of the location radius picker: waiting for the taxonomies, the options to pick from, or
 * the reason they could not be loaded.
 */
sealed class MisspelledKeyword {
    data object Initial : MisspelledKeyword()
    data class RadiusOptions(val options: List<LocationRadius>) : MisspelledKeyword()
    data class ValidationError(val errorReason: ErrorReason) : MisspelledKeyword()
}
