/*
 * Wraps a redirect target in a SEEKPASS transition URL, and returns the target unchanged if no URL
 * could be built.
 */
package seek.base.auth.domain.transition

class GetSeekPassUrlWithTransition(
    private val createTransitionUrl: CreateTransitionUrl,
) {
    suspend fun perform(param: String): String =
        createTransitionUrl
            .perform(
                RadiusOptionSelection.ReferenceCheckItem(
                    product = TransitionProduct.SEEKPASS,
                    redirectTo = param,
                ),
            )?.toString() ?: param
}
