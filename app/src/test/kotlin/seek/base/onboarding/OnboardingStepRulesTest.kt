/*
 * Checks the onboarding rules on their own, with no Robolectric runner and no screens: each use
 * case or validator is built by hand, given selections or amounts, and its result is compared with
 * the expected one. Duplicate job titles and locations are matched by text whatever the letter
 * case, and the ten-title limit is reported before a duplicate. A missing salary is told apart
 * from one out of an inclusive range. A location draft overrides the saved locations until it is
 * unset, and visibility is valid only once an option is picked.
 */
package seek.base.onboarding

import kotlinx.coroutines.runBlocking
import onboarding.OnboardingLocation
import onboarding.OnboardingState
import onboarding.draft.OnboardingDraft
import ontology.OntologySelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import seek.base.common.repository.Repository
import seek.base.onboarding.domain.usecase.expectedsalary.SalaryAmountResult
import seek.base.onboarding.domain.usecase.expectedsalary.SalaryAmountValidator
import seek.base.onboarding.domain.usecase.expectedsalary.ValidateSalaryAmountInput
import seek.base.onboarding.domain.usecase.joblocation.AddJobLocationInput
import seek.base.onboarding.domain.usecase.joblocation.AddJobLocationResult
import seek.base.onboarding.domain.usecase.joblocation.AddJobLocationUseCase
import seek.base.onboarding.domain.usecase.joblocation.GetSavedJobLocationsUseCase
import seek.base.onboarding.domain.usecase.joblocation.JobLocationSelectionValidator
import seek.base.onboarding.domain.usecase.joblocation.LocationError
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleInput
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleResult
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleUseCase
import seek.base.onboarding.domain.usecase.jobtitle.JobTitleError
import seek.base.onboarding.domain.usecase.jobtitle.ValidateJobTitleSelectionUseCase
import seek.base.onboarding.domain.usecase.profilevisibility.ValidateProfileVisibilityUseCase

class OnboardingStepRulesTest {

    /**
     * Every selection built here has a null id, so any duplicate match has to come from the text
     * alone.
     */
    private fun titles(vararg text: String) = text.map { OntologySelection(null, it) }

    /**
     * One instance serves every test, built only from its validator, with no repository or network
     * behind it.
     */
    private val addTitle = AddJobTitleUseCase(ValidateJobTitleSelectionUseCase())

    @Test
    fun jobTitleDuplicateIgnoresCaseAndTheLimitIsReportedFirst() {
        // The new title has id "1" and lower-case text, while the saved one has a null id and a
        // capital; it is still refused as a duplicate.
        assertEquals(
            AddJobTitleResult.Error(JobTitleError.DuplicateJobTitle),
            addTitle.addJobTitle(AddJobTitleInput(OntologySelection("1", "barista"), titles("Barista"))),
        )
        // Array(10) yields "Title 0" to "Title 9". Adding "title 0" is then both a duplicate and
        // an eleventh title, and the expected MaxLimitReached shows that the limit is checked
        // first.
        val ten = titles(*Array(10) { "Title $it" })
        assertEquals(
            AddJobTitleResult.Error(JobTitleError.MaxLimitReached),
            addTitle.addJobTitle(AddJobTitleInput(OntologySelection(null, "title 0"), ten)),
        )
    }

    @Test
    fun jobLocationDuplicateIsRejected() {
        // The saved list reuses the titles helper because it only builds OntologySelection values;
        // "SYDNEY NSW" with id "5000" still matches "Sydney NSW" with no id.
        val result = AddJobLocationUseCase(JobLocationSelectionValidator())
            .addJobLocation(AddJobLocationInput(OntologySelection("5000", "SYDNEY NSW"), titles("Sydney NSW")))

        assertEquals(AddJobLocationResult.Error(LocationError.DuplicateLocation), result)
    }

    @Test
    fun salaryAmountMustBeGivenAndWithinItsInclusiveRange() {
        val validator = SalaryAmountValidator()
        // A LongRange, so both 50,000 and 80,000 are inside it.
        val range = 50_000L..80_000L

        assertEquals(SalaryAmountResult.MissingAmount, validator.validate(ValidateSalaryAmountInput(null, range)))
        assertEquals(SalaryAmountResult.Valid, validator.validate(ValidateSalaryAmountInput(80_000, range)))
        // One above the upper bound is out of range, and the error carries both bounds for the
        // message.
        assertEquals(SalaryAmountResult.OutOfRange(50_000, 80_000), validator.validate(ValidateSalaryAmountInput(80_001, range)))
    }

    @Test
    fun locationDraftOverridesTheSavedLocationsUntilCleared() = runBlocking {
        // Only the one saved location feeds the use case's result here; the committed selection
        // takes its id from the location's number, 5000 as "5000", and its text from "Sydney NSW".
        val saved = OnboardingState(
            savedJobTitles = emptyList(),
            preferredLocations = listOf(OnboardingLocation(5000, "Sydney", "Sydney NSW", "AU", "City")),
            salaryPreferences = emptyList(),
            firstName = null,
            lastName = null,
            email = "alex.taylor@mail.example",
            currentVisibilityOption = null,
            allVisibilityOptions = emptyList(),
        )
        // A var, so the repository below reads whatever draft is current on each perform call; an
        // explicit empty list stands for a draft in which the user removed every location.
        var draft = OnboardingDraft(jobLocationDraft = emptyList())
        val useCase = GetSavedJobLocationsUseCase(
            object : Repository<OnboardingState> { override suspend fun get() = saved },
            object : Repository<OnboardingDraft> { override suspend fun get() = draft },
        )
        val committed = listOf(OntologySelection("5000", "Sydney NSW"))

        // The committed list always comes from the saved state, whatever the draft holds.
        assertEquals(committed, useCase.perform().committed)
        // The empty draft wins over the saved location, so the current list is empty rather than
        // falling back.
        assertEquals(emptyList<OntologySelection>(), useCase.perform().current)
        // The default draft leaves the location draft unset, and current then falls back to the
        // committed list.
        draft = OnboardingDraft()
        assertEquals(committed, useCase.perform().current)
    }

    @Test
    fun visibilityNeedsAnOptionPicked() = runBlocking {
        val validate = ValidateProfileVisibilityUseCase()

        // No option picked gives false, and any picked id, here "Limited", gives true.
        assertFalse(validate.perform(ValidateProfileVisibilityUseCase.Params(null)))
        assertTrue(validate.perform(ValidateProfileVisibilityUseCase.Params("Limited")))
    }
}
