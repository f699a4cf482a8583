/*
 * Maps a transition token to transition and login URLs; either may be null.
 */
package seek.base.auth.domain.transition

interface TransitionUrlResolver {
    fun getTransitionUrl(transitionToken: String): String?

    fun getLoginUrl(transitionToken: String): String?
}
