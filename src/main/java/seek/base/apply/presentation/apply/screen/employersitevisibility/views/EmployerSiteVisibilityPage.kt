/*
 * Renders the employer site visibility screen as a stateless view: it reads a VisibilityState and
 * reports user actions only through the emit callback, never changing state itself.
 * EmployerSiteVisibilityPage lays out a scrolling column holding the option list and a learn-more
 * button, while VisibilityLevelList draws one selectable card per option. A card tap becomes an
 * OptionSelected event, so the caller must feed the updated state back in for the selection mark
 * to move.
 */
package seek.base.apply.presentation.apply.screen.employersitevisibility.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import seek.base.profile.domain.model.ProfileVisibilityOption
import seek.base.profile.domain.model.VisibilityLevel2
import seek.base.profile.presentation.R
import seek.base.profile.presentation.profilevisibility.components.singleSelectCardListItem
import seek.braid.compose.components.Badge
import seek.braid.compose.components.BadgeTone
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.ButtonWithIcon
import theme.BraidSpacings
import app.theme.JobsTheme
import theme.WithBraidTheme
import visibility.SelectedVisibility
import visibility.SelectedVisibility.VisibilityOption
import visibility.VisibilityEvent
import visibility.VisibilityModel.VisibilityState

@Composable
fun EmployerSiteVisibilityPage(state: VisibilityState, emit: (VisibilityEvent) -> Unit) {
    // Padding is applied before verticalScroll, so the inset stays fixed around the scrolling area
    // rather than scrolling with the content.
    Column(modifier = Modifier
        .padding(BraidSpacings.small)
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The option list is drawn only once state.selected is non-null; with a null selection,
        // only the spacer and the learn-more button appear, even if options is non-empty.
        if (state.selected != null) {
            VisibilityLevelList(selectedOption = state.selected, options = state.options) {
                emit(VisibilityEvent.OptionSelected(it))
            }
        }
        Spacer(modifier = Modifier.height(BraidSpacings.small))

        // Learn more link
        ButtonWithIcon(
            text = stringResource(R.string.privacy_selector_learn_more_visibility),
            onClick = {
                emit(VisibilityEvent.LearnMore)
            },
            variant = ButtonVariant.Transparent,
            tone = ButtonTone.FormAccent,
        )
    }
}

/**
 * Emits one card per entry in the order of options; an empty list draws nothing.
 */
@Composable
private fun VisibilityLevelList(
    selectedOption: SelectedVisibility?,
    options: List<VisibilityOption>,
    onSelect: (ProfileVisibilityOption) -> Unit
) {
    // Each row is preceded by an xxSmall spacer, the first row included, so the list starts with a
    // gap below the column's padding.
    options.forEach { option ->
        Spacer(modifier = Modifier.padding(top = BraidSpacings.xxSmall))
        // A row is marked only when the selection is a VisibilityOption whose id equals the row's
        // id; any other SelectedVisibility leaves every row unmarked, and titles play no part in
        // the match.
        val isSelected = selectedOption is SelectedVisibility.VisibilityOption && selectedOption.id == option.id
        // Only the row whose id matches VisibilityLevel2.PUBLIC.id gets the recommended badge;
        // every other row passes a null badge.
        val icon: (@Composable () -> Unit)? = if (option.id == VisibilityLevel2.PUBLIC.id) {
            {
                Badge(text = stringResource(R.string.privacy_selector_recommended),
                    tone = BadgeTone.Promote)
            }
        } else {
            null
        }
        // The click rebuilds a ProfileVisibilityOption from this row's id, title (its name) and description,
        // so the emitted event carries the domain type. Rows are tagged by title, so duplicate
        // titles give duplicate test tags.
        singleSelectCardListItem(
            title = option.title,
            subtitle = option.description,
            isSelected = isSelected,
            onClick = {
                onSelect(
                    ProfileVisibilityOption(
                        id = option.id,
                        name = option.title,
                        description = option.description
                    )
                )
            },
            testTag = option.title,
            badge = icon
        )
    }
}

/**
 * Shows four options with the first one selected, wrapped in the Braid theme so the components
 * resolve their styling; emit ignores every event.
 */
@Preview
@Composable
private fun PreviewEmployerSiteVisibilityPage() {
    WithBraidTheme(JobsTheme()) {
        EmployerSiteVisibilityPage(
            state = VisibilityState(
                selected = VisibilityOption(
                    id = "Public",
                    title = "Public",
                    description = "Your profile is visible to everyone, including employers and recruiters."
                ),
                options = listOf(
                    VisibilityOption(
                        id = "Public",
                        title = "Public",
                        description = "Your profile is visible to everyone, including employers and recruiters."
                    ),
                    VisibilityOption(
                        id = "Standard",
                        title = "Standard",
                        description = "Your profile is visible to employers and recruiters on JobBoard."
                    ),
                    VisibilityOption(
                        id = "Limited",
                        title = "Limited",
                        description = "Your profile is only visible to employers you apply to."
                    ),
                    VisibilityOption(
                        id = "Hidden",
                        title = "Hidden",
                        description = "Your profile is hidden from all employers and recruiters."
                    )
                )
            ),
            emit = {}
        )
    }
}
