/*
 * Renders the job title step from a JobTitlesScreen and reports user actions through emit as
 * JobTitleEvents. It draws nothing unless the state is a Page. It emits ScreenDisplayed on
 * entering composition and builds the animated step layout: a bottom bar that emits
 * ContinuePressed, and content with the question, the search field, the step error and the
 * removable added titles. A save failure adds a dialog that emits DismissSaveError.
 */
package seek.base.onboarding.presentation.screen.jobtitle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import onboarding.jobtitle.JobTitleEvent
import onboarding.jobtitle.JobTitleValidationError
import onboarding.jobtitle.JobTitlesScreen
import seek.base.core.presentation.ui.error.ErrorDialog
import seek.base.onboarding.presentation.R
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayout
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayoutModel
import seek.base.onboarding.presentation.ui.shared.OnboardingStepBottomBar
import seek.base.onboarding.presentation.ui.shared.RemovableListItem
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * Every test tag here starts with this prefix, for example "onboarding_jobtitle_error".
 */
private const val TAG = "onboarding_jobtitle"

/**
 * The job title question, its field (a tap opens the job title search), the added titles (each
 * removable) and the save-and-continue bar; the step's error under the field.
 */
@Composable
internal fun JobTitleView(
    state: JobTitlesScreen,
    emit: (JobTitleEvent) -> Unit,
) {
    // Non-Page states return before the effect is registered.
    val page = state as? JobTitlesScreen.Page ?: return
    // With the Unit key, this runs once each time the view enters composition.
    LaunchedEffect(Unit) { emit(JobTitleEvent.ScreenDisplayed) }
    OnboardingAnimatedStepLayout(
        OnboardingAnimatedStepLayoutModel(
            animation = page.animation,
            stepInfo = page.stepInfo,
            testTagPrefix = TAG,
            emitAnimationEvent = { emit(JobTitleEvent.AnimationEvent(it)) },
            bottomBar = { OnboardingStepBottomBar(page.isSaving, TAG) { emit(JobTitleEvent.ContinuePressed) } },
            parallaxContent = {
                Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                    questionTitle()
                    questionSubtitle()
                    // A tap on the field asks the view model to open the job title search.
                    JobTitleInput { emit(JobTitleEvent.AddJobTitlePressed) }
                    // An error whose message is null shows no text here.
                    page.error?.message()?.let {
                        Text(it, Typographies.TextSmallRegular, Modifier.testTag("${TAG}_error"), color = ThemeTokens.TextRoles.TextRoleCritical)
                    }
                    // The label and list appear only once at least one title is selected.
                    if (page.selectedJobTitles.isNotEmpty()) {
                        addedTitlesLabel()
                        page.selectedJobTitles.forEach { title ->
                            RemovableListItem(text = title.text, onRemove = { emit(JobTitleEvent.JobTitleRemoved(title)) })
                        }
                    }
                }
            },
        ),
    )
    // The dialog is composed after the layout and shows over it until it is dismissed.
    page.saveError?.let { ErrorDialog(it) { emit(JobTitleEvent.DismissSaveError) } }
}

@Composable
private fun JobTitleValidationError.message(): String? = when (this) {
    JobTitleValidationError.NoJobTitleSelected -> stringResource(R.string.onboarding_jobtitle_error_no_selection)
    // The number in this message is the literal passed here, not a value read from the state.
    JobTitleValidationError.MaxLimitReached -> stringResource(R.string.onboarding_jobtitle_error_max_limit, 10)
    JobTitleValidationError.DuplicateJobTitle -> stringResource(R.string.onboarding_jobtitle_error_duplicate)
    // This error has no message, so it leaves nothing under the field.
    JobTitleValidationError.InappropriateWord -> null
}
