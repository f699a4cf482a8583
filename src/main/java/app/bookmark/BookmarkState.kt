/*
 * Models a bookmark control as either hidden or shown. The shown variant carries a bookmarked flag
 * plus a separate display flag that defaults to it, and its composable getters derive the icon
 * colour and the state text from the display flag alone.
 */
package app.bookmark

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.parcelize.Parcelize
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.ui.debounce
import theme.ButtonIconColor
import theme.ButtonIconColors
import theme.FillBrandAccent as SolidBrandAccentColor
import theme.getColor

sealed interface BookmarkState : Parcelable {
    @Parcelize
    data object Hide : BookmarkState

    @Parcelize
    data class Show(val bookmarked: Boolean, val bookmarkedState: Boolean = bookmarked) : BookmarkState {
        val iconColor: ButtonIconColor
            @Composable get() = if (bookmarkedState) {
                ButtonIconColors.Colored(getColor(SolidBrandAccentColor))
            } else {
                ButtonIconColors.Preset.Default
            }
        val stateDescription: String
            @Composable get() = if (bookmarkedState) {
                stringResource(R.string.seekmax_btn_save)
            } else {
                stringResource(R.string.seekmax_btn_unsave)
            }

        /**
         * Only bookmarked, never bookmarkedState, is passed on to debounce along with both
         * callbacks.
         */
        @Composable
        fun onDebounce(
            onAction: (Boolean) -> Unit,
            onClick: (Boolean) -> Unit
        ): (Boolean) -> Unit = debounce(
            bookmarked = bookmarked,
            onAction = onAction,
            onClick = onClick
        )
    }
}
