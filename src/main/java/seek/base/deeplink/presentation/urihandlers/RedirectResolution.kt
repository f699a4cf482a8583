/*
 * Says where a link resolves. A transition wraps the resolution reached after it, and its toString
 * prints as, for example, "Transition(redirectToResolution=External)".
 */
package seek.base.deeplink.presentation.urihandlers

sealed interface RedirectResolution {
    data object InternalResolution : RedirectResolution {
        override fun toString(): String = "Internal"
    }
    data object ExternalResolution : RedirectResolution {
        override fun toString(): String = "External"
    }
    data class TransitionResolution(val redirectToResolution: RedirectResolution) : RedirectResolution {
        override fun toString(): String = "Transition(redirectToResolution=$redirectToResolution)"
    }
}
