/*
 * Holds the parcelable state of the next-role locations page: locations grouped by country, an
 * optional validation error, and the save status and unsaved-changes flag that SaveScreenState
 * requires.
 */
package seek.base.profile.presentation.nextrole.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profileshared.presentation.components.save.SaveScreenState
import seek.base.profileshared.presentation.components.save.SaveState
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class NextRoleLocationsPage(
    val locationsByCountries: List<LocationsCountryItem>,
    val validationError: ValidationError?,
    override val saveState: SaveState?,
    override val hasUnsavedChanges: Boolean,
) : SaveScreenState, MviComponent2 {
    /**
     * Pairs the rejected value with its message, each given as plain text or a string resource.
     */
    @Parcelize
    data class ValidationError(val value: StringOrRes, val errorMessage: StringOrRes) : Parcelable

    /**
     * Lets the shared save logic change only the save state and the unsaved-changes flag. The
     * grouped locations and the validation error carry over unchanged.
     */
    override fun clone(
        saveState: SaveState?,
        hasUnsavedChanges: Boolean
    ): NextRoleLocationsPage {
        return copy(
            locationsByCountries = locationsByCountries,
            validationError = validationError,
            saveState = saveState,
            hasUnsavedChanges = hasUnsavedChanges,
        )
    }
}
