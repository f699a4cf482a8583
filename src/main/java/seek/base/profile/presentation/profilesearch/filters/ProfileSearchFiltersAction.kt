/*
 * Events the filters screen sends to its view model, grouped into navigation taps, toggle flips,
 * removal of one value, and apply or clear-all commands. Events that carry no data are data
 * objects, so each is a single instance; each removal event carries the exact string to drop from
 * its list.
 */
package seek.base.profile.presentation.profilesearch.filters

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class ProfileSearchFiltersAction : MviEvent {

    // navigation
    data object CompanyTapped : ProfileSearchFiltersAction()

    data object CloseScreen : ProfileSearchFiltersAction()

    data object RoleTitleTapped : ProfileSearchFiltersAction()

    data object LocationTapped : ProfileSearchFiltersAction()

    data object SubLocationTapped : ProfileSearchFiltersAction()

    // toggle state
    data object MatchWithLatestRoleTapped : ProfileSearchFiltersAction()

    data object MatchLatestCompanyTapped : ProfileSearchFiltersAction()

    // clear state
    data class ClearRoleTitleTapped(val role: String) : ProfileSearchFiltersAction()

    data class ClearCompanyTapped(val company: String) : ProfileSearchFiltersAction()

    data class ClearSubLocationTapped(val subLocation: String) : ProfileSearchFiltersAction()

    // apply state / filters
    data object ApplyFiltersTapped : ProfileSearchFiltersAction()

    /**
     * Differs from the Clear...Tapped classes above, each of which names one value in one list.
     */
    data object ClearAllTapped : ProfileSearchFiltersAction()
}
