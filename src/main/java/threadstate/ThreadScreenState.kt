/*
 * Models the thread screen as one of five parcelable states, each with an optional toast held in
 * the shared base property. Data carries the full thread content, engagement, comments and the
 * flags for its bottom sheets and dialogs, while LoadingWithData may wrap an earlier Data.
 * withToast swaps the toast without the caller checking which state is current.
 */
package threadstate

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import threadmodel.CommentsCollectionState
import drm.ErrorDialogState
import drm.ThreadContentState
import drm.ThreadEngagement.ThreadEngagementState
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.seekmax.presentation.model.ThreadMainMoreButtonClickSource

/**
 * Each subclass overrides toast as a constructor property, so its generated copy can replace the
 * toast and callers can read it from any state.
 */
sealed class ThreadScreenState(
    open val toast: StringOrRes?,
) : MviComponent2 {

    @Parcelize
    data class Loading(
        override val toast: StringOrRes?,
    ) : ThreadScreenState(
        toast = toast,
    )

    /**
     * A null dataState makes withToast return another LoadingWithData instead of a Data.
     */
    @Parcelize
    data class LoadingWithData(
        override val toast: StringOrRes?,
        val dataState: Data?,
    ) : ThreadScreenState(
        toast = toast,
    )

    @Parcelize
    data class Data(
        override val toast: StringOrRes?,
        val threadContentState: ThreadContentState,
        val threadEngagementState: ThreadEngagementState,
        val commentsCollection: CommentsCollectionState,
        @StringRes
        val reportButtonText: Int?,
        @StringRes
        val deleteButtonText: Int?,
        val showBottomSheet: Boolean,
        val showExpertLabelBottomSheet: Boolean,
        val currentSelectionType: ThreadMainMoreButtonClickSource?,
        val currentSelectionId: String,
        val showDeleteThreadAndComment: Boolean,
        val showDeleteDialog: Boolean,
        val errorDialogState: ErrorDialogState?,
        val isThreadKeywordTagsEnabled: Boolean,
    ) : ThreadScreenState(
        toast = toast,
    )

    @Parcelize
    data class NoData(
        override val toast: StringOrRes?,
    ) : ThreadScreenState(
        toast = toast,
    )

    @Parcelize
    data class Error(
        override val toast: StringOrRes?,
        val reason: ErrorReason,
    ) : ThreadScreenState(
        toast = toast,
    )

    // A loading state that already holds data yields that data with the new toast.
    fun withToast(
        toast: StringOrRes?,
    ): ThreadScreenState = when (this) {
        is Loading -> copy(toast = toast)
        is LoadingWithData -> dataState?.copy(toast = toast) ?: copy(toast = toast)
        is Data -> copy(toast = toast)
        is NoData -> copy(toast = toast)
        is Error -> copy(toast = toast)
    }
}
