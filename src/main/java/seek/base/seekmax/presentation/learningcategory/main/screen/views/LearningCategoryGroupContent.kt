/*
 * Renders the header of a learning category group in Compose from a state object, passing an emit
 * callback down for events. The public entry picks a layout by state variant: a described group
 * stacks the title row above a description, an undescribed group shows only the title row, and any
 * other state draws nothing. The title row shows the title, a pluralised follower count and a
 * small soft button whose label and tone come from the state.
 */
package seek.base.seekmax.presentation.learningcategory.main.screen.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import groupevent.LearningCategoryGroupEvent
import groupstate.LearningCategoryGroupState
import seek.base.seekmax.presentation.R
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.theme.BraidSpacing
import theme.ThemeTokens
import theme.Typographies

@Composable
fun LearningCategoryGroupContent(
    state: LearningCategoryGroupState,
    emit: (LearningCategoryGroupEvent) -> Unit
) {
    // Padding goes on start, end and bottom only. The described case applies it to the outer
    // column and the undescribed case applies it to the title row, so both layouts get the same
    // outer spacing.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = BraidSpacing.gutter(),
            end = BraidSpacing.gutter(),
            bottom = BraidSpacing.gutter(),
        )
    // Any state other than these two variants falls to the empty branch and produces no UI.
    when (state) {
        is LearningCategoryGroupState.Described -> {
            Column(modifier = modifier) {
                LearningCategoryGroupTitleContent(state, emit = emit)

                // The top gutter padding separates the description from the title row. Side
                // padding already comes from the enclosing column.
                LearningCategoryGroupDescriptionContent(
                    description = state.description,
                    modifier = Modifier.padding(top = BraidSpacing.gutter())
                )
            }
        }
        is LearningCategoryGroupState.Undescribed -> {
            LearningCategoryGroupTitleContent(state, modifier = modifier, emit = emit)
        }
        else -> {}
    }
}

@Composable
private fun LearningCategoryGroupTitleContent(
    state: LearningCategoryGroupState,
    modifier: Modifier = Modifier,
    emit: (LearningCategoryGroupEvent) -> Unit
) {
    Row(
        modifier = modifier,
    ) {
        // Weight 1 gives this column all the width left after the spacer and button, so a long
        // title ellipsizes instead of pushing the button out.
        Column(Modifier.weight(1f)) {
            BraidText(
                text = state.title,
                style = Typographies.Heading2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Spacer(modifier = Modifier.height(BraidSpacing.gap()))

            // The quantity only selects the plural form, such as singular for a count of 1 in
            // English. The formatted value is the argument put into that form's text.
            BraidText(
                text = pluralStringResource(
                    id = R.plurals.seekmax_category_group_follower_count,
                    count = state.followerCount.quantity,
                    state.followerCount.formatted,
                ),
                style = Typographies.TextStandardRegular,
                color = ThemeTokens.TextRoles.TextRoleSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Spacer(modifier = Modifier.width(BraidSpacing.gutter()))

        // The button currently has no click action.
        Button(
            text = stringResource(id = state.button.text),
            onClick = {},
            variant = ButtonVariant.Soft,
            size = ButtonSize.Small,
            tone = state.button.tone,
        )
    }
}

@Composable
private fun LearningCategoryGroupDescriptionContent(
    description: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        // The description is cut to at most two lines and ends with an ellipsis when longer.
        BraidText(
            text = description,
            style = Typographies.TextStandardRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
