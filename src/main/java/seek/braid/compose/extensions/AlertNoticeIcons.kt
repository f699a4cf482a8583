package seek.braid.compose.extensions

import androidx.compose.runtime.Composable
import localisation.LocalisedStrings
import seek.braid.compose.components.AlertNoticeTone

/**
 * What screen readers call each alert and notice tone, from the given localised strings.
 */
object AlertNoticeIcons {
    @Composable
    fun label(strings: LocalisedStrings, tone: AlertNoticeTone): String = when (tone) {
        AlertNoticeTone.Info -> strings.info
        AlertNoticeTone.Promote -> strings.promote
        AlertNoticeTone.Positive -> strings.positive
        AlertNoticeTone.Caution -> strings.warning
        AlertNoticeTone.Critical -> strings.critical
    }
}
