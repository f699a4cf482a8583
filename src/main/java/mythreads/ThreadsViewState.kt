/*
 * States of the my-threads screen: loading, empty, error with a reason, or loaded threads. Every
 * state exposes an optional toast through the shared property and is Parcelable.
 */
package mythreads

import android.os.Parcelable
import drm.ThreadsCollection
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class ThreadsViewState(
    open val toast: StringOrRes?
) : MviComponent2 {

    @Parcelize
    data class Loading(override val toast: StringOrRes? = null) : ThreadsViewState(toast),
        Parcelable

    @Parcelize
    data class NoData(override val toast: StringOrRes? = null) : ThreadsViewState(toast),
        Parcelable

    @Parcelize
    data class Error(
        val reason: ErrorReason,
        override val toast: StringOrRes?
    ) : ThreadsViewState(toast), Parcelable

    @Parcelize
    data class Data(
        val threadsCollection: ThreadsCollection,
        override val toast: StringOrRes?,
        val showExpertLabelBottomSheet: Boolean
    ) : ThreadsViewState(toast), Parcelable
}
