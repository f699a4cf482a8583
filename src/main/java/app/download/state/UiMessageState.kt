package app.download.state

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

/**
 * Each subclass overrides toast and passes it up, so UiMessageState readers see the same value
 * as the data class field.
 */
sealed class UiMessageState(open val toast: StringOrRes?) : MviComponent2 {
    @Parcelize
    data class Data(
        val fileName: String,
        val downloadUrl: String,
        val isAddedToSeekPass: Boolean,
        override val toast: StringOrRes? = null
    ) : UiMessageState(toast)

    @Parcelize
    data class Loading(
        override val toast: StringOrRes? = null
    ) : UiMessageState(toast)

    /**
     * Keeps the last Data visible while a new load is running.
     */
    @Parcelize
    data class LoadingWithData(
        val dataState: Data,
        override val toast: StringOrRes? = null
    ) : UiMessageState(toast)

    @Parcelize
    data class Error(
        val reason: ErrorReason,
        override val toast: StringOrRes? = null
    ) : UiMessageState(toast)
}
