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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import screennavigation.CloseScreen
import screennavigation.OpenExternalUrl
import screennavigation.ScreenAction
import seek.base.common.model.ErrorReason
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
import seek.base.profile.domain.model.verifications.VerificationsItem
import seek.base.profile.domain.model.verifications.VerificationsNudge
import seek.base.profile.domain.model.verifications.VerificationsSection
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.presentation.R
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
        fun createBundle(trackingContext: TrackingContext): Bundle? =
            Bundle().also { VerificationsScreen.route.putArgs(VerificationsRouteArgs(trackingContext), it) }
    }
}

data class VerificationsRouteArgs(val trackingContext: TrackingContext) : RouteArgs

sealed interface VerificationsState {
    data object Loading : VerificationsState
    data class Error(val reason: ErrorReason) : VerificationsState
    data class Page(val verified: List<VerificationsSection>, val unverified: List<VerificationsSection>) : VerificationsState
}

sealed interface VerificationsEvent : MviEvent {
    data object Close : VerificationsEvent
    data class Verify(val nudge: VerificationsNudge) : VerificationsEvent
}

/**
 * The candidate's verifications by section: those verified (with their details) and those that
 * can still be verified, each opening its verification link.
 */
class VerificationsScreen : MviScreen<VerificationsState, VerificationsEvent, ScreenAction>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_verifications"

    @Composable
    override fun resolveViewModel(scope: Scope): VerificationsViewModel = koinViewModel(scope = scope)

    @Composable
    override fun Render(state: VerificationsState, emit: (VerificationsEvent) -> Unit) {
        SeekScaffold(title = stringResource(R.string.verifications_landing_tab), navigationAction = closeAction { emit(VerificationsEvent.Close) }) {
            when (state) {
                VerificationsState.Loading -> LoadingFullscreen { }
                is VerificationsState.Error -> ErrorFullscreen(errorReason = state.reason)
                is VerificationsState.Page -> Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                    Text(stringResource(R.string.verifications_verified_heading), Typographies.TextLargeStrong)
                    state.verified.forEach { Section(it, emit) }
                    Text(stringResource(R.string.verifications_available_heading), Typographies.TextLargeStrong)
                    state.unverified.forEach { Section(it, emit) }
                }
            }
        }
    }

    @Composable
    private fun Section(section: VerificationsSection, emit: (VerificationsEvent) -> Unit) {
        Text(section.title, Typographies.TextStandardStrong)
        section.items.forEach { item ->
            when (item) {
                is VerificationsItem.Verified -> Text(item.label, Typographies.TextStandardRegular)
                is VerificationsItem.Available -> Text(
                    item.title,
                    Typographies.TextStandardRegular,
                    color = ThemeTokens.TextRoles.TextRoleInfo,
                    modifier = Modifier.fillMaxWidth().clickable { emit(VerificationsEvent.Verify(item.nudge)) },
                )
            }
        }
    }

    companion object {
        val route: NavigationRoute<VerificationsRouteArgs> =
            navigationRoute<VerificationsRouteArgs>("profileVerifications", DefaultNavigationTransitionSet())
    }
}

class VerificationsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
) : MviViewModel<VerificationsState, VerificationsEvent, ScreenAction>() {

    init {
        VerificationsScreen.route.getArgs(savedStateHandle)
    }

    override val state = MutableStateFlow<VerificationsState>(VerificationsState.Loading)

    init {
        launchWithErrorHandling(
            block = {
                refreshProfile()
                val verifications = getProfile().first().verifications
                state.value = VerificationsState.Page(verifications?.verified.orEmpty(), verifications?.unverified.orEmpty())
            },
            onError = { state.value = VerificationsState.Error(it.errorReason) },
        )
    }

    override fun handleEvent(event: VerificationsEvent) {
        when (event) {
            VerificationsEvent.Close -> navigate(CloseScreen)
            is VerificationsEvent.Verify -> when (val nudge = event.nudge) {
                is VerificationsNudge.Identity -> nudge.url
                is VerificationsNudge.Workplace -> nudge.url
                is VerificationsNudge.Licence -> nudge.url
                is VerificationsNudge.RightToWork -> nudge.url
                is VerificationsNudge.Education -> nudge.url
                VerificationsNudge.Details -> null
            }?.let { navigate(OpenExternalUrl(it.toString())) }
        }
    }
}
