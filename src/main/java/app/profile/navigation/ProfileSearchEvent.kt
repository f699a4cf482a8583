/*
 * Lists the profile search screen's user actions as MVI events: typing a query, submitting it,
 * tapping filters, and tapping a result by its slug.
 */
package app.profile.navigation

import seek.base.core.presentation.ui.mvi.component.MviEvent

public sealed class ProfileSearchEvent : MviEvent {

    public data class SearchQueryChanged(val query: String) : ProfileSearchEvent()

    public data class SearchQuerySubmitted(val query: String) : ProfileSearchEvent()
    public data object FiltersTapped : ProfileSearchEvent()

    public data class SearchResultItemTapped(val slug: String) : ProfileSearchEvent()

}
