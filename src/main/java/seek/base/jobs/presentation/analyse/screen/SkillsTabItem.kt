/*
 * Emits the skills tab content in order inside a lazy list item: a heading that counts matched
 * skills against all skills, the skill sections, an optional no-resume notice, either a feedback
 * action or a done message, a disclaimer and bottom spacing. The caller owns the thumb-pressed
 * flag and the disclaimer's expanded state, and passes callbacks for changing them.
 */
package seek.base.jobs.presentation.analyse.screen

import analyse.actions.AnalyseAction
import analyse.actions.SkillsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import jobdetail.action.Chip
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.ui.analyse.DisplayActionSection
import seek.base.jobs.presentation.ui.analyse.DisplayDisclaimerView
import seek.base.jobs.presentation.ui.analyse.DisplayFeedbackDone
import seek.base.jobs.presentation.ui.analyse.DisplayNoResumeNotice
import seek.base.jobs.presentation.ui.analyse.DisplaySkillsSection
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
internal fun LazyItemScope.SkillsTabItem(
    skillTabState: SkillsState.Data,
    selectedChip: List<Chip>,
    emit: (AnalyseAction) -> Unit,
    hasUserPressedThumb: Boolean,
    onThumbPressed: () -> Unit,
    hasImportantInfoExpanded: Boolean,
    onDisclaimerSectionClicked: () -> Unit,
) {
    val matched = skillTabState.matchedSkills
    val matchedSkill = matched.matched
    val partial = matched.inferred
    val missing = matched.unmatched
    // For example, 3 matched, 2 inferred and 1 unmatched skills give a total of 6; the total picks
    // the plural form, and the heading is filled with 3 and 6.
    val total = matchedSkill.size + partial.size + missing.size

    Text(
        text = pluralStringResource(R.plurals.analyse_skills_tab_title, total, matchedSkill.size, total),
        style = Typographies.TextStandardStrong,
        color = ThemeTokens.ContainerRoles.ContainerRoleCompound,
    )
    val modifier = Modifier
    Spacer(modifier = modifier.height(BraidSpacings.small))

    DisplaySkillsSection(selectedChip, matchedSkill, partial, missing, emit)

    if (!skillTabState.hasResume) {
        Spacer(modifier = modifier.height(BraidSpacings.small))
        DisplayNoResumeNotice(skillTabState, emit)
    }

    // This check and the one below test hasUserPressedThumb in opposite ways, so exactly one of
    // the feedback action and the done message is shown.
    if (!hasUserPressedThumb) {
        Spacer(modifier = modifier.height(BraidSpacings.medium))
        DisplayActionSection(
            filterType = AnalyseFilterType.SKILLS,
            showThumbUpFeedback = false,
            enabled = true,
            emit = emit,
            onThumbPressed = onThumbPressed,
        )
    }

    if (hasUserPressedThumb) {
        Spacer(modifier = modifier.height(BraidSpacings.small))
        DisplayFeedbackDone()
    }

    DisplayDisclaimerView(
        hasImportantInfoExpanded = hasImportantInfoExpanded,
        onDisclaimerSectionClicked = onDisclaimerSectionClicked,
    )

    Spacer(modifier = modifier.height(BraidSpacings.xLarge))
    // The final spacer takes the height of the system bars' bottom inset, so the last content can
    // scroll clear of the navigation bar.
    Spacer(modifier = modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
}
