/*
 * Draws the expected salary step from a ViewState.Page and turns every user action into a UiEvent
 * passed to emit; the step's data is not held here. Each salary entry gets a country heading, a
 * numeric amount field and a pay type field. The pay type drop-down lives in a Popup animated by a
 * MutableTransitionState. Only the drop-down's open state and the field's measured size are kept
 * locally, through remember.
 */
package seek.base.onboarding.presentation.screen.expectedsalary

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import app.onboarding2.SalaryEntryUi
import app.onboarding2.SalaryRangeState
import app.onboarding2.UiEvent
import app.onboarding2.ViewState
import seek.base.core.presentation.ui.error.ErrorDialog
import seek.base.onboarding.presentation.R
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayout
import seek.base.onboarding.presentation.ui.shared.OnboardingAnimatedStepLayoutModel
import seek.base.onboarding.presentation.ui.shared.OnboardingStepBottomBar
import seek.base.profile.domain.model.SalaryType
import seek.braid.compose.components.FieldTone
import seek.braid.compose.components.Text
import seek.braid.compose.components.TextField2
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * This is the prefix of every test tag here; for example, the amount field for country code AU is
 * tagged onboarding_expectedsalary_amount_AU.
 */
private const val TAG = "onboarding_expectedsalary"

/**
 * The expected salary question and, for each country, its amount field and pay type (picked from a
 * drop-down); an amount out of its range is told under its field, no salary at all under the
 * fields. Back leaves for the step before.
 */
@Composable
internal fun ExpectedSalaryView(
    state: ViewState,
    emit: (UiEvent) -> Unit,
) {
    // Any state other than Page draws nothing.
    val page = state as? ViewState.Page ?: return
    // Keyed on Unit, so ScreenDisplayed is emitted once when the view enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) { emit(UiEvent.ScreenDisplayed) }
    // System back is taken over and reported as BackPressed instead of closing the screen
    // directly.
    BackHandler { emit(UiEvent.BackPressed) }
    // The bottom bar shows the saving state and emits ContinuePressed, and animation events are
    // forwarded as AnimationEvent.
    OnboardingAnimatedStepLayout(
        OnboardingAnimatedStepLayoutModel(
            animation = page.animation,
            stepInfo = page.stepInfo,
            testTagPrefix = TAG,
            emitAnimationEvent = { emit(UiEvent.AnimationEvent(it)) },
            bottomBar = { OnboardingStepBottomBar(page.isSaving, TAG) { emit(UiEvent.ContinuePressed) } },
            parallaxContent = {
                Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                    // These calls take no page data, so what they draw does not change with the
                    // state. Coming first in the column puts them above the entries.
                    ComposableSingletonsExpectedSalaryView.`lambda-1`.invoke(currentComposer, 0)
                    ComposableSingletonsExpectedSalaryView.`lambda-2`.invoke(currentComposer, 0)
                    ComposableSingletonsExpectedSalaryView.`lambda-3`.invoke(currentComposer, 0)
                    // Draws one SalaryEntry per country, in the order the page lists them.
                    page.salaryEntries.forEach { SalaryEntry(it, emit) }
                    // With exactly one entry the single-country wording is used; otherwise the
                    // general wording is used.
                    if (page.noSalaryError) {
                        Text(
                            stringResource(
                                if (page.salaryEntries.size == 1) R.string.onboarding_expectedsalary_error_no_salary_single
                                else R.string.onboarding_expectedsalary_error_no_salary,
                            ),
                            Typographies.TextSmallRegular,
                            Modifier.testTag("${TAG}_error"),
                            color = ThemeTokens.TextRoles.TextRoleCritical,
                        )
                    }
                }
            },
        ),
    )
    // Drawn while saveError is non-null. Dismissing emits DismissSaveError, and the dialog stays
    // until the state drops the error.
    page.saveError?.let { ErrorDialog(it) { emit(UiEvent.DismissSaveError) } }
}

@Composable
private fun SalaryEntry(entry: SalaryEntryUi, emit: (UiEvent) -> Unit) {
    // Only an OutOfRange state produces error text, formatted with its min and max; any other
    // state leaves the field neutral.
    val error = (entry.error as? SalaryRangeState.OutOfRange)?.let {
        stringResource(R.string.onboarding_expectedsalary_error_out_of_range, it.formattedMin, it.formattedMax)
    }
    Text(entry.countryName, Typographies.TextStandardStrong)
    // The amount is not kept locally: each keystroke is emitted with the country code, and the
    // field shows whatever the state returns.
    TextField2(
        value = entry.amountText,
        onValueChange = { emit(UiEvent.AmountChanged(entry.countryCode, it)) },
        label = entry.currencyCode,
        placeholder = stringResource(R.string.onboarding_expectedsalary_amount_placeholder),
        errorText = error,
        tone = if (error != null) FieldTone.Critical else FieldTone.Neutral,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        testTag = "${TAG}_amount_${entry.countryCode}",
    )
    // The chosen pay type is emitted with the entry's country code.
    SalaryTypeField(entry) { emit(UiEvent.SalaryTypeChanged(entry.countryCode, it)) }
}

/**
 * The pay type field: a tap opens the drop-down of the entry's pay types, as wide as the field.
 */
@Composable
private fun SalaryTypeField(entry: SalaryEntryUi, onSelected: (SalaryType) -> Unit) {
    // Tracks both where the menu is and where it is going, so the menu stays composed while its
    // closing animation runs.
    val expanded = remember { MutableTransitionState(false) }
    // Measured in pixels on every layout, so the menu can be placed under the field and sized to
    // it.
    var fieldSize by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    Box(
        Modifier
            .onSizeChanged { fieldSize = it }
            .testTag("${TAG}_type_${entry.countryCode}")
            .clickable { expanded.targetState = true },
    ) {
        // For display only: typing is ignored, and a tap opens the menu just as a tap on the
        // surrounding Box does.
        TextField2(
            value = salaryTypeText(entry.salaryType),
            onValueChange = {},
            testTag = "${TAG}_type_field_${entry.countryCode}",
            onClick = { expanded.targetState = true },
        )
        // True while the menu is open and also while it is closing, when the target is false but
        // the current state has not yet caught up.
        if (expanded.currentState || expanded.targetState) {
            val params = SalaryTypePopupMenuParams(
                expandedState = expanded,
                options = entry.salaryTypeOptions,
                fieldHeight = fieldSize.height,
                fieldWidth = fieldSize.width,
                onOptionSelected = {
                    expanded.targetState = false
                    onSelected(it)
                },
                onDismiss = { expanded.targetState = false },
            )
            // Offset by the field's height in pixels, so the menu opens just below the field,
            // aligned to its left edge.
            Popup(offset = IntOffset(0, params.fieldHeight), onDismissRequest = params.onDismiss) {
                AnimatedVisibility(visibleState = expanded) {
                    with(SalaryTypePopupMenuContent(density, params)) { Content() }
                }
            }
        }
    }
}

/**
 * How a pay type is named.
 */
@Composable
internal fun salaryTypeText(type: SalaryType): String = stringResource(
    when (type) {
        // The when covers every SalaryType without an else, so adding a type fails to compile
        // until it gets a string here.
        SalaryType.ANNUAL -> R.string.onboarding_expectedsalary_type_annual
        SalaryType.MONTHLY -> R.string.onboarding_expectedsalary_type_monthly
        SalaryType.HOURLY -> R.string.onboarding_expectedsalary_type_hourly
    },
)
