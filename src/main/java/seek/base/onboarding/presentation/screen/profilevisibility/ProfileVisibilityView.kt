/*
 * Draws the profile visibility step from a ProfileVisibilityState.Page and emits
 * ProfileVisibilityEvents. It reports display once and sends back presses to the view model. It
 * fills the animated step layout with a title, a subtitle, one option card per offered visibility
 * level, an error line, a footer and a learn-more link. The continue button leaves validation to
 * the view model, and a save error opens a dialog that is cleared when dismissed.
 */
package seek.base.onboarding.presentation.screen.profilevisibility

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import onboarding.profilevisibility.ProfileVisibilityEvent
import onboarding.profilevisibility.ProfileVisibilityState
import seek.base.core.presentation.ui.error.ErrorDialog
import seek.base.onboarding.presentation.R
import seek.base.onboarding.presentation.screen.profilevisibility.components.ProfileVisibilityOption
import seek.base.onboarding.presentation.screen.profilevisibility.components.ProfileVisibilityOptionItem
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayout
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayoutModel
import seek.base.onboarding.presentation.ui.shared.OnboardingStepBottomBar
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

private const val TAG = "onboarding_profilevisibility"

/**
 * The profile visibility question, one card a visibility level (the recommended one badged), the
 * step's error when none is picked, and the footer with its learn-more link. Back leaves for the
 * step before.
 */
@Composable
internal fun ProfileVisibilityView(
    state: ProfileVisibilityState,
    emit: (ProfileVisibilityEvent) -> Unit,
) {
    // Any state other than Page draws nothing.
    val page = state as? ProfileVisibilityState.Page ?: return
    // Keyed on Unit, so display is reported once per entry into composition.
    LaunchedEffect(Unit) { emit(ProfileVisibilityEvent.ScreenDisplayed) }
    BackHandler { emit(ProfileVisibilityEvent.BackPressed) }
    // Resolved here in composable scope because the click handler below cannot call
    // stringResource; the title travels with LearnMorePressed.
    val screenTitle = stringResource(R.string.onboarding_profile_visibility_screen_title)
    // The layout runs the slide and progress animations and reports their phases as
    // AnimationEvents, which the view model turns into navigation.
    OnboardingAnimatedStepLayout(
        OnboardingAnimatedStepLayoutModel(
            animation = page.animation,
            stepInfo = page.stepInfo,
            testTagPrefix = TAG,
            emitAnimationEvent = { emit(ProfileVisibilityEvent.AnimationEvent(it)) },
            bottomBar = { OnboardingStepBottomBar(page.isSaving, TAG) { emit(ProfileVisibilityEvent.ContinuePressed) } },
            parallaxContent = {
                Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                    Text(stringResource(R.string.onboarding_profilevisibility_question_title), Typographies.TextLargeStrong)
                    Text(
                        stringResource(R.string.onboarding_profilevisibility_question_subtitle),
                        Typographies.TextStandardRegular,
                        color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                    )
                    // Cards follow the order of profileVisibilityOptions. A card is selected when
                    // its option equals selectedVisibility, and only recommended options fill the
                    // badge slot.
                    page.profileVisibilityOptions.forEach { option ->
                        ProfileVisibilityOptionItem(
                            option = ProfileVisibilityOption(
                                title = option.name,
                                description = option.description,
                                isSelected = option == page.selectedVisibility,
                                badge = if (option.isRecommended) {
                                    { Text(stringResource(R.string.onboarding_profilevisibility_recommended), Typographies.TextSmallStrong) }
                                } else null,
                            ),
                            optionId = option.id,
                            onClick = { emit(ProfileVisibilityEvent.VisibilityOptionSelected(option)) },
                        )
                    }
                    // The no-selection message shows whenever page.error is non-null, whatever its
                    // value; choosing an option clears it.
                    if (page.error != null) {
                        Text(
                            stringResource(R.string.onboarding_profilevisibility_error_no_selection),
                            Typographies.TextSmallRegular,
                            Modifier.testTag("${TAG}_error"),
                            color = ThemeTokens.TextRoles.TextRoleCritical,
                        )
                    }
                    Text(
                        stringResource(R.string.onboarding_profilevisibility_footer_description),
                        Typographies.TextSmallRegular,
                        color = ThemeTokens.ContainerRoles.ContainerRoleOnInverse,
                    )
                    // The whole row width is clickable, and the click carries the screen title
                    // resolved above for the page it opens.
                    Text(
                        stringResource(R.string.onboarding_profilevisibility_learn_more_visibility),
                        Typographies.TextSmallStrong,
                        Modifier.fillMaxWidth().clickable { emit(ProfileVisibilityEvent.LearnMorePressed(screenTitle)) },
                        color = ThemeTokens.ContainerRoles.ContainerRoleLink,
                    )
                }
            },
        ),
    )
    // Shown while saveError is set, which also covers a failed load of the options.
    page.saveError?.let { ErrorDialog(it) { emit(ProfileVisibilityEvent.DismissSaveError) } }
}
