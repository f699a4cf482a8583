/*
 * Models a screen's content as Loading, Error or Data around a component type T, and every variant
 * can carry an optional screen title. The variants are Parcelize classes, so they can be parcelled
 * with the rest of the screen state.
 */
package contentstate

import kotlinx.parcelize.Parcelize

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

/**
 * T is bound to MviComponent2, and ContentState is itself one, so a ContentState can nest inside
 * another component's state.
 */
sealed interface ContentState<T : MviComponent2> : MviComponent2 {
    val screenTitle: StringOrRes?

    @Parcelize
    data class Loading<T : MviComponent2>(
        val overTopBar: Boolean = false,
        override val screenTitle: StringOrRes? = null,
        val contentState: T? = null
    ) : ContentState<T>

    /**
     * Holds only the failure reason, and keeps no earlier content.
     */
    @Parcelize
    data class Error<T : MviComponent2>(
        val reason: ErrorReason,
        override val screenTitle: StringOrRes? = null
    ) : ContentState<T>

    /**
     * The only variant whose content is required rather than nullable.
     */
    @Parcelize
    data class Data<T : MviComponent2>(
        val contentState: T,
        override val screenTitle: StringOrRes? = null
    ) : ContentState<T>
}
