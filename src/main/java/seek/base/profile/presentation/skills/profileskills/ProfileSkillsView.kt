/*
 * Renders the skills editor from a ContentState: loading and error go to a shared placeholder with
 * a retry, and data goes to an edit form. Every interaction becomes a ProfileSkillsEvent passed to
 * emit. Nothing changes locally, so chips, field and dialog update only when the ViewModel
 * publishes a new state.
 */
package seek.base.profile.presentation.skills.profileskills

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.resolve
import contentstate.ContentState
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileEditForm
import seek.base.profile.presentation.common.ProfileLoadingOrError
import seek.base.profile.presentation.common.ProfileTextField
import seek.base.profile.presentation.common.constants.SkillChipState

/**
 * The profile's skills as chips (pressing one removes it), the field to add one, and the save
 * action; the count dialog when the skills go over their limit.
 */
@Composable
internal fun ProfileSkillsView(state: ContentState<ProfileSkillsUiState>, emit: (ProfileSkillsEvent) -> Unit) {
    val uiState = (state as? ContentState.Data)?.contentState
    // Loading has no Data, so it also ends up here with a null reason. Only an Error passes its
    // reason on.
    if (uiState == null) {
        ProfileLoadingOrError((state as? ContentState.Error)?.reason) { emit(ProfileSkillsEvent.RetryTapped) }
        return
    }
    ProfileEditForm(
        title = stringResource(R.string.profile_section_skills_heading),
        isSaving = uiState.isSaving,
        saveError = uiState.saveError,
        onSave = { emit(ProfileSkillsEvent.SaveTapped) },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Chips are identified by position, because RemoveSkillTapped carries the index. The
            // list shown must therefore be the same list the ViewModel filters.
            uiState.skills.forEachIndexed { index, skill ->
                AssistChip(
                    onClick = { emit(ProfileSkillsEvent.RemoveSkillTapped(index)) },
                    label = {
                        Text(
                            skill.skill,
                            color = if (skill.chipType == SkillChipState.Error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                        )
                    },
                )
            }
        }
        ProfileTextField(
            label = stringResource(R.string.profile_skills_add_skill_label),
            value = uiState.newSkill,
            error = uiState.errorMessage,
            onValueChange = { emit(ProfileSkillsEvent.NewSkillChanged(it)) },
        )
        // The button is disabled while isAtLimit is set, and removing a skill clears that flag.
        TextButton(onClick = { emit(ProfileSkillsEvent.AddSkillTapped) }, enabled = !uiState.isAtLimit) {
            Text(stringResource(R.string.profile_skills_add_skill))
        }
    }
    // The dialog is drawn outside the form, over it, whenever limitError is set. Dismissing and OK
    // both emit LimitDialogDismissed, which clears limitError and so removes the dialog.
    uiState.limitError?.let { detail ->
        AlertDialog(
            onDismissRequest = { emit(ProfileSkillsEvent.LimitDialogDismissed) },
            confirmButton = { TextButton(onClick = { emit(ProfileSkillsEvent.LimitDialogDismissed) }) { Text(stringResource(R.string.profile_edit_ok)) } },
            title = { Text(detail.title().resolve()) },
            text = { Text(detail.message().resolve()) },
        )
    }
}
