/*
 * Pairs auth mode with status; flow source is DEFAULT unless given.
 */
package seek.base.auth.domain.model

data class SignInRegisterRequestState(
    val authMode: AuthMode,
    val status: Status,
    val authFlowSource: AuthFlowSource = AuthFlowSource.DEFAULT,
)
