/*
 * Converts the multi-step onboarding query response into the domain OnboardingState. The public
 * extension reads the viewer element and hands each nested list item to a private converter for
 * its GraphQL type, and these converters keep no state.
 */
package app.onboarding.mapper

import onboarding.OnboardingLocation
import onboarding.OnboardingSalaryPreference
import onboarding.OnboardingState
import onboarding.OnboardingVisibilityOption
import ontology.OntologySelection
import seek.base.onboarding.data.graphql.GetMultiStepOnboardingQuery

/**
 * Maps the raw GraphQL response to the domain [OnboardingState].
 *
 * @return [OnboardingState] domain model
 * @throws IllegalArgumentException if the viewer element is null
 */
internal fun GetMultiStepOnboardingQuery.Data.toOnboardingState(): OnboardingState {
    // Throws IllegalArgumentException when viewer is null, so every field below is read from a
    // non-null viewer.
    val content = requireNotNull(viewer) { "Response has no errors and viewer element is null" }

    // Missing role titles become an empty list, but a null profile visibility stays null.
    // Visibility options come from the query data itself, not from the viewer.
    return OnboardingState(
        savedJobTitles = content.preferredRoleTitles?.map { it.toRoleTitle() } ?: emptyList(),
        preferredLocations = content.preferredLocations2.map { it.toLocation() },
        salaryPreferences = content.salaryPreferences2.map { it.toSalaryPreference() },
        firstName = content.personalDetails.firstName,
        lastName = content.personalDetails.lastName,
        email = content.emailAddress,
        currentVisibilityOption = content.profileVisibility2?.toProfileVisibility(),
        allVisibilityOptions = profileVisibilityOptions.map { it.toVisibilityOption() },
    )
}

private fun GetMultiStepOnboardingQuery.PreferredLocations2.toLocation() = OnboardingLocation(
    id = id,
    shortDescription = shortDescription,
    fullDescription = description,
    countryCode = countryCode,
    kind = kind,
)

/**
 * The currency code is kept only when it is a String, and any other value maps to null.
 */
private fun GetMultiStepOnboardingQuery.SalaryPreferences2.toSalaryPreference() = OnboardingSalaryPreference(
    id = id,
    countryCode = country.countryCode,
    countryName = country.name,
    currencyCode = currencyCode as? String,
    amount = amount,
    salaryType = salaryType.rawValue,
)

private fun GetMultiStepOnboardingQuery.ProfileVisibility2.toProfileVisibility() = OnboardingVisibilityOption(
    id = id,
    label = name,
)

private fun GetMultiStepOnboardingQuery.ProfileVisibilityOption.toVisibilityOption() = OnboardingVisibilityOption(
    id = id,
    label = label,
    description = description,
)

private fun GetMultiStepOnboardingQuery.PreferredRoleTitle.toRoleTitle() = OntologySelection(
    id = ontologyId,
    text = text,
)
