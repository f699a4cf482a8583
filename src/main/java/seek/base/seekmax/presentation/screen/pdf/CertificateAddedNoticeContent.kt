/*
 * Supplies the body of a tone-aware alert notice: given an AlertNoticeTone, it renders a text
 * notice showing the localized certificate-added string, so callers choose only the tone.
 */
package seek.base.seekmax.presentation.screen.pdf

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.components.TextAlertNoticeContent

val certificateAddedNoticeContent: @Composable (tone: AlertNoticeTone) -> Unit = { tone ->
    TextAlertNoticeContent(
        tone = tone,
        text = stringResource(R.string.seekmax_certificate_added_to_seek_pass),
    )
}
