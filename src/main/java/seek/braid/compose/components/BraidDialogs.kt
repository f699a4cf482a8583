/*
 * Shows a modal dialog with a heading, an optional message in secondary text colour, and one or
 * two transparent action buttons aligned to the end edge. A dismiss request from the platform
 * dialog goes to onDismiss, and by default so does each button press. Each button's tone falls
 * back to FormAccent when the caller passes none.
 */
package seek.braid.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import app.components.surface.Surface
import theme.BraidSpacings
import theme.DialogBackground
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

/**
 * Both action callbacks default to onDismiss, so a caller that passes only onDismiss gets buttons
 * that simply close the dialog. The testTag lets UI tests find the root column.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun BraidDialog(
    title: String,
    positiveActionText: String,
    positiveTone: ButtonTone? = null,
    onDismiss: () -> Unit,
    message: String? = null,
    secondaryActionText: String? = null,
    secondaryTone: ButtonTone? = null,
    testTag: String = "braidDialog",
    onPositiveAction: () -> Unit = onDismiss,
    onSecondaryAction: () -> Unit = onDismiss,
) {
    Dialog(onDismissRequest = onDismiss) {
        // Modifier order matters here. The first large padding sits outside the fixed width and
        // background, while the later padding insets the content inside the background. That inner
        // padding is smaller at the bottom than on the other sides.
        Column(
            modifier = Modifier
                .padding(BraidSpacings.large)
                .width(BraidDialogDefaults.dialogWidth)
                .background(DialogBackground.getColor(), BraidDialogDefaults.shape)
                .padding(
                    start = BraidSpacings.medium,
                    end = BraidSpacings.medium,
                    top = BraidSpacings.medium,
                    bottom = BraidSpacings.small,
                )
                .testTag(testTag),
        ) {
            Surface(DialogBackground, shape = RectangleShape) {
                Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
                    // The title and message are spaced further apart than the gap between this
                    // text block and the button row.
                    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.large)) {
                        BraidText(title, Typographies.Heading2)
                        if (message != null) {
                            BraidText(message, Typographies.TextStandardRegular, color = ThemeTokens.TextRoles.TextRoleSecondary)
                        }
                    }
                    // TopEnd alignment pushes the button row to the end edge. FlowRow wraps the
                    // buttons onto a new line when both do not fit the width, keeping medium
                    // spacing both across and down.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
                            verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
                        ) {
                            // The secondary button is emitted first, so it sits on the start side
                            // of the positive button.
                            if (secondaryActionText != null) {
                                BraidButton(
                                    secondaryActionText,
                                    onSecondaryAction,
                                    ButtonVariant.Transparent,
                                    tone = secondaryTone ?: ButtonTone.FormAccent,
                                )
                            }
                            BraidButton(
                                positiveActionText,
                                onPositiveAction,
                                ButtonVariant.Transparent,
                                tone = positiveTone ?: ButtonTone.FormAccent,
                            )
                        }
                    }
                }
            }
        }
    }
}
