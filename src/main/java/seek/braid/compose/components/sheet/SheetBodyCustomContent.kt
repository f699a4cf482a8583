/*
 * Wraps arbitrary composable content as a sheet body, passing the bleed flag and description
 * straight to CustomContent.
 */
package seek.braid.compose.components.sheet

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

@SuppressLint("ComposableNaming")
@Composable
fun CustomBody(
    isFullBleed: Boolean = false,
    contentDescription: String,
    content: @Composable () -> Unit
): SheetBody = CustomContent(isFullBleed, contentDescription, content)
