/*
 * Wraps a string as the option of ProfileVisibility2 and reads it back, and copies four option
 * fields into the onboarding option UI state.
 */
package app.mapping2

import onboarding.profilevisibility.ProfileVisibilityOptionUiState
import profile.visibility.ButtonOutlineColor
import profile.visibility.ProfileVisibility2

fun String.wrapKeyword(): ProfileVisibility2 = ProfileVisibility2(
    option = this
)

fun ProfileVisibility2.unwrapKeyword(): String = option

/**
 * Arguments are positional, so their order must match the UI state constructor's parameters.
 */
fun ButtonOutlineColor.toDetails(): ProfileVisibilityOptionUiState = ProfileVisibilityOptionUiState(
    optionId,
    optionName,
    description,
    recommended,
)
