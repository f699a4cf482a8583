/*
 * Draws a read-only job title field whose only behaviour is calling onClick, which does nothing by
 * default.
 */
package seek.base.onboarding.presentation.screen.jobtitle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.onboarding.presentation.R
import seek.braid.compose.components.TextField2

/**
 * The job title field: a tap anywhere on it opens the job title search.
 */
@Composable
internal fun JobTitleInput(onClick: () -> Unit = {}) {
    // Both the Box click and the field's own onClick call onClick. The value is always empty, and
    // typed input is dropped.
    Box(Modifier.testTag("onboarding_jobtitle_input").clickable(onClick = onClick)) {
        TextField2(
            value = "",
            onValueChange = {},
            label = stringResource(R.string.onboarding_jobtitle_search_label),
            placeholder = stringResource(R.string.onboarding_jobtitle_search_placeholder),
            testTag = "onboarding_jobtitle_field",
            onClick = onClick,
        )
    }
}
