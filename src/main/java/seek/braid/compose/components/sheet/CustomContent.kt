/*
 * Wraps a caller-supplied composable as a sheet body, and the caller chooses whether it bleeds.
 */
package seek.braid.compose.components.sheet

import androidx.compose.runtime.Composable

data class CustomContent(
    override val shouldBleed: Boolean,
    override val contentDescription: String,
    val content: @Composable () -> Unit,
) : SheetBody() {
    @Composable
    override fun Render() {
        content()
    }
}
