/*
 * Parcelable MVI screen state that holds its text as string resource ids plus an optional format
 * argument.
 */
package app.actions

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviState

internal sealed class ScreenContent : MviState {
    /**
     * primaryButtonResId is nullable but has no default, so callers must always pass it, even as
     * null; descriptionFormatArg may be left out.
     */
    @Parcelize
    data class Content(
        @StringRes val headerResId: Int,
        @StringRes val descriptionResId: Int,
        val descriptionFormatArg: String? = null,
        @StringRes val primaryButtonResId: Int?
    ) : ScreenContent(), Parcelable
}
