package seek.braid.compose.components

import androidx.compose.runtime.Composable
import seek.braid.compose.theme.BraidIcon

/**
 * A transparent icon button of the primary tone, with no spoken label.
 */
@Composable
fun BraidIconButton(
    icon: BraidIcon,
    onClick: () -> Unit,
    testTag: String = "braidIconButton",
) = ToneIconButton(icon = icon, contentDescription = "", onClick = onClick, testTag = testTag)
