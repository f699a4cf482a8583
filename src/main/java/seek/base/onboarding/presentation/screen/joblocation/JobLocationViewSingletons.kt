/*
 * Holds composable lambdas for the fixed parts of the job location screen: the title, the
 * subtitle, a preview and the added-locations label. Because they are properties of an object,
 * each lambda is created once and reused, so passing them as slot content gives the same reference
 * on every recomposition. The texts read string resources when composed, so they follow the
 * current locale.
 */
package seek.base.onboarding.presentation.screen.joblocation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.onboarding.presentation.R
import seek.braid.compose.components.Text
import theme.ThemeTokens.ContainerRoles
import theme.Typographies

object JobLocationViewSingletons {

    /**
     * Each text sets a fixed test tag so UI tests can locate it without depending on the displayed
     * wording.
     */
    val questionTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.onboarding_joblocation_question_title),
            style = Typographies.TextLargeStrong,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_joblocation_title"),
        )
    }

    /**
     * The subtitle string resource takes a format argument, passed here as 10. Unlike the other
     * texts, it sets its colour to ContainerRoleOnInverse.
     */
    val questionSubtitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.onboarding_joblocation_question_subtitle, 10),
            style = Typographies.TextStandardRegular,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_joblocation_subtitle"),
            color = ContainerRoles.ContainerRoleOnInverse,
        )
    }

    val preview: @Composable () -> Unit = {
        PreviewLifeArea()
    }

    val addedLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.onboarding_joblocation_added_locations),
            style = Typographies.TextLargeStrong,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("onboarding_joblocation_added_label"),
        )
    }
}
