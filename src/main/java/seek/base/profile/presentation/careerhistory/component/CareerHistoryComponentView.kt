/*
 * Draws the career history list from the Data state: an optional heading, a card for each
 * unconfirmed role, then a card for each confirmed role, then a ghost add button. Every press only
 * emits a TaltaTiaEvent, and the view model decides where it leads. RoleCard is the card body
 * shared by both kinds of role.
 */
package seek.base.profile.presentation.careerhistory.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import app.taltatia.TaltaTiaEvent
import app.taltatia.TaltaTiaUiState
import seek.base.profile.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Card
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

@Composable
internal fun CareerHistoryComponentView(state: TaltaTiaUiState, emit: (TaltaTiaEvent) -> Unit) {
    // Any state other than Data renders nothing at all, so the slot stays empty.
    val data = state as? TaltaTiaUiState.Data ?: return
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        // The heading shows only when the state asks for it; the cards follow either way.
        if (data.showHeader) {
            Text(text = stringResource(R.string.profile_section_career_history_heading), style = Typographies.TextLargeStrong)
        }
        // Unconfirmed roles come first, and their title and company are wrapped text read through
        // .text.
        data.unconfirmedTaltaTia.forEach { item ->
            RoleCard(item.title.text, item.company.text, item.formattedDuration.resolve()) {
                // Pressing an unconfirmed role emits the event that opens it to be confirmed.
                emit(TaltaTiaEvent.AddAndDeleteEvent.AddUnconfirmedTaltaTiaPressed(item))
            }
        }
        // For confirmed roles, title and company are plain strings here; a press emits
        // CardPressed, which edits that role.
        data.confirmedTaltaTia.forEach { item ->
            RoleCard(item.title, item.company, item.formattedDuration.resolve()) {
                emit(TaltaTiaEvent.CardEvent.CardPressed(item))
            }
        }
        Button(
            text = stringResource(R.string.profile_section_add_role),
            onClick = { emit(TaltaTiaEvent.AddAndDeleteEvent.AddTaltaTiaPressed) },
            variant = ButtonVariant.Ghost,
        )
    }
}

@Composable
private fun RoleCard(title: String, company: String, duration: String, onClick: () -> Unit) {
    // Both kinds of role use the same test tag, so tests must tell the cards apart by their text.
    Card(onClick = onClick, testTag = "career_history_card") {
        Column {
            Text(text = title, style = Typographies.TextStandardStrong)
            Text(text = company, style = Typographies.TextStandardRegular)
            // A blank duration drops the third line instead of leaving an empty one.
            if (duration.isNotBlank()) Text(text = duration, style = Typographies.TextStandardRegular)
        }
    }
}
