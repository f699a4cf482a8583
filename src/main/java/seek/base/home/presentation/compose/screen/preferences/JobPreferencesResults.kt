/*
 * Sends the job preferences navigation data back to the caller as a navigation result; item may be
 * null.
 */
package seek.base.home.presentation.compose.screen.preferences

import navresult.NavigationResult

data class JobPreferencesResults(
    val item: JobPreferencesNavigationData?,
) : NavigationResult
