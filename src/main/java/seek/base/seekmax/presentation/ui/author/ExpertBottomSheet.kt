/*
 * Shows a modal sheet with a fixed title, body and share button. The caller owns the SheetState
 * and decides when the sheet appears.
 */
package seek.base.seekmax.presentation.ui.author

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.seekmax.presentation.R

/**
 * The sheet that tells what an expert author is; [dismissText] closes it, [onShare] shares it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpertBottomSheet(
    sheetState: SheetState,
    dismissText: () -> Unit,
    onShare: () -> Unit,
) {
    // Any dismiss request from the sheet goes to dismissText. Swiping it down or tapping outside
    // it are examples of such requests.
    ModalBottomSheet(onDismissRequest = dismissText, sheetState = sheetState) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.seekmax_expert_sheet_title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.seekmax_expert_sheet_body), style = MaterialTheme.typography.bodyMedium)
            // Sharing calls onShare and nothing else; nothing here closes the sheet afterwards.
            TextButton(onClick = onShare) { Text(stringResource(R.string.seekmax_expert_sheet_share)) }
        }
    }
}
