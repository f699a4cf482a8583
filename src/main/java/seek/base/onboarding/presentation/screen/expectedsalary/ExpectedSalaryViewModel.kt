/*
 * Runs the expected salary onboarding step as a single state flow that every handler reads through
 * `page` and replaces with a copy. The constructor seeds a page with the step info, and init then
 * loads the constraints and saved salaries, giving every entry the same constraints. Amount and
 * pay type edits rewrite the matching entries by country code. Continue validates every entry,
 * writes range errors or the no-salary flag, and saves only when all pass. It then either
 * completes onboarding or plays the forward exit animation, whose completion event sends the
 * next-step navigation.
 */
package seek.base.onboarding.presentation.screen.expectedsalary

import app.navigation2.groupDigits
import app.onboarding2.NavigationEvent
import app.onboarding2.SalaryEntryUi
import app.onboarding2.SalaryRangeState
import app.onboarding2.UiEvent
import app.onboarding2.ViewState
import app.salary.mapping.toDisplayModels
import app.salary.mapping.toProfileModels
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding2.OnboardingTracker
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.onboarding.domain.usecase.expectedsalary.SalaryAmountResult
import seek.base.onboarding.domain.usecase.expectedsalary.ValidateSalaryAmountInput
import seek.base.onboarding.presentation.navigation.OnboardingStep
import seek.base.onboarding.presentation.navigation.OnboardingStepsConfig
import seek.base.onboarding.presentation.ui.shared.AnimationEvent
import seek.base.onboarding.presentation.ui.shared.after
import seek.base.onboarding.presentation.ui.shared.playBackExit
import seek.base.onboarding.presentation.ui.shared.playForwardExit

/**
 * The expected salary step: one salary a country (its amount and how it is paid). Continuing needs
 * an amount, each within its pay type's range; the salaries are then saved and the next step opens.
 */
internal class ExpectedSalaryViewModel(
    private val useCases: ExpectedSalaryUseCases,
    private val stepsConfig: OnboardingStepsConfig,
    private val tracker: OnboardingTracker,
) : MviViewModel<ViewState, UiEvent, NavigationEvent>() {

    private val step = OnboardingStep.SALARY

    override val state = MutableStateFlow(ViewState.Page(stepInfo = stepsConfig.getStepInfo(step)))

    /**
     * Handlers read the current page here and write back a full copy, so each handler applies its
     * change to whatever the last write left.
     */
    private val page: ViewState.Page
        get() = state.value

    init {
        // A failure of either call shows the save error dialog, and the entries stay as the
        // initial page had them.
        launchSafely(onException = { state.value = page.copy(saveError = it.errorReason) }) {
            // The constraints are fetched first and copied onto every saved entry; save() later
            // picks one range from them by the entry's salary type.
            val constraints = useCases.getConstraints.perform()
            state.value = page.copy(
                salaryEntries = useCases.getSaved.perform().toProfileModels().map { it.copy(constraints = constraints) },
            )
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.ScreenDisplayed -> tracker.trackOnboardingDisplayed(step.trackingSection)
            is UiEvent.AmountChanged -> update(event.countryCode) { it.copy(amountText = event.amount.filter(Char::isDigit), error = null) }
            is UiEvent.SalaryTypeChanged -> update(event.countryCode) { it.copy(salaryType = event.salaryType, error = null) }
            UiEvent.ContinuePressed -> save()
            // Back only starts the exit animation; Close is sent once BackExitAnimationCompleted
            // arrives in onAnimationEvent.
            UiEvent.BackPressed -> state.value = page.copy(animation = page.animation.playBackExit())
            UiEvent.DismissSaveError -> state.value = page.copy(saveError = null)
            is UiEvent.AnimationEvent -> onAnimationEvent(event.event)
        }
    }

    /**
     * Every entry with a matching country code is changed, and the others pass through. The
     * no-salary flag is cleared on any edit. AmountChanged keeps digits only, so "1,200" is stored
     * as "1200".
     */
    private fun update(countryCode: String, change: (SalaryEntryUi) -> SalaryEntryUi) {
        state.value = page.copy(
            salaryEntries = page.salaryEntries.map { if (it.countryCode == countryCode) change(it) else it },
            noSalaryError = false,
        )
    }

    private fun save() {
        // isSaving stays true until a failure or ForwardExitAnimationCompleted, so repeated
        // Continue presses during a save or the exit animation are ignored.
        if (page.isSaving) return
        // Empty text gives a null amount, as does a digit string too long for a Long. A salary
        // type with no constraints entry gives a null range.
        val results = page.salaryEntries.map {
            useCases.validate.validate(ValidateSalaryAmountInput(it.amountText.toLongOrNull(), it.constraints[it.salaryType]))
        }
        // Only OutOfRange results set an error, with both bounds formatted. Every other result
        // clears that entry's error.
        val entries = page.salaryEntries.zip(results) { entry, result ->
            entry.copy(error = (result as? SalaryAmountResult.OutOfRange)?.let { SalaryRangeState.OutOfRange(it.min.format(), it.max.format()) })
        }
        // The flag is true only when every entry is MissingAmount. With no entries at all, `all`
        // is also true, so Continue shows the no-salary error.
        val noSalary = results.all { it == SalaryAmountResult.MissingAmount }
        // Any failing check stores the marked entries and stops before saving.
        if (noSalary || entries.any { it.error != null }) {
            state.value = page.copy(salaryEntries = entries, noSalaryError = noSalary)
            return
        }
        // isSaving is set before the launch, so the guard above already holds for a second press.
        state.value = page.copy(salaryEntries = entries, isSaving = true, noSalaryError = false, saveError = null)
        // On failure isSaving is reset, so Continue can be retried after the dialog.
        launchSafely(onException = { state.value = page.copy(isSaving = false, saveError = it.errorReason) }) {
            useCases.save.perform(entries.toDisplayModels())
            tracker.trackProfileUpdateSucceeded(step.trackingSection)
            val next = stepsConfig.getNextStep(step)
            // A null next step means this is the last step, so onboarding completes without an
            // exit animation.
            if (next == null) {
                tracker.trackOnboardingCompleteDisplayed()
                navigate(NavigationEvent.CompleteOnboarding)
            } else {
                state.value = page.copy(animation = page.animation.playForwardExit(stepsConfig.getStepInfo(next)))
            }
        }
    }

    /**
     * The animation state advances for every event before navigation is decided.
     */
    private fun onAnimationEvent(event: AnimationEvent) {
        state.value = page.copy(animation = page.animation.after(event))
        when (event) {
            AnimationEvent.ForwardExitAnimationCompleted -> {
                // Saving ends only here, after the forward exit has finished playing.
                state.value = page.copy(isSaving = false)
                stepsConfig.getNextStep(step)?.let { navigate(NavigationEvent.NavigateToNextStep(it.toRoute())) }
            }
            AnimationEvent.BackExitAnimationCompleted -> navigate(NavigationEvent.Close)
            else -> Unit
        }
    }

    /**
     * The separator comes from the default locale; for example, it is ',' in an English locale.
     */
    private fun Long.format() = toString().groupDigits(DecimalFormatSymbols.getInstance().groupingSeparator)
}
