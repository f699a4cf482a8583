/*
 * Turns profile preference lists into short StringOrRes labels for the next-role summary: null
 * when there is nothing to show, the entry's own text for one entry, and a counted resource string
 * for several. Right-to-work and salary lists are filtered first, so only the kept entries are
 * counted, while locations and work types are counted as given.
 */
package seek.base.profile.presentation.views

import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.domain.model.Location
import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.domain.model.RightToWork
import seek.base.profile.domain.model.RightToWorkType
import seek.base.profile.domain.model.SalaryPreference
import seek.base.profile.domain.model.WorkType
import seek.base.profile.domain.model.isNotSpecified
import seek.base.profile.presentation.R

/**
 * Both descriptions feed a format resource, with the classification first and its
 * subclassification second.
 */
fun classificationText(preferredClassification: PreferredClassification): StringOrRes = ParameterizedStringResource(
    resId = R.string.profile_next_role_classification_and_subclassification_format,
    args = listOf(
        preferredClassification.description,
        preferredClassification.preferredSubClassification.description
    ),
)

private fun SalaryPreference.salaryPreferenceText(): SimpleString? {
    return if (isNotSpecified()) {
        null
    } else {
        description?.let { SimpleString(it) }
    }
}

private fun List<RightToWork>.filterRightsWithType(): List<RightToWork> =
    filter { it.type != null }

fun locationText(locations: List<Location>): StringOrRes? {
    return when (locations.size) {
        0 -> null
        1 -> {
            val result = locations.first()
            when {
                // A blank or missing sublocation falls back to the short description, then the
                // full one, and the non-null assertion below is reached only after that check.
                result.subLocation?.description.isNullOrBlank() -> SimpleString(result.shortDescription ?: result.description)
                else -> ParameterizedStringResource(
                    resId = R.string.profile_next_role_location_sublocation,
                    args = listOf(result.description, result.subLocation!!.description),
                )
            }
        }
        else -> ParameterizedStringResource(
            resId = R.string.profile_next_role_multiple_locations,
            args = listOf(locations.size),
        )
    }
}

fun rightToWorkText(rightsToWork: List<RightToWork>): StringOrRes? {
    // Untyped entries are dropped, so three rights of which one has a type show that type's
    // description, not a count of three.
    val rightsToWorkTypes: List<RightToWorkType> = rightsToWork.filterRightsWithType().mapNotNull { it.type }

    return when (rightsToWorkTypes.size) {
        0 -> null
        1 -> SimpleString(rightsToWorkTypes.first().formattedDescription)
        else -> ParameterizedStringResource(
            resId = R.string.profile_next_role_multiple_rights_to_work,
            args = listOf(rightsToWorkTypes.size),
        )
    }
}

fun salaryText(salaryPreferences: List<SalaryPreference>): StringOrRes? {
    // Unspecified preferences are removed first, so one specified and two unspecified yield the
    // single description, not a count.
    val standardisedSalary: List<SalaryPreference> = salaryPreferences.filter { !it.isNotSpecified() }

    return when (standardisedSalary.size) {
        0 -> null
        // This can still be null when that preference has no description.
        1 -> standardisedSalary[0].salaryPreferenceText()
        else -> ParameterizedPluralStringResource(
            resId = R.plurals.profile_salary_number,
            quantity = standardisedSalary.size,
            args = listOf(standardisedSalary.size)
        )
    }
}

fun workTypeText(workTypes: List<WorkType>): StringOrRes? = when (workTypes.size) {
    0 -> null
    1 -> SimpleString(workTypes.first().description)
    else -> ParameterizedStringResource(
        resId = R.string.profile_next_role_multiple_work_types,
        args = listOf(workTypes.size),
    )
}

private fun List<RightToWork>.hasCredential(): Boolean {
    return any {
        it.credential != null
    }
}

/**
 * True only when the list has exactly one entry and it carries a credential; an empty list gives
 * false.
 */
fun List<RightToWork>.hasSingleRightToWork(): Boolean = hasCredential() && size == 1
