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
 * A modal sheet shown while [isVisible]; dismissing it (back, outside tap, swipe) calls
 * [onDismissRequest] and leaves [isVisible] to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    sheetContentTitle: @Composable () -> Unit,
) {
    if (!isVisible) return
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        sheetContentTitle()
    }
}

/**
 * A sheet's content under its [title] (none when blank).
 */
@Composable
fun SheetContent(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(BraidSpacings.medium)) {
        if (title.isNotBlank()) Text(title, Typographies.Heading2)
        content()
    }
}
