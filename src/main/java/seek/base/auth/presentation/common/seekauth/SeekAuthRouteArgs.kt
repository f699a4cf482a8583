package seek.base.auth.presentation.common.seekauth

import navigation.template.RouteArgs
import seek.base.auth.domain.model.AuthFlowSource
import seek.base.auth.presentation.common.AuthMode

/**
 * Provides the arguments used to start the auth flow
 * @param authMode the auth mode the flow starts with
 * @param nudge optional nudge text
 */
data class SeekAuthRouteArgs(
    val authMode: AuthMode,
    val nudge: String?,
    val authFlowSource: AuthFlowSource = AuthFlowSource.DEFAULT,
    val promptLogin: Boolean = false,
    val returnUri: String? = null,
    val emailHint: String? = null,
    val transitionProduct: String? = null
) : RouteArgs
