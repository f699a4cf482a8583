package seek.base.profile.domain.model.nextrole

/**
 * A change to one of the next role's preferences.
 */
sealed class NextRoleUpdate {
    data class Availability(val id: String) : NextRoleUpdate()

    data class WorkTypes(val ids: List<Int>) : NextRoleUpdate()

    data class PreferredClassification(val classificationId: Int, val subClassificationId: Int) : NextRoleUpdate()

    /** One salary per country: the amount (none clears it) and how it is paid. */
    data class SalaryPreferences(val salaries: List<Salary>) : NextRoleUpdate()

    data class Salary(val countryCode: String, val amount: Long?, val salaryType: String)

    /** Location ids, by their ontology ids. */
    data class PreferredLocations(val locationIds: List<String>) : NextRoleUpdate()

    /** One right to work per country: the country's code and the type of right. */
    data class RightsToWork(val rights: List<RightToWorkInput>) : NextRoleUpdate()
}

data class RightToWorkInput(val countryCode: String, val typeId: String)
