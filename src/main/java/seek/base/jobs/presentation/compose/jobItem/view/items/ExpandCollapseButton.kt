/*
 * Draws one icon button whose chevron and accessibility label follow the caller's expanded flag,
 * while the caller keeps that state and handles the tap.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.R
import seek.braid.compose.components.IconButtonSize
import seek.braid.compose.components.IconButtonTone
import seek.braid.compose.components.ToneIconButton
import seek.braid.compose.theme.Icons

@Composable
fun ExpandCollapseButton(expanded: Boolean, onClick: () -> Unit) {
    val icon = if (expanded) {
        Icons.Chevron(Icons.Chevron.ChevronDirection.Up)
    } else {
        Icons.Chevron(Icons.Chevron.ChevronDirection.Down)
    }
    // The label names what a tap will do, so an expanded item announces collapse and a collapsed
    // one announces expand.
    val contentDescription = if (expanded) {
        stringResource(R.string.common_collapse)
    } else {
        stringResource(R.string.common_expand)
    }

    ToneIconButton(
        icon = icon,
        contentDescription = contentDescription,
        onClick = onClick,
        tone = IconButtonTone.Secondary,
        size = IconButtonSize.Standard
    )
}
