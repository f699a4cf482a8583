/*
 * Draws the profile landing's tab row and, for the tab that Tabs hands over, the matching section
 * built from the page state. User actions go up as ProfileEvents through emit, and toasts go
 * through showSnackbarMessage. Each tab body is a padded column that scrolls vertically and is
 * linked to the caller's nested scroll connection, which lets the parent take part in the scroll.
 */
package seek.base.profile.presentation.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import licence.ui.LicencesComponentArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.ProfilePageState
import seek.base.profile.presentation.ProfileTab
import seek.base.profile.presentation.licences.component.LicencesComponent
import seek.base.profileshared.presentation.FlowOrigin
import seek.braid.compose.components.Tab
import seek.braid.compose.components.Tabs
import seek.braid.compose.components.TabsLayout
import theme.BraidSpacings

/**
 * The landing's tabbed body: the tab row, then the selected tab's section, scrolling under the header.
 * A tab whose section has no view in the app shows nothing.
 */
@Composable
internal fun ProfileTabContent(
    scrollConnection: NestedScrollConnection,
    tabs: List<Tab>,
    selectedTab: Tab,
    onTabSelected: (Tab) -> Unit,
    trackingContext: TrackingContext,
    state: ProfilePageState.Page,
    emit: (ProfileEvent) -> Unit,
    showSnackbarMessage: (Int) -> Unit,
) {
    // Tabs calls this lambda with a tab, and the body is chosen for that tab alone.
    Tabs(tabs = tabs, layout = TabsLayout.Page, selectedTab = selectedTab, label = "profile_tabs", onTabSelected = onTabSelected) { tab ->
        Column(
            modifier = Modifier
                .nestedScroll(scrollConnection)
                .verticalScroll(rememberScrollState())
                .padding(BraidSpacings.medium)
        ) {
            // Matching is by index against ProfileTab, so the order of tabs must line up with
            // ProfileTab's indices. An index that matches no branch falls through the when and
            // leaves the column empty.
            when (tab.index) {
                ProfileTab.SUGGESTED_FOR_YOU.index -> SuggestionsContentView(state.suggestions, trackingContext, state.refreshTimestamp)
                ProfileTab.PERSONAL_SUMMARY.index -> PersonalSummaryContent(state.personalSummary) {
                    // With a summary, the press opens it for editing, for example
                    // PersonalSummaryPressed("text"). With a null summary it emits
                    // AddPersonalSummaryPressed.
                    emit(state.personalSummary?.let { ProfileEvent.PersonalSummaryPressed(it) } ?: ProfileEvent.AddPersonalSummaryPressed)
                }
                ProfileTab.EDUCATION.index -> EducationLandingView(trackingContext, state.educationUiState, showSnackbarMessage)
                // Licences are rendered as a component through the provider in
                // LocalComponentProvider. The component's arguments are taken from licenceUiState,
                // and it reports toasts through the same snackbar callback.
                ProfileTab.LICENCES.index -> LocalComponentProvider.current.Render(
                    LicencesComponent(
                        LicencesComponentArgs(
                            flowOrigin = FlowOrigin.PROFILE,
                            licences = state.licenceUiState.licences,
                            showHeader = state.licenceUiState.showHeader,
                            trackingContext = trackingContext,
                            toastMessage = showSnackbarMessage,
                        )
                    )
                )
                // The references section emits only the add event; ReferencesContent chooses the
                // button's label.
                ProfileTab.REFERENCES.index -> ReferencesContent(state.referenceUiState) {
                    emit(ProfileEvent.ReferencesEvent.AddReferencesPressed)
                }
                // The next role view receives emit directly and sends its own events.
                ProfileTab.NEXT_ROLE.index -> NextRoleLandingView(state = state.nextRoleUiState, emit = emit)
            }
        }
    }
}
