/*
 * Wraps one optional RightToWorkPickerResult as a NavigationResult so it can be passed back
 * through navigation.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import androidx.compose.runtime.internal.StabilityInferred
import navresult.NavigationResult

@StabilityInferred(parameters = 1)
data class NextRoleRightToWorkPickerResults(
    val item: RightToWorkPickerResult?,
) : NavigationResult
