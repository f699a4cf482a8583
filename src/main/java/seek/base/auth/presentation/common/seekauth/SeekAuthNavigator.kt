/*
 * Implements AuthNavigator by building an extras Bundle with SeekAuthActivity.createBundle and
 * starting SeekAuthActivity with it through open. The entries differ only in what they put into
 * that bundle. openSignIn and openRegistration pass just the mode, so every other field keeps
 * createBundle's default.
 */
package seek.base.auth.presentation.common.seekauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation.AuthNavigator
import seek.base.auth.domain.model.AuthFlowSource
import seek.base.auth.presentation.common.AuthMode

/**
 * Opens the sign-in screen ([SeekAuthActivity]) on the mode, nudge and flow source each way in asks for.
 */
class SeekAuthNavigator : AuthNavigator {

    /**
     * A nudge always opens sign-in; fromApplyJobFlow picks APPLY_JOB as the flow source, otherwise
     * DEFAULT, the value PostRegistrationNavigationHandler maps to onboarding.
     */
    override fun openNudge(context: Context, nudge: String, fromApplyJobFlow: Boolean) = open(
        context,
        SeekAuthActivity.createBundle(
            AuthMode.SIGNIN,
            nudge = nudge,
            authFlowSource = if (fromApplyJobFlow) AuthFlowSource.APPLY_JOB else AuthFlowSource.DEFAULT,
        ),
    )

    override fun openSignIn(context: Context) = open(context, SeekAuthActivity.createBundle(AuthMode.SIGNIN))

    override fun openRegistration(context: Context) = open(context, SeekAuthActivity.createBundle(AuthMode.REGISTER))

    /**
     * Always sign-in with the TRANSITION source; the prompt flag, return URI, email hint and
     * product go into the bundle as given.
     */
    override fun openLoginPrompt(
        context: Context,
        promptLogin: Boolean,
        returnUri: String,
        emailHint: String,
        transitionProduct: String,
    ) = open(
        context,
        SeekAuthActivity.createBundle(
            AuthMode.SIGNIN,
            authFlowSource = AuthFlowSource.TRANSITION,
            promptLogin = promptLogin,
            returnUri = returnUri,
            emailHint = emailHint,
            transitionProduct = transitionProduct,
        ),
    )

    /**
     * Every entry ends here, so all of them open the same activity with only their extras
     * differing.
     */
    private fun open(context: Context, extras: Bundle) {
        context.startActivity(Intent(context, SeekAuthActivity::class.java).putExtras(extras))
    }
}
