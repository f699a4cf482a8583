package onboarding

import androidx.compose.ui.text.AnnotatedString
import seek.braid.compose.theme.BraidIcon

/**
 * An onboarding task as the nudge lists it: its icon (done or not) and its text.
 */
data class OnboardingTask(
    val icon: BraidIcon,
    val text: AnnotatedString,
)
