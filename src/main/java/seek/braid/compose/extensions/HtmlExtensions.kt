package seek.braid.compose.extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * This html text as an [AnnotatedString] with its inline formatting (bold, italic, underline,
 * links) as styles.
 */
fun String.toAnnotatedHtml(): AnnotatedString = AnnotatedString.fromHtml(this)
