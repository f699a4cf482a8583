/*
 * Hosts the single auth screen as the start route of an MVI activity and gives callers a companion
 * helper that packs the launch options into a Bundle for that route. Callers build the Bundle with
 * createBundle, and the screen later reads the same arguments back through the route.
 */
package seek.base.auth.presentation.common.seekauth

import android.os.Bundle
import seek.base.auth.domain.model.AuthFlowSource
import seek.base.auth.presentation.common.AuthMode
import seek.base.core.presentation.ui.mvi.MviActivity

class SeekAuthActivity : MviActivity() {
    override val screens = setOf(
        SeekAuthScreen()
    )
    override val navigationRoute = SeekAuthScreen.route()

    companion object {
        // Unlike SeekAuthRouteArgs, promptLogin defaults to true here, so callers that omit it get
        // prompt=login in the query parameters.
        fun createBundle(
            authMode: AuthMode,
            nudge: String? = null,
            authFlowSource: AuthFlowSource = AuthFlowSource.DEFAULT,
            promptLogin: Boolean = true,
            returnUri: String? = null,
            emailHint: String? = null,
            transitionProduct: String? = null
        ) = Bundle().also {
            // The args and the new Bundle are passed to the route's putArgs, and also returns that
            // same Bundle to the caller.
            SeekAuthScreen.route()
                .putArgs(
                    SeekAuthRouteArgs(
                        authMode = authMode,
                        nudge = nudge,
                        authFlowSource = authFlowSource,
                        promptLogin = promptLogin,
                        returnUri = returnUri,
                        emailHint = emailHint,
                        transitionProduct = transitionProduct,
                    ),
                    it
                )
        }
    }
}
