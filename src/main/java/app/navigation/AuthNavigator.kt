/*
 * Declares four Context-based authentication entry points that all return Unit. Only openNudge and
 * openLoginPrompt take extra arguments.
 */
package app.navigation

import android.content.Context

interface AuthNavigator {
    fun openNudge(
        context: Context,
        nudge: String,
        fromApplyJobFlow: Boolean,
    )

    fun openSignIn(
        context: Context,
    )

    fun openRegistration(
        context: Context,
    )

    /**
     * All four extra arguments are non-nullable, so callers must pass a value for each.
     */
    fun openLoginPrompt(
        context: Context,
        promptLogin: Boolean,
        returnUri: String,
        emailHint: String,
        transitionProduct: String,
    )
}
