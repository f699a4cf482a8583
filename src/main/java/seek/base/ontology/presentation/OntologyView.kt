/*
 * Draws the ontology picker from an OntologyComponentState and reports each user action as an
 * OntologyEvent through emit, changing no state itself. The caller owns the Page. It must feed
 * typed text back in through ChangeText and fill options, or the field and the list stay as they
 * are.
 */
package seek.base.ontology.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.braid.compose.components.Text
import seek.braid.compose.components.TextField2
import theme.BraidSpacings
import theme.Typographies

/**
 * The text field (submitting it chooses the typed text) above the suggestions for it, each
 * chosen by a tap.
 */
@Composable
fun OntologyView(state: OntologyComponentState, emit: (OntologyEvent) -> Unit) {
    // Any state other than Page draws nothing.
    val page = state as? OntologyComponentState.Page ?: return
    SeekScaffold(title = stringResource(page.label), navigationAction = closeAction { emit(OntologyEvent.Close) }) {
        Column(Modifier.padding(BraidSpacings.medium)) {
            // Done with only blanks typed does nothing; otherwise the text is sent trimmed, so "
            // nurse " is chosen as "nurse".
            TextField2(
                value = page.text,
                onValueChange = { emit(OntologyEvent.ChangeText(it)) },
                placeholder = stringResource(page.placeholder),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { if (page.text.isNotBlank()) emit(OntologyEvent.ChooseText(page.text.trim())) }),
                testTag = "ontology_text",
            )
            // Group headers are left out, so only selectable rows show; a null options list shows
            // no rows.
            page.options.orEmpty().filterNot { it.isGroupHeader }.forEach { option ->
                Text(
                    option.text,
                    Typographies.TextStandardRegular,
                    modifier = Modifier.fillMaxWidth().clickable { emit(OntologyEvent.ChooseItem(option)) }.padding(vertical = BraidSpacings.small),
                )
            }
        }
    }
}
