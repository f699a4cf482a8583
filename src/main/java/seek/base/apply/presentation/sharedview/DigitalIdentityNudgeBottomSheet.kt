package seek.base.apply.presentation.sharedview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.apply.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import seek.braid.compose.components.sheet.BottomSheet
import seek.braid.compose.components.sheet.SheetContent
import theme.Typographies

/**
 * The sheet that asks for a verified identity before strong interest: verify ([onAction]), or
 * close it ([onConfirm]); dismissing it calls [onDismiss]. Nothing shows while [showNudge] is false.
 */
@Composable
fun DigitalIdentityNudgeBottomSheet(
    showNudge: Boolean,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    BottomSheet(isVisible = showNudge, onDismissRequest = onDismiss) {
        SheetContent(title = "") {
            Text(stringResource(R.string.staged_apply_success_strong_interest_opted_in_unverified_message), Typographies.TextStandardRegular)
            Button(text = stringResource(R.string.verifications_nudge_identity), onClick = onAction)
            Button(text = stringResource(R.string.apply_linkout_success_done), onClick = onConfirm, variant = ButtonVariant.Transparent)
        }
    }
}
