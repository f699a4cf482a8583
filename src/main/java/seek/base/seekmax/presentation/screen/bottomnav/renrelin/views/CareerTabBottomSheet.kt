/*
 * Shows the career tab bottom sheet: sheetState and the dismiss and visibility callbacks pass
 * straight to ModalBottomSheet, while the RenreLin state and CTA callback go to
 * CareerTabModalBottomSheetContent, which draws the body.
 */
package seek.base.seekmax.presentation.screen.bottomnav.renrelin.views

import renrelin.RenreLinBottomSheets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import seek.base.core.presentation.compose.bottomsheet.ModalBottomSheet
import seek.base.seekmax.presentation.ui.Keyboard

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CareerTabBottomSheet(
    renreLinBottomSheetState: RenreLinBottomSheets.RenreLinBottomSheetState,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onSheetVisible: () -> Unit,
    onCtaPressed: () -> Unit,
) {
    Keyboard()
    // The caller owns sheetState, so showing, hiding and dismissal stay with the caller, and this
    // function keeps no state of its own.
    ModalBottomSheet(
        content = {
            CareerTabModalBottomSheetContent(
                state = renreLinBottomSheetState,
                onCtaPressed = onCtaPressed,
            )
        },
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        onSheetVisible = onSheetVisible,
    )
}
