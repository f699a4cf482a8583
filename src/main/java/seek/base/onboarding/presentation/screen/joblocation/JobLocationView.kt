/*
 * Renders the job location step from a LocationScreenState and reports user actions through emit
 * as LocationEvents. It draws nothing unless the state is a Page. On entering composition it emits
 * ScreenDisplayed, and it turns system back into BackPressed. It then builds the animated step
 * layout: the bottom bar emits ContinuePressed, and the content shows the question, a read-only
 * field that asks for the location search, the step error and the added locations, each with a
 * remove action. A save failure adds a dialog that emits DismissSaveError.
 */
package seek.base.onboarding.presentation.screen.joblocation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.onboarding.location.JobLocationSelectionUi
import app.onboarding.location.LocationError
import app.onboarding.location.LocationEvent
import app.onboarding.location.LocationScreenState
import seek.base.core.presentation.ui.error.ErrorDialog
import seek.base.onboarding.presentation.R
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayout
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayoutModel
import seek.base.onboarding.presentation.ui.shared.OnboardingStepBottomBar
import seek.base.onboarding.presentation.ui.shared.RemovableListItem
import seek.braid.compose.components.Text
import seek.braid.compose.components.TextField2
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * Every test tag here starts with this prefix, for example "onboarding_joblocation_input" and
 * "onboarding_joblocation_error".
 */
private const val TAG = "onboarding_joblocation"

/**
 * The job location question, its field (a tap opens the location search), the added locations
 * (each removable) and the save-and-continue bar; the step's error under the field. Back leaves
 * for the step before.
 */
@Composable
internal fun JobLocationView(
    state: LocationScreenState,
    emit: (LocationEvent) -> Unit,
) {
    // Non-Page states return before any effect or back handler is registered.
    val page = state as? LocationScreenState.Page ?: return
    // With the Unit key, this runs once each time the view enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { emit(LocationEvent.ScreenDisplayed) }
    // System back is caught here, so the view model can play the back exit animation before it
    // sends Close.
    BackHandler { emit(LocationEvent.BackPressed) }
    OnboardingAnimatedStepLayout(
        OnboardingAnimatedStepLayoutModel(
            animation = page.animation,
            stepInfo = page.stepInfo,
            testTagPrefix = TAG,
            emitAnimationEvent = { emit(LocationEvent.AnimationEvent(it)) },
            bottomBar = { OnboardingStepBottomBar(page.isSaving, TAG) { emit(LocationEvent.ContinuePressed) } },
            parallaxContent = {
                Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                    JobLocationViewSingletons.questionTitle()
                    JobLocationViewSingletons.questionSubtitle()
                    // The Box click and the field's own onClick both emit AddLocationPressed, so a
                    // tap anywhere on it opens the search. The field always shows an empty value
                    // and drops typed input.
                    Box(Modifier.testTag("${TAG}_input").clickable { emit(LocationEvent.AddLocationPressed) }) {
                        TextField2(
                            value = "",
                            onValueChange = {},
                            label = stringResource(R.string.onboarding_joblocation_search_label),
                            placeholder = stringResource(R.string.onboarding_joblocation_search_placeholder),
                            testTag = "${TAG}_field",
                            onClick = { emit(LocationEvent.AddLocationPressed) },
                        )
                    }
                    // The step's validation error appears directly under the field.
                    page.error?.let {
                        Text(it.message(), Typographies.TextSmallRegular, Modifier.testTag("${TAG}_error"), color = ThemeTokens.TextRoles.TextRoleCritical)
                    }
                    // The label and list appear only once at least one location is selected.
                    if (page.selectedLocations.isNotEmpty()) {
                        JobLocationViewSingletons.addedLabel()
                        page.selectedLocations.forEach { location ->
                            RemovableListItem(text = location.text, onRemove = { emit(LocationEvent.LocationRemoved(location)) })
                        }
                    }
                }
            },
        ),
    )
    // The dialog is composed after the layout and shows over it until it is dismissed.
    page.saveError?.let { ErrorDialog(it) { emit(LocationEvent.DismissSaveError) } }
}

/**
 * This function is composable because stringResource reads resources from the composition.
 */
@Composable
private fun LocationError.message(): String = when (this) {
    LocationError.NoLocationSelected -> stringResource(R.string.onboarding_joblocation_error_no_selection)
    // The number in this message is the literal passed here, not a value read from the state.
    LocationError.MaxLimitReached -> stringResource(R.string.onboarding_joblocation_error_max_limit, 10)
    LocationError.DuplicateLocation -> stringResource(R.string.onboarding_joblocation_error_duplicate)
}

/**
 * The step with one added location, as a preview shows it.
 */
@Composable
internal fun PreviewLifeArea() {
    // Uses the Page defaults except for one selected location.
    JobLocationView(
        LocationScreenState.Page(selectedLocations = listOf(JobLocationSelectionUi("1000", "Melbourne VIC 3000"))),
        {},
    )
}
