/*
 * Parcelable MVI state for a module card: the module summary, its listing position, an optional
 * toast and two bookmarks bottom-sheet flags.
 */
package seek.base.seekmax.presentation.module.component.screen.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import drm.ModuleSummaryState
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviState

sealed class ModuleToastState(open val toast: StringOrRes?) : MviState {
    @Parcelize
    data class Data<M : ModuleSummaryState>(
        override val toast: StringOrRes?,
        val listingPosition: Int,
        val module: M,
        val shouldShowBookmarksBottomSheetOnBookmark: Boolean = false,
        val showBookmarksBottomSheet: Boolean = false
    ) : ModuleToastState(toast), Parcelable

    /**
     * Returns a copy with only the toast replaced; Data is the sole subclass, so the when needs
     * just one branch.
     */
    fun withToast(toast: StringOrRes?): ModuleToastState = when (this) {
        is Data<*> -> copy(toast = toast)
    }
}
