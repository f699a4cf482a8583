package seek.base.onboarding.presentation.screen.jobtitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.onboarding.presentation.R
import seek.braid.compose.components.TextField2

/**
 * The job title field: a tap opens the job title search.
 */
@Composable
internal fun JobTitleInput(onClick: () -> Unit = {}) {
    TextField2(
        value = "",
        onValueChange = {},
        label = stringResource(R.string.onboarding_jobtitle_search_label),
        placeholder = stringResource(R.string.onboarding_jobtitle_search_placeholder),
        testTag = "onboarding_jobtitle_input",
        onClick = onClick,
    )
}
