/*
 * Draws the step's question counter and a linear progress bar driven by an Animatable. The bar's
 * starting value depends on whether the entry animation is skipped and on the direction of
 * navigation. Its target switches to the previewed next step's progress while a forward exit
 * plays.
 */
package seek.base.onboarding.presentation.ui.shared

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.onboarding.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * "Question n of total" above a bar filled to the step's progress: it fills from the step's entry
 * progress (at once when the entry animation is skipped) and moves on to the previewed next step's
 * progress while the step leaves.
 */
@Composable
internal fun OnboardingProgressIndicator(props: OnboardingPageProgressHeaderProps) {
    val stepInfo = props.stepInfo
    // A skipped entry starts at the step's own progress. Otherwise back navigation starts from
    // backFromProgress and forward navigation from entryFromProgress, and either falls back to
    // progressValue when null; for example, entryFromProgress 0.25 with progressValue 0.5 fills
    // from 0.25 to 0.5.
    val start = if (props.skipProgressBarEntryAnimation) stepInfo.progressValue else {
        (if (props.animateBackNavigation) stepInfo.backFromProgress else stepInfo.entryFromProgress) ?: stepInfo.progressValue
    }
    // Remembered without keys, so later changes to the start inputs do not reset the bar.
    val progress = remember { Animatable(start) }
    val target = props.progressHeaderPreview?.progressValue ?: stepInfo.progressValue
    // Restarts the 300 ms tween whenever the target or the pulse key changes.
    LaunchedEffect(target, props.progressHeaderPulseKey) {
        progress.animateTo(target, tween(300))
    }
    Column(props.modifier.fillMaxWidth().padding(BraidSpacings.medium)) {
        Text(
            text = stringResource(R.string.onboarding_question_number, stepInfo.questionNumber, stepInfo.totalSteps),
            style = Typographies.TextSmallRegular,
            color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
            modifier = Modifier.testTag("${props.testTagPrefix}_question_number"),
        )
        LinearProgressIndicator(
            progress = { progress.value },
            modifier = Modifier.fillMaxWidth().padding(top = BraidSpacings.xSmall).testTag("${props.testTagPrefix}_progress"),
        )
    }
}
