/*
 * Holds the skills editor state as a ContentState that starts Loading. It becomes Data from the
 * first profile emission, or Error, from which a retry reloads. Events change only the Data
 * payload, through updateUiState. Adding or removing a skill reruns validation, which sets the
 * field message and each chip's error look. Saving checks the count and the showError flag, then
 * sends the whole list and asks to leave toward the flow origin.
 */
package seek.base.profile.presentation.skills.profileskills

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import contentstate.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import seek.base.common.coroutines.launchSafely
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.skills.Skill
import seek.base.profile.domain.model.skills.UpdateSkillsInput
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.skills.UpdateSkills
import seek.base.profile.presentation.common.ProfileEditNavigation
import seek.base.profile.presentation.common.constants.SkillChipState
import validation.FormValidators

/**
 * Adds and removes the profile's skills, then saves the whole list. Each skill is checked against
 * the skills' rule, and a profile holds at most 50 skills.
 */
internal class ProfileSkillsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val updateSkills: UpdateSkills,
    val skillValidator: FormValidators,
) : MviViewModel<ContentState<ProfileSkillsUiState>, ProfileSkillsEvent, Any>() {

    @Suppress("unused")
    private val args: ProfileSkillsArgs = ProfileSkillsScreen.getDestination().getArgs(savedStateHandle)

    private val mutableState = MutableStateFlow<ContentState<ProfileSkillsUiState>>(ContentState.Loading())

    override val state: StateFlow<ContentState<ProfileSkillsUiState>> = mutableState

    val currentUiState: ProfileSkillsUiState?
        get() = (state.value as? ContentState.Data)?.contentState

    /**
     * This only raises isAtLimit. Removing a skill lowers it again.
     */
    val skillLimitListener = SkillLimitListener {
        updateUiState { it.copy(isAtLimit = true) }
    }

    init {
        load()
    }

    private fun load() {
        mutableState.value = ContentState.Loading()
        // Only the first profile emission is taken, so later profile changes do not refresh the
        // list. A failure sets Error with its reason, and RetryTapped calls load again.
        viewModelScope.launchSafely({ mutableState.value = ContentState.Error(it.errorReason) }) {
            val skills = getProfile().first().skills
            mutableState.value = ContentState.Data(ProfileSkillsUiState(skills = skills.map { it.toUiState() }))
        }
    }

    override fun handleEvent(event: ProfileSkillsEvent) {
        when (event) {
            is ProfileSkillsEvent.NewSkillChanged -> updateUiState { it.copy(newSkill = event.text) }
            ProfileSkillsEvent.AddSkillTapped -> addSkill()
            is ProfileSkillsEvent.RemoveSkillTapped -> {
                // This drops just the entry at that index; for example, index 1 of [a, b, c]
                // leaves [a, c]. With one fewer skill, the limit is no longer reached.
                updateUiState { it.copy(skills = it.skills.filterIndexed { index, _ -> index != event.index }, isAtLimit = false) }
                revalidate()
            }
            ProfileSkillsEvent.SaveTapped -> save()
            ProfileSkillsEvent.CloseTapped -> requestNavigation(ProfileEditNavigation.Close)
            ProfileSkillsEvent.LimitDialogDismissed -> updateUiState { it.copy(limitError = null) }
            ProfileSkillsEvent.RetryTapped -> load()
        }
    }

    fun setShowError(showError: Boolean) {
        updateUiState { it.copy(showError = showError) }
    }

    private fun addSkill() {
        // Adding does nothing unless the state is Data, and text that is blank after trimming adds
        // nothing.
        val uiState = currentUiState ?: return
        val text = uiState.newSkill.trim()
        if (text.isEmpty()) return
        // A non-null detail means the count is over the limit. It is shown as the dialog, and the
        // typed text stays in the field.
        validateSkillCount(isValidationForSave = false)?.let { detail ->
            updateUiState { it.copy(limitError = detail) }
            return
        }
        // A typed skill has no ontology id, so it is stored with null and its text, and the field
        // is cleared.
        updateUiState { it.copy(skills = it.skills + SkillsUiState(null, text, SkillChipState.Normal), newSkill = "") }
        revalidate()
    }

    private fun revalidate() {
        val uiState = currentUiState ?: return
        val message = validateSkills(uiState.skills)
        // Chip types are paired to skills by index, so toSkillChips must return one chip per skill
        // in the same order. Only chipType and the message change, never a skill's text or id.
        updateUiState { state ->
            state.copy(
                errorMessage = message,
                skills = toSkillChips(state.skills.map { it.toSkill() }).mapIndexed { index, chip ->
                    state.skills[index].copy(chipType = if (chip.appearance.isError) SkillChipState.Error else SkillChipState.Normal)
                },
            )
        }
    }

    private fun save() {
        val uiState = currentUiState ?: return
        revalidate()
        validateSkillCount(isValidationForSave = true)?.let { detail ->
            updateUiState { it.copy(limitError = detail) }
            return
        }
        // showError comes only from setShowError. While it is true, saving is refused with the
        // invalid-skills dialog.
        if (currentUiState?.showError == true) {
            updateUiState { it.copy(limitError = invalidSkillsDetail()) }
            return
        }
        updateUiState { it.copy(isSaving = true, saveError = null) }
        // On failure, isSaving is cleared and the reason is kept in saveError for the form. On
        // success, the screen asks to leave toward the place chosen by flowOrigin.
        viewModelScope.launchSafely({ error -> updateUiState { it.copy(isSaving = false, saveError = error.errorReason) } }) {
            // The skills sent come from the snapshot taken at the start of save. revalidate
            // changes only chip looks and the message, so the ids and texts match the state.
            updateSkills(UpdateSkillsInput(uiState.skills.map { it.toSkill() }))
            updateUiState { it.copy(isSaving = false) }
            requestNavigation(ProfileEditNavigation.leave(args.flowOrigin))
        }
    }

    private fun updateUiState(change: (ProfileSkillsUiState) -> ProfileSkillsUiState) {
        // Changes apply only in Data and are dropped during Loading or Error; for example, typing
        // before the profile loads is lost.
        mutableState.update { current -> if (current is ContentState.Data) current.copy(contentState = change(current.contentState)) else current }
    }

    private fun Skill.toUiState() = SkillsUiState(keyword.ontologyId, keyword.text, SkillChipState.Normal)

    private fun SkillsUiState.toSkill() = Skill(OntologyStructuredData(ontologyId = skillsId, text = skill))
}
