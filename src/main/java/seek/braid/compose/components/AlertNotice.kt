package seek.braid.compose.components

import androidx.compose.runtime.Composable

/**
 * A notice in a tone's colours and icon around [content], which is given the tone; the same as
 * [Alert].
 */
@Composable
fun AlertNotice(
    tone: AlertNoticeTone,
    testTag: String = "braidAlertNotice",
    content: @Composable (tone: AlertNoticeTone) -> Unit,
) = Alert(tone = tone, testTag = testTag, content = content)
