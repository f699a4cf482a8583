/*
 * Supplies small composables that draw the job title question's text and input. Each text element
 * fills the width and gets a fixed test tag so that UI tests can find it.
 */
package seek.base.onboarding.presentation.screen.jobtitle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.onboarding.presentation.R
import seek.braid.compose.components.Text
import theme.ThemeTokens
import theme.Typographies

//region composable lambdas

@Composable
internal fun questionTitle() {
    // Uses the large strong style, the same style as the added-titles label, so the two headings
    // match.
    Text(
        text = stringResource(R.string.onboarding_jobtitle_question_title),
        style = Typographies.TextLargeStrong,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("onboarding_jobtitle_title"),
    )
}

@Composable
internal fun questionSubtitle() {
    // Passes 10 to the string resource as its only format argument. The resource text decides
    // where the number appears. The inverse container colour sets this line apart from the title.
    Text(
        text = stringResource(R.string.onboarding_jobtitle_question_subtitle, 10),
        style = Typographies.TextStandardRegular,
        color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("onboarding_jobtitle_subtitle"),
    )
}

@Composable
internal fun jobTitleInput() {
    // Calls JobTitleInput with no arguments. This gives it the same no-parameter shape as the
    // other composables here.
    JobTitleInput()
}

@Composable
internal fun addedTitlesLabel() {
    // Tagged separately from the question title, so tests can tell the two headings apart even
    // though they share a style.
    Text(
        text = stringResource(R.string.onboarding_jobtitle_added_titles),
        style = Typographies.TextLargeStrong,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("onboarding_jobtitle_added_label"),
    )
}

//endregion
