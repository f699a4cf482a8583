package seek.braid.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.surface.Surface

/**
 * A surface of the theme around [content]; tapping anywhere on it calls [onClick] when one is given.
 */
@Composable
fun BraidSurface(
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        Surface(content = content)
    }
}
