/*
 * Holds a reference check as plain data, with its id and its references, and no mapping or logic.
 */
package seek.base.profile.data.references

import androidx.annotation.Keep

/**
 * A reference check as the profile API returns it.
 */
@Keep
data class ReferenceCheck(
    val id: String,
    val references: List<Reference>,
)

/**
 * One referee's account; only toDate is nullable.
 */
@Keep
data class Reference(
    val refereeFullName: String,
    val organisationName: String,
    val relationshipText: String,
    val fromDate: String,
    val toDate: String?,
    val candidateRoleTitle: String,
    val refereeRoleTitle: String,
    val referenceDate: String,
)
