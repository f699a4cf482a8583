/*
 * Draws the availability screen inside a scaffold whose close action emits Close. The state
 * chooses the body. A Loading state with no options shows a full-screen spinner, while one with
 * options, as during a save, keeps showing them. An Error state shows a retry that emits Retry,
 * and a Page shows the options with any save error. NextRoleSaveError is shared with the
 * classification screen.
 */
package seek.base.profile.presentation.nextrole.availability

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileLoadingOrError
import seek.base.profile.presentation.profilevisibility.components.singleSelectCardListItem
import seek.braid.compose.components.Button
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The availability options as single-choice cards, with a failed save's message.
 */
@Composable
fun AvailabilityView(state: NextRoleAvailabilityState, emit: (AvailabilityEvent) -> Unit) {
    SeekScaffold(
        title = stringResource(R.string.profile_next_role_availability_title),
        navigationAction = closeAction { emit(AvailabilityEvent.Close) },
    ) {
        when (state) {
            is NextRoleAvailabilityState.Loading -> if (state.options.isEmpty()) LoadingFullscreen { } else Options(state.options, null, emit)
            is NextRoleAvailabilityState.Error -> ProfileLoadingOrError(state.errorReason) { emit(AvailabilityEvent.Retry) }
            is NextRoleAvailabilityState.Page -> Options(state.options, state.submissionError, emit)
        }
    }
}

@Composable
private fun Options(options: List<NextRoleOption>, error: ErrorReason?, emit: (AvailabilityEvent) -> Unit) {
    Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        // Only Item entries become cards, and any other option kind is skipped. Each press sends
        // the item's id, which the view model uses as the option's index.
        options.filterIsInstance<NextRoleOption.Item>().forEach { item ->
            singleSelectCardListItem(
                title = item.title,
                isSelected = item.isSelected,
                onClick = { emit(AvailabilityEvent.OptionSelected(item.id)) },
                testTag = "availability_option_${item.id}",
            )
        }
        // The error line sits below the options and appears only while a Page holds a
        // submissionError.
        error?.let { NextRoleSaveError(it) }
    }
}

/**
 * A failed save's message: the server's own, or a general one.
 */
@Composable
fun NextRoleSaveError(error: ErrorReason) {
    // A UserFacingError with a null message falls back to the general text as well.
    Text(
        (error as? ErrorReason.UserFacingError)?.errorMessage ?: stringResource(R.string.profile_next_role_save_error),
        Typographies.TextStandardRegular,
        color = ThemeTokens.TextRoles.TextRoleCritical,
    )
}
