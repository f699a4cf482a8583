/*
 * Hosts the verifications screen in an MVI activity and defines its route, view and ViewModel. The
 * ViewModel refreshes the profile and turns its verifications into a page state starting on the
 * Verified tab, or into an error state. It also handles tab switches, close, and taps on available
 * items. The view draws loading, error, or the sections of the selected tab, and sends every tap
 * back through emit.
 */
package seek.base.profile.presentation.verifications

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import app.verifications.state.VerificationsAction
import app.verifications.state.VerificationsState
import app.verifications.state.toVerificationsState
import available.Nudge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import screennavigation.CloseScreen
import screennavigation.OpenExternalUrl
import screennavigation.ScreenAction
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.compose.navigation.transition.DefaultNavigationTransitionSet
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.domain.model.verifications.VerificationsData
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.presentation.R
import seek.base.profile.presentation.verifications.views.VerificationsTab
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * Hosts the candidate's verifications.
 */
class VerificationsActivity : MviActivity() {
    override val screens = setOf(VerificationsScreen())

    override val navigationRoute: NavigationRoute<*> = VerificationsScreen.route

    companion object {
        /**
         * Puts the tracking context into the bundle through the route, so the screen's ViewModel
         * can read it from its SavedStateHandle.
         */
        fun createBundle(trackingContext: TrackingContext): Bundle? =
            Bundle().also { VerificationsScreen.route.putArgs(VerificationsRouteArgs(trackingContext), it) }
    }
}

data class VerificationsRouteArgs(val trackingContext: TrackingContext) : RouteArgs

/**
 * The screen's close button; the rest of what the user does is a [VerificationsAction].
 */
data object CloseVerifications : MviEvent

/**
 * The candidate's verifications by section in two tabs: those verified, and those that can still
 * be verified, each opening its verification link.
 */
class VerificationsScreen : MviScreen<VerificationsState, MviEvent, ScreenAction>() {

    /**
     * The screen answers only its own route.
     */
    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_verifications"

    @Composable
    override fun resolveViewModel(scope: Scope): VerificationsViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: VerificationsState, emit: (MviEvent) -> Unit) {
        // Close emits CloseVerifications, which the ViewModel turns into CloseScreen.
        SeekScaffold(title = stringResource(R.string.verifications_landing_tab), navigationAction = closeAction { emit(CloseVerifications) }) {
            when (state) {
                VerificationsState.Loading -> LoadingFullscreen { }
                is VerificationsState.Error -> ErrorFullscreen(errorReason = state.errorReason)
                is VerificationsState.Page -> Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                    // Both tab headings are always drawn. The selected one uses the strong style,
                    // and tapping either emits SelectTab.
                    Tab(stringResource(R.string.verifications_verified_heading), VerificationsTab.VERIFIED, state.selectedTab, emit)
                    Tab(stringResource(R.string.verifications_available_heading), VerificationsTab.AVAILABLE, state.selectedTab, emit)
                    when (state.selectedTab) {
                        // Verified items are plain text; only items on the available tab can be
                        // tapped.
                        VerificationsTab.VERIFIED -> state.yourVerifications.summary.sections.forEach { section ->
                            Text(section.title, Typographies.TextStandardStrong)
                            section.items.forEach { Text(it.label, Typographies.TextStandardRegular) }
                        }
                        VerificationsTab.AVAILABLE -> state.availableVerifications.sections.forEach { section ->
                            Text(section.label, Typographies.TextStandardStrong)
                            section.items.forEach { item ->
                                Text(
                                    item.label,
                                    Typographies.TextStandardRegular,
                                    color = ThemeTokens.TextRoles.TextRoleInfo,
                                    modifier = Modifier.fillMaxWidth().clickable {
                                        // Sends the item's nudge and expiry status. The ViewModel
                                        // opens a link only for Nudge.Verify, so taps on any other
                                        // nudge do nothing.
                                        emit(VerificationsAction.ItemButtonTapped(item.nudge, null, item.expiryStatus))
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun Tab(title: String, tab: VerificationsTab, selectedTab: VerificationsTab, emit: (MviEvent) -> Unit) {
        Text(
            title,
            if (tab == selectedTab) Typographies.TextLargeStrong else Typographies.TextLargeRegular,
            modifier = Modifier.clickable { emit(VerificationsAction.SelectTab(tab)) },
        )
    }

    companion object {
        /**
         * Route "profileVerifications" with the default transitions. createBundle, routes and the
         * activity all use this one instance.
         */
        val route: NavigationRoute<VerificationsRouteArgs> =
            navigationRoute<VerificationsRouteArgs>("profileVerifications", DefaultNavigationTransitionSet())
    }
}

/**
 * Loads the verifications once on creation and keeps the screen state. Only tab selection changes
 * that state afterwards, and the close and item events navigate.
 */
class VerificationsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
) : MviViewModel<VerificationsState, MviEvent, ScreenAction>() {

    init {
        VerificationsScreen.route.getArgs(savedStateHandle)
    }

    override val state = MutableStateFlow<VerificationsState>(VerificationsState.Loading)

    /**
     * Initialisers run in source order, so this block must follow the state property it writes.
     * Placed above it, state would not be set yet.
     */
    init {
        // The profile is refreshed first, then one emission is taken. A profile without
        // verifications gets an empty VerificationsData, so the page shows with no sections
        // instead of an error. A failure in either step sets Error with its reason.
        launchWithErrorHandling(
            block = {
                refreshProfile()
                val verifications = getProfile().first().verifications ?: VerificationsData(null, emptyList(), emptyList())
                state.value = verifications.toVerificationsState(VerificationsTab.VERIFIED)
            },
            onError = { state.value = VerificationsState.Error(it.errorReason) },
        )
    }

    override fun handleEvent(event: MviEvent) {
        when (event) {
            // SelectTab only acts on a Page and is dropped during Loading or Error.
            CloseVerifications -> navigate(CloseScreen)
            is VerificationsAction.SelectTab -> (state.value as? VerificationsState.Page)?.let { state.value = it.copy(selectedTab = event.tab) }
            is VerificationsAction.ItemButtonTapped -> (event.type as? Nudge.Verify)?.let { navigate(OpenExternalUrl(it.url.toString())) }
        }
    }
}
