/*
 * Converts public-profile domain models into the UI state classes used by PageState.Page. Verified
 * education and licence entries keep only their name and set verified to true. Unverified entries
 * carry their descriptive fields across, and the fields they omit are left to the constructor
 * defaults.
 */
package app.profile.credentials

import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.domain.model.publicprofile.Education
import seek.base.profile.domain.model.publicprofile.Licence
import seek.base.profile.domain.model.publicprofile.WorkHistory
import seek.base.profile.presentation.R

fun WorkHistory.toWorkHistoryUiState() = WorkHistoryUiState(
    companyName = companyName,
    roleTitle = roleTitle,
    durationLabel = durationLabel,
    achievements = achievements,
)

/**
 * Builds a parameterized string from the first entry of the list, passing role then company as
 * arguments. For example, role Chef at company Cafe yields the resource with the arguments [Chef,
 * Cafe]. Returns null when the list is null or empty, or when either field is missing.
 */
fun List<WorkHistory>?.toLatestWorkHistory(): StringOrRes? {
    val latestWorkHistory = this?.firstOrNull()
    val role = latestWorkHistory?.roleTitle
    val company = latestWorkHistory?.companyName
    return if (role != null && company != null) {
        ParameterizedStringResource(
            R.string.profile_view_latest_work_history,
            listOf(role, company),
        )
    } else {
        null
    }
}

fun Education.toEducationState() =
    when (this) {
        is Education.UnverifiedEducation -> EducationUiState(
            name = name,
            institute = institute,
            completionLabel = completionLabel,
            highlights = highlights,
            verified = false
        )
        is Education.VerifiedEducation -> EducationUiState(
            name = name,
            verified = true,
        )
    }

fun Licence.toLicenceState() =
    when (this) {
        is Licence.UnverifiedLicence -> LicenceUiState(
            name = name,
            description = description,
            issuingOrganisation = issuingOrganisation,
            verified = false
        )
        is Licence.VerifiedLicence -> LicenceUiState(
            name = name,
            verified = true
        )
    }
