package seek.braid.compose.components.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * What a sheet holds, added by its builder (e.g. [customBody]).
 */
class SheetScope internal constructor() {
    internal val bodies = mutableListOf<@Composable () -> Unit>()
}

/**
 * A custom body under an optional [title]; [name] names the body for tests and tracking.
 */
fun SheetScope.customBody(title: String? = null, name: String? = null, content: @Composable () -> Unit) {
    bodies += {
        Column(Modifier.fillMaxWidth().padding(BraidSpacings.medium)) {
            if (!title.isNullOrBlank()) Text(title, Typographies.Heading2)
            content()
        }
    }
}

/**
 * A modal bottom sheet shown while [isVisible], holding the bodies [content] adds and an optional
 * [footer]; dismissing it calls [onDismissRequest] and leaves [isVisible] to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Sheet(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    footer: (@Composable () -> Unit)? = null,
    content: SheetScope.() -> Unit,
) {
    if (!isVisible) return
    val scope = SheetScope().apply(content)
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        scope.bodies.forEach { it() }
        footer?.invoke()
    }
}
