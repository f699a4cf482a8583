/*
 * Renders the profile insight screen from a ProfileState and sends every tap as a
 * ProfileInsightAction. The data state lists each activity as a tappable count and title, then
 * shows the visibility, a suggestion with its button, and a learn more button. The activity sheet
 * appears only while the state holds an activity for it, so opening and closing it happen by the
 * view model changing the state.
 */
package seek.base.home.presentation.compose.screen.insight.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.home.presentation.R
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import seek.braid.compose.components.sheet.SheetBottom
import seek.braid.compose.components.sheet.TextBody
import theme.BraidSpacings
import theme.Typographies

/**
 * The profile's performance: each activity with its count (tapped, it is explained in a sheet),
 * the profile's visibility and what to do next.
 */
@Composable
fun ProfileInsightView(state: ProfileState, onAction: (ProfileInsightAction) -> Unit) {
    SeekScaffold(stringResource(R.string.home_profile_insight_title)) {
        when (state) {
            is ProfileState.LoadingState -> LoadingFullscreen {}
            is ProfileState.ErrorState -> ErrorFullscreen(errorReason = state.errorReason)
            is ProfileState.DataState -> Column(
                modifier = Modifier.padding(BraidSpacings.medium),
                verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
            ) {
                Text(text = state.summaryLabel, style = Typographies.TextLargeStrong)
                // A tap anywhere on an activity's row sends that activity, which the state then
                // holds as the sheet's data.
                state.activities.forEach { activity ->
                    Column(Modifier.fillMaxWidth().clickable { onAction(ProfileInsightAction.OpenActivitySheet(activity)) }) {
                        Text(text = activity.count.toString(), style = Typographies.TextLargeStrong)
                        Text(text = activity.title, style = Typographies.TextStandardRegular)
                    }
                }
                Text(text = state.visibilityName, style = Typographies.TextStandardStrong)
                Text(text = state.suggestionText.resolve(), style = Typographies.TextStandardRegular)
                // The action follows the same visibility flag as the button's text: a public
                // profile leads to updating the profile, any other to changing its visibility.
                ButtonFromData(
                    data = ButtonData(text = state.suggestionActionText.resolve()),
                    onClick = {
                        onAction(
                            if (state.isPublicVisibility) ProfileInsightAction.UpdateProfileTapped
                            else ProfileInsightAction.UpdateProfileVisibilityTapped
                        )
                    },
                )
                ButtonFromData(
                    data = ButtonData(text = stringResource(R.string.home_profile_insight_learn_more), variant = ButtonVariant.Transparent),
                    onClick = { onAction(ProfileInsightAction.LearnMoreTapped) },
                )
                // showSheet is always true here. The sheet goes away only when the state drops its
                // activity, which dismissing asks for.
                state.activitySheetData?.let { activity ->
                    SheetBottom(
                        showSheet = true,
                        onDismissRequest = { onAction(ProfileInsightAction.CloseActivitySheet) },
                        actions = {},
                        content = { TextBody(title = activity.title, description = activity.description).Render() },
                    )
                }
            }
        }
    }
}
