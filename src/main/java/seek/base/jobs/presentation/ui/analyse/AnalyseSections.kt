package seek.base.jobs.presentation.ui.analyse

import analyse.actions.AnalyseAction
import analyse.actions.SkillsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jobdetail.action.Chip
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.analyse.screen.AnalyseFilterType
import seek.braid.compose.components.Badge
import seek.braid.compose.components.BadgeTone
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The candidate's skills against the job: those matched and inferred (shown), and those missing,
 * which can be selected to add to the profile.
 */
@Composable
internal fun DisplaySkillsSection(
    selectedChip: List<Chip>,
    matchedSkill: List<Chip>,
    partial: List<Chip>,
    missing: List<Chip>,
    emit: (AnalyseAction) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
        if (matchedSkill.isNotEmpty() || partial.isNotEmpty()) {
            Text(stringResource(R.string.analyse_skills_matched), Typographies.TextSmallStrong)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
                (matchedSkill + partial).forEach { Badge(text = it.text, tone = BadgeTone.Positive) }
            }
        }
        if (missing.isNotEmpty()) {
            Text(stringResource(R.string.analyse_skills_missing), Typographies.TextSmallStrong)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
                missing.forEach { chip ->
                    val selected = chip in selectedChip
                    FilterChip(
                        selected = selected,
                        onClick = { emit(if (selected) AnalyseAction.UnselectedChips(chip) else AnalyseAction.SelectedChip(chip)) },
                        label = { androidx.compose.material3.Text(chip.text) },
                    )
                }
            }
        }
    }
}

/**
 * Without a resume the skills come from the profile only: a note with the way to the profile.
 */
@Composable
internal fun DisplayNoResumeNotice(skillTabState: SkillsState.Data, emit: (AnalyseAction) -> Unit) {
    val editProfile = stringResource(R.string.analyse_edit_profile)
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
        Text(stringResource(R.string.analyse_no_resume), Typographies.TextStandardRegular)
        Button(text = editProfile, onClick = { emit(AnalyseAction.EditProfilePressed(editProfile)) }, variant = ButtonVariant.Soft)
    }
}

/**
 * Copy and thumbs up or down on the shown tab; a thumb press is reported and hides the thumbs.
 */
@Composable
internal fun DisplayActionSection(
    filterType: AnalyseFilterType,
    showThumbUpFeedback: Boolean,
    enabled: Boolean,
    emit: (AnalyseAction) -> Unit,
    onThumbPressed: () -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
        if (filterType != AnalyseFilterType.SKILLS) {
            Button(
                text = stringResource(R.string.analyse_copy),
                onClick = { if (enabled) emit(AnalyseAction.CopyPress(filterType)) },
                variant = ButtonVariant.Ghost,
            )
        }
        // soft, the button stretches to the width it is given: the rest of the row, after the ghost buttons
        Box(Modifier.weight(1f, fill = false)) {
            Button(
                text = stringResource(R.string.analyse_thumb_up),
                onClick = { if (enabled) { emit(AnalyseAction.ThumbUpPressed(filterType)); onThumbPressed() } },
                variant = if (showThumbUpFeedback) ButtonVariant.Soft else ButtonVariant.Ghost,
            )
        }
        Button(
            text = stringResource(R.string.analyse_thumb_down),
            onClick = { if (enabled) { emit(AnalyseAction.ThumbDownPressed(filterType)); onThumbPressed() } },
            variant = ButtonVariant.Ghost,
        )
    }
}

/**
 * Thanks for the feedback, in place of the thumbs.
 */
@Composable
internal fun DisplayFeedbackDone() {
    Text(stringResource(R.string.analyse_feedback_done), Typographies.TextSmallRegular)
}

/**
 * The important information about the analysis, folded until pressed.
 */
@Composable
internal fun DisplayDisclaimerView(hasImportantInfoExpanded: Boolean, onDisclaimerSectionClicked: () -> Unit) {
    Column(Modifier.clickable { onDisclaimerSectionClicked() }, verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall)) {
        Text(stringResource(R.string.analyse_disclaimer_title), Typographies.TextSmallStrong)
        if (hasImportantInfoExpanded) Text(stringResource(R.string.analyse_disclaimer), Typographies.TextSmallRegular)
    }
}
