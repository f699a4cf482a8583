package seek.braid.compose.components

import androidx.compose.runtime.Composable

/**
 * A dialog with a title, a description and two buttons; dismissing it outside calls dismissAction.
 */
@Composable
public fun AlertDialog(
    title: String,
    description: String,
    primaryButtonText: String,
    primaryButtonAction: () -> Unit,
    secondaryButtonText: String,
    secondaryButtonAction: () -> Unit,
    dismissAction: () -> Unit,
) {
    BraidDialog(
        title = title,
        positiveActionText = primaryButtonText,
        onDismiss = dismissAction,
        message = description,
        secondaryActionText = secondaryButtonText,
        onPositiveAction = primaryButtonAction,
        onSecondaryAction = secondaryButtonAction,
    )
}
