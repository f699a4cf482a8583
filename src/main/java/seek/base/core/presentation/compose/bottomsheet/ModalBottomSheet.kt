package seek.base.core.presentation.compose.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Material's modal bottom sheet over [sheetState], calling [onSheetVisible] once it is shown and
 * [onDismissRequest] when the user dismisses it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    content: @Composable () -> Unit,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onSheetVisible: () -> Unit,
) {
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        LaunchedEffect(Unit) { onSheetVisible() }
        content()
    }
}
