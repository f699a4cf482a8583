package seek.base.profile.domain.model.references

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reference check and the references given in it.
 */
@Parcelize
data class ReferenceCheck(
    val id: String,
    val references: List<Reference>,
) : Parcelable

/**
 * One referee's reference: who gave it, for which role and when. Dates are the server's short
 * labels ("Mar 2021"); toDate is null for a role still held.
 */
@Parcelize
data class Reference(
    val refereeFullName: String,
    val organisationName: String,
    val relationshipText: String,
    val fromDate: String,
    val toDate: String?,
    val candidateRoleTitle: String,
    val refereeRoleTitle: String,
    val referenceDate: String,
) : Parcelable
