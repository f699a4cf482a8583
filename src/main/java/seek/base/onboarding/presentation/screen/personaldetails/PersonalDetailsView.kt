/*
 * Draws the personal details step from an OnboardingState.Page and turns user actions into
 * OnboardingEvents. It reports display once, routes the system back press to the view model, and
 * gives the animated layout the page's animation state, the bottom bar and the two name fields.
 * Each edit is emitted as it happens, and a field shows its error only when its status is not
 * NO_ERROR. A save error opens a dialog, and dismissing that dialog clears it.
 */
package seek.base.onboarding.presentation.screen.personaldetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import onboarding.presentation.mvi.OnboardingEvent
import onboarding.presentation.mvi.OnboardingState
import seek.base.core.presentation.ui.error.ErrorDialog
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.onboarding.presentation.R
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayout
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayoutModel
import seek.base.onboarding.presentation.ui.shared.OnboardingStepBottomBar
import seek.braid.compose.components.FieldTone
import seek.braid.compose.components.TextField2
import theme.BraidSpacings

private const val TAG = "onboarding_personaldetails"

/**
 * The personal details question with the first and last name fields, each telling its error
 * under it. Back leaves for the step before.
 */
@Composable
internal fun PersonalDetailsView(
    state: OnboardingState,
    emit: (OnboardingEvent) -> Unit,
) {
    // Any state that is not a Page renders nothing.
    val page = state as? OnboardingState.Page ?: return
    // Keyed on Unit, so ScreenDisplayed is emitted once when the view enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) { emit(OnboardingEvent.ScreenDisplayed) }
    // Back does not pop directly: the view model first plays the back exit animation and closes
    // only after the layout reports that it has finished.
    BackHandler { emit(OnboardingEvent.BackPressed) }
    OnboardingAnimatedStepLayout(
        OnboardingAnimatedStepLayoutModel(
            animation = page.animation,
            stepInfo = page.stepInfo,
            testTagPrefix = TAG,
            emitAnimationEvent = { emit(OnboardingEvent.AnimationEvent(it)) },
            bottomBar = { OnboardingStepBottomBar(page.isSaving, TAG) { emit(OnboardingEvent.ContinuePressed) } },
            parallaxContent = {
                Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                    title()
                    // Editing a field emits its change event, and the view model stores the new
                    // text and clears that field's error status.
                    NameField(
                        value = page.firstName,
                        label = R.string.onboarding_personaldetails_firstname_label,
                        placeholder = R.string.onboarding_personaldetails_firstname_placeholder,
                        status = page.firstNameErrorStatus,
                        testTag = "${TAG}_firstname",
                    ) { emit(OnboardingEvent.FirstNameChanged(it)) }
                    NameField(
                        value = page.lastName,
                        label = R.string.onboarding_personaldetails_lastname_label,
                        placeholder = R.string.onboarding_personaldetails_lastname_placeholder,
                        status = page.lastNameErrorStatus,
                        testTag = "${TAG}_lastname",
                    ) { emit(OnboardingEvent.LastNameChanged(it)) }
                }
            },
        ),
    )
    // Drawn after the layout while saveError is non-null; dismissing emits DismissSaveError, which
    // sets saveError back to null.
    page.saveError?.let { ErrorDialog(it) { emit(OnboardingEvent.DismissSaveError) } }
}

/**
 * One text field whose error text and tone both follow status: any value other than NO_ERROR shows
 * the same required-field message, whatever that value is, and switches the tone to Critical.
 */
@Composable
private fun NameField(value: String, label: Int, placeholder: Int, status: InputFieldErrorStatus, testTag: String, onChange: (String) -> Unit) {
    val error = if (status == InputFieldErrorStatus.NO_ERROR) null else stringResource(R.string.onboarding_personaldetails_error_required)
    TextField2(
        value = value,
        onValueChange = onChange,
        label = stringResource(label),
        placeholder = stringResource(placeholder),
        errorText = error,
        tone = if (error != null) FieldTone.Critical else FieldTone.Neutral,
        testTag = testTag,
    )
}
