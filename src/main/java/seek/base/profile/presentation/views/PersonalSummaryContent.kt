/*
 * Draws the personal summary section as a spaced column of heading, optional summary text and an
 * edit button that calls back to the caller.
 */
package seek.base.profile.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.profile.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The personal summary section: its heading, the summary when there is one, and an edit button.
 */
@Composable
fun PersonalSummaryContent(personalSummary: String?, onEditClick: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        PersonalSummaryHeader()
        // A null summary skips the text, so the column holds only the heading and the button.
        personalSummary?.let { Text(text = it, style = Typographies.TextStandardRegular) }
        // The label reads edit in both cases; the caller's callback decides between adding and
        // editing.
        Button(text = stringResource(R.string.profile_menu_edit), onClick = onEditClick, variant = ButtonVariant.Ghost)
    }
}
