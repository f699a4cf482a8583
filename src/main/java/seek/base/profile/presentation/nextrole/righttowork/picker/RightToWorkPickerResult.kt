/*
 * Describes the picker's outcome: which action was taken for which country code. Each option field
 * is optional and defaults to null, so a delete result can carry only the action and country.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import androidx.compose.runtime.internal.StabilityInferred
import navresult.PickerResultBase

@StabilityInferred(parameters = 1)
data class RightToWorkPickerResult(
    val pickerAction: RightToWorkPickerAction,
    val countryCode: String,
    val optionId: String? = null,
    val optionDescription: String? = null,
    val optionFormattedDescription: String? = null,
    val optionVerificationUrl: String? = null
) : PickerResultBase
