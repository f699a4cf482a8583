/*
 * Lays out a fixed pair of buttons side by side: a ghost-style back button, then continue. Each
 * calls the callback it is given, and there is no state of its own. Unlike the row in ApplyView,
 * both buttons always show, whatever the page.
 */
package seek.base.apply.presentation.apply.screen.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.apply.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import theme.BraidSpacings

/**
 * A page's buttons to the page before ([onBackClick]) and the next one ([onContinueClick]).
 */
@Composable
internal fun NavigationButtons(
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        Button(text = stringResource(R.string.apply_btn_back), onClick = onBackClick, variant = ButtonVariant.Ghost)
        Button(text = stringResource(R.string.btn_continue), onClick = onContinueClick)
    }
}
