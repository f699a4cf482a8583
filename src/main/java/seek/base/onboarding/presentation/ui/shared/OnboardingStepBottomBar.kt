/*
 * Shows either the continue button or, while a save is in progress, a centred spinner in its
 * place, so the button cannot be tapped during a save.
 */
package seek.base.onboarding.presentation.ui.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.onboarding.presentation.R
import seek.braid.compose.components.Button
import theme.BraidSpacings

/**
 * The step's bottom bar: its save-and-continue button, a spinner in its place while saving.
 */
@Composable
internal fun OnboardingStepBottomBar(
    isSaving: Boolean,
    testTagPrefix: String,
    onContinue: () -> Unit,
) {
    Box(Modifier.fillMaxWidth().padding(BraidSpacings.medium), contentAlignment = Alignment.Center) {
        // The step view models keep isSaving true until the step has slid out, so the spinner
        // stays through the exit animation.
        if (isSaving) {
            CircularProgressIndicator()
        } else {
            Button(
                text = stringResource(R.string.btn_save_continue),
                onClick = onContinue,
                testTag = "${testTagPrefix}_continue",
            )
        }
    }
}
