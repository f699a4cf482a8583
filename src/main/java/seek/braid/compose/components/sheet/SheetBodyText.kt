/*
 * Builds a text-only sheet body that is aligned to the start by default and whose content
 * description falls back to the title.
 */
package seek.braid.compose.components.sheet

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

@SuppressLint("ComposableNaming")
@Composable
fun TextBody(
    title: String,
    description: String,
    alignment: TextBodyAlignment = TextBodyAlignment.Start,
    contentDescription: String = title
): SheetBody = BodyTextContent(title, description, alignment, contentDescription)
