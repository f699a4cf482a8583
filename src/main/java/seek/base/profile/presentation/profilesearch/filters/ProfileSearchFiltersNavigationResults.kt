/*
 * Wraps a filters result as a navigation result; the wrapped item may be null.
 */
package seek.base.profile.presentation.profilesearch.filters

import navresult.NavigationResult

data class ProfileSearchFiltersNavigationResults(val item: ProfileSearchFiltersResult?) : NavigationResult
