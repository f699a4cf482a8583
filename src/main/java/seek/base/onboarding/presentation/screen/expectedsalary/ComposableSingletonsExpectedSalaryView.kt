/*
 * Holds three composable text blocks for the expected-salary onboarding step: a title, a subtitle
 * and an add-salary label. Each reads its string resource when composed, fills the available width
 * and sets a test tag that UI tests can look up.
 */
package seek.base.onboarding.presentation.screen.expectedsalary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.onboarding.presentation.R
import seek.braid.compose.components.Text
import theme.ThemeTokens
import theme.Typographies

object ComposableSingletonsExpectedSalaryView {
    /**
     * Object properties are initialised once, on first access, so every caller shares this one
     * lambda rather than building a new one.
     */
    val `lambda-1` = composableLambdaInstance(94089003, false) @Composable {
        Text(text = stringResource(id = R.string.onboarding_expectedsalary_question_title), style = Typographies.TextLargeStrong, modifier = Modifier
            .fillMaxWidth()
            .testTag("onboarding_expectedsalary_title"))
    }
    val `lambda-2` = composableLambdaInstance(1730330850, false) @Composable {
        var text = stringResource(id = R.string.onboarding_expectedsalary_question_subtitle)
        // Of the three blocks, only the subtitle gets an explicit colour.
        Text(text = text, style = Typographies.TextStandardRegular, modifier = Modifier
            .fillMaxWidth()
            .testTag("onboarding_expectedsalary_subtitle"), color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse)
    }
    val `lambda-3` = composableLambdaInstance(845595043, false) @Composable {
        Text(text = stringResource(id = R.string.onboarding_expectedsalary_add_salary_label), style = Typographies.TextStandardStrong, modifier = Modifier
            .fillMaxWidth()
            .testTag("onboarding_expectedsalary_add_salary_label"))
    }
}
