/*
 * Draws the people search sheet from ProfileSearchSheetUiState. Its visibility follows
 * isSheetOpen, and both dismissing the sheet and pressing the search button report events for the
 * view model to act on.
 */
package seek.base.profile.presentation.profilesearch.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.profile.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.Text
import seek.braid.compose.components.sheet.Sheet
import seek.braid.compose.components.sheet.customBody
import theme.Typographies

/**
 * The sheet offering to search for people on the website.
 */
@Composable
internal fun ProfileSearchSheetView(state: ProfileSearchSheetUiState, emit: (ProfileSearchSheetEvent) -> Unit) {
    Sheet(isVisible = state.isSheetOpen, onDismissRequest = { emit(ProfileSearchSheetEvent.DismissSheetPressed) }) {
        // The body title is left empty, and the heading is drawn as Text instead. The button
        // reuses the same string as the heading.
        customBody(title = "") {
            Text(stringResource(R.string.people_search_title), Typographies.Heading2)
            Button(text = stringResource(R.string.people_search_title), onClick = { emit(ProfileSearchSheetEvent.ProfileSearchTapped) })
        }
    }
}
