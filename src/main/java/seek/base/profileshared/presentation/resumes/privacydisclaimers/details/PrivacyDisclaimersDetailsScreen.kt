package seek.base.profileshared.presentation.resumes.privacydisclaimers.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import privacy.PrivacyEvent
import privacy.PrivacyNavigation
import privacy.PrivacyState
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.R

/**
 * Opens the privacy disclaimers details from the profile or from the apply flow ([flowOrigin]).
 */
data class PrivacyDisclaimersDetailsRouteArgs(val flowOrigin: FlowOrigin) : RouteArgs

/**
 * The route of the privacy disclaimers details.
 */
class PrivacyDisclaimersDetailsDestination private constructor() {
    companion object {
        private val route: NavigationRoute<PrivacyDisclaimersDetailsRouteArgs> =
            navigationRoute("privacy_disclaimers_details", PrivacyDisclaimersDetailsRouteArgs::class)

        fun instance(): NavigationRoute<PrivacyDisclaimersDetailsRouteArgs> = route
    }
}

/**
 * The privacy notes about what a resume shares, in full, with the privacy policy and the terms.
 */
internal class PrivacyDisclaimersDetailsScreen : MviScreen<PrivacyState, PrivacyEvent, PrivacyNavigation>() {

    override val routes: List<NavigationRoute<*>> = listOf(PrivacyDisclaimersDetailsDestination.instance())

    override val screenTrackingName: String
        @Composable get() = "privacy_disclaimers_details"

    @Composable
    override fun Render(state: PrivacyState, emit: (PrivacyEvent) -> Unit) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            when (state) {
                PrivacyState.Loading -> CircularProgressIndicator()
                is PrivacyState.Error -> Text(SystemErrorMapper.messageFor(state.errorReason).resolve(), color = MaterialTheme.colorScheme.error)
                is PrivacyState.Data -> state.privacyDisclaimers.forEach {
                    Text(it.value, fontWeight = if (it.isEmphasized) FontWeight.Bold else null)
                }
            }
            TextButton(onClick = { emit(PrivacyEvent.PrivacyPolicyPressed) }) { Text(stringResource(R.string.privacy_policy)) }
            TextButton(onClick = { emit(PrivacyEvent.TermsOfUsePressed) }) { Text(stringResource(R.string.settings_terms_and_conditions)) }
            TextButton(onClick = { emit(PrivacyEvent.ClosePressed) }) { Text(stringResource(android.R.string.ok)) }
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<PrivacyState, PrivacyEvent, PrivacyNavigation> =
        koinViewModel<PrivacyDisclaimersDetailsViewModel>(scope = scope)
}
