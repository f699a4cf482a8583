/*
 * Holds a top-level composable lambda that draws the personal details question title as full-width
 * large strong text, with a test tag for UI tests.
 */
package seek.base.onboarding.presentation.screen.personaldetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.onboarding.presentation.R
import seek.braid.compose.components.Text
import theme.Typographies

/**
 * Being a top-level val, this lambda is built once and shared by every caller.
 */
val title: @Composable () -> Unit = { Text(
    text = stringResource(id = R.string.onboarding_personaldetails_question_title),
    style = Typographies.TextLargeStrong,
    modifier = Modifier
        .fillMaxWidth()
        .testTag("onboarding_personaldetails_title")
) }
