/*
 * Maps each ApplyLinkOutState to its screen and turns button presses into ApplyLinkOutAction
 * values, holding no state itself. The question and the error share the private Page layout, a
 * padded full-size column centred both ways, while loading uses the full-screen indicator.
 */
package seek.base.apply.presentation.applylinkout.screen.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import jobs.navigation.ApplyLinkOutAction
import jobs.navigation.ApplyLinkOutState
import seek.base.apply.presentation.R
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * While the advertiser's site is being opened, a progress indicator; back from it, the question
 * whether the candidate applied; a failure, its message and a retry.
 */
@Composable
fun ApplyLinkOutView(state: ApplyLinkOutState, emit: (ApplyLinkOutAction) -> Unit) {
    when (state) {
        ApplyLinkOutState.Loading -> LoadingFullscreen {}
        is ApplyLinkOutState.AskApplied -> Page {
            // The question string is filled with the job title first and the advertiser name
            // second. A translation must keep that argument order.
            Text(stringResource(R.string.apply_linkout_did_you_apply, state.jobTitle, state.advertiserName), Typographies.Heading2)
            Button(text = stringResource(R.string.apply_linkout_applied), onClick = { emit(ApplyLinkOutAction.AppliedPressed) })
            Button(
                text = stringResource(R.string.apply_linkout_not_applied),
                onClick = { emit(ApplyLinkOutAction.NotAppliedPressed) },
                variant = ButtonVariant.Soft,
            )
        }
        is ApplyLinkOutState.Error -> Page {
            Text(SystemErrorMapper.messageFor(state.errorReason).resolve(), Typographies.TextSmallRegular)
            // Retry emits RetryPressed, which makes the view model open the site again from the
            // Loading state.
            Button(text = stringResource(R.string.apply_linkout_retry), onClick = { emit(ApplyLinkOutAction.RetryPressed) })
        }
    }
}

@Composable
private fun Page(content: @Composable () -> Unit) {
    // spacedBy with CenterVertically keeps medium gaps between children and centres the group as a
    // whole, rather than spreading it over the height.
    Column(
        Modifier.fillMaxSize().padding(BraidSpacings.medium),
        Arrangement.spacedBy(BraidSpacings.medium, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) { content() }
}
