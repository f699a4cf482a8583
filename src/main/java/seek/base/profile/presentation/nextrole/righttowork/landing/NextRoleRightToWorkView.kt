/*
 * Draws the right-to-work screen from a RightToWorkState and sends taps back as
 * NextRoleRightToWorkEvent. Loading and error fill the scaffold. Data lists one item per right,
 * followed by Add a country, any country message, any save error and Save. Each item opens either
 * the picker or the verified screen, as the view model decides from the right's credential. An
 * item shows a Verify button when the right has a verification URL but no credential yet.
 */
package seek.base.profile.presentation.nextrole.righttowork.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.base.profile.domain.model.RightToWork
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nextrole.availability.NextRoleSaveError
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The rights to work by country, each opening its picker (or its verified screen), a Verify
 * button where the right can be verified, Add a country and Save; messages about an added
 * country and a failed save.
 */
@Composable
fun NextRoleRightToWorkView(state: RightToWorkState, emit: (NextRoleRightToWorkEvent) -> Unit) {
    // Close always emits CloseTapped; the view model leaves without a discard prompt.
    SeekScaffold(
        title = stringResource(R.string.profile_next_role_right_to_work_title),
        navigationAction = closeAction { emit(NextRoleRightToWorkEvent.CloseTapped) },
    ) {
        // Loading is an object, so it is matched by equality; the other two cases are classes
        // matched by type.
        when (state) {
            RightToWorkState.Loading -> LoadingFullscreen { }
            is RightToWorkState.Error -> ErrorFullscreen(errorReason = state.reason)
            is RightToWorkState.Data -> Page(state, emit)
        }
    }
}

/**
 * Draws only from the Data fields; message and error slots appear only when set.
 */
@Composable
private fun Page(state: RightToWorkState.Data, emit: (NextRoleRightToWorkEvent) -> Unit) {
    Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        // Items follow the list order, so an added country appears last.
        state.rightsToWork.forEach { RightToWorkItem(it, emit) }
        // Tracking and opening the country picker happen in the view model.
        Button(
            text = stringResource(R.string.profile_fragment_next_role_section_right_to_work_add_country),
            onClick = { emit(NextRoleRightToWorkEvent.AddCountryTapped) },
            variant = ButtonVariant.Soft,
        )
        // Resolved in composition and coloured as critical; it reports an unknown or repeated
        // country.
        state.countryMessage?.let { Text(it.resolve(), Typographies.TextStandardRegular, color = ThemeTokens.TextRoles.TextRoleCritical) }
        // Set only after a failed save; any new change through the view model's show clears it.
        state.saveError?.let { NextRoleSaveError(it) }
        // Taps during a save are ignored here, so a second update is not started while one is in
        // flight.
        Button(
            text = stringResource(R.string.profile_next_role_save),
            onClick = { if (!state.isSaving) emit(NextRoleRightToWorkEvent.SavedTapped) },
        )
    }
}

/**
 * The whole column is the tap target, so tapping the name or the type does the same thing.
 */
@Composable
private fun RightToWorkItem(rightToWork: RightToWork, emit: (NextRoleRightToWorkEvent) -> Unit) {
    // The view model opens the verified screen when a credential exists, and the picker when it
    // does not.
    Column(
        Modifier.fillMaxWidth().clickable { emit(NextRoleRightToWorkEvent.RightToWorkItemTapped(rightToWork)) },
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall),
    ) {
        // The country name is always present, since every right is keyed by a country.
        Text(rightToWork.country.name, Typographies.TextStandardStrong)
        // A right with no type chosen yet, such as a newly added country, shows the "choose"
        // prompt.
        Text(
            rightToWork.type?.formattedDescription ?: stringResource(R.string.profile_next_role_right_to_work_choose),
            Typographies.TextStandardRegular,
        )
        // The credential is checked first, so a verified right never shows Verify; with neither a
        // credential nor a URL, nothing is drawn.
        when {
            // Just a label, with no action of its own.
            rightToWork.credential != null -> Text(stringResource(R.string.profile_next_role_right_to_work_verified), Typographies.TextSmallRegular)
            // Shown only when the right's type supplied a verification URL.
            rightToWork.verificationUrl != null -> Button(
                text = stringResource(R.string.profile_next_role_right_to_work_verify),
                onClick = { emit(NextRoleRightToWorkEvent.VerifyRightToWorkTapped(rightToWork)) },
                variant = ButtonVariant.Ghost,
            )
        }
    }
}
