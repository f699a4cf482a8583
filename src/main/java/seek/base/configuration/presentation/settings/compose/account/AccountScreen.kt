/*
 * Plugs the account screen into the MVI framework. It registers a single route and reports a fixed
 * tracking name. It resolves its view model from the Koin scope it is given, and draws each state
 * by passing it and the emit callback straight to AccountView.
 */
package seek.base.configuration.presentation.settings.compose.account

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.compose.navigation.extensions.screenDestination
import seek.base.core.presentation.ui.mvi.MviScreen

class AccountScreen :
    MviScreen<AccountState, AccountAction, AccountEffect>() {

    companion object {
        /**
         * Built once in the companion, so routes and getDestination return the same destination
         * object.
         */
        private val accountDestination = screenDestination("settings-account")
        fun getDestination(): ScreenDestinationWithoutParams {
            return accountDestination
        }
    }

    override val routes = listOf(
        accountDestination,
    )

    override val screenTrackingName: String
        @Composable
        get() = "settings account"

    @Composable
    override fun Render(
        state: AccountState,
        emit: (AccountAction) -> Unit,
    ) {
        AccountView(
            state = state,
            emit = emit,
        )
    }

    @Composable
    override fun resolveViewModel(scope: Scope): AccountViewModel {
        // Koin supplies the view model from the passed scope, not a default one.
        return koinViewModel(scope = scope)
    }

}
