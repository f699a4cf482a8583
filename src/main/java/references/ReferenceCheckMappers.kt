/*
 * Converts reference checks in two steps. First, the GraphQL fragment's checks become data-layer
 * checks, and each date becomes its short label. Then those become the domain model's checks,
 * copied field by field. Both steps keep the order and count of checks and references, so an empty
 * list gives an empty list.
 */
package references

import seek.base.profile.data.graphql.fragment.ReferenceChecksFragment
import seek.base.profile.data.references.Reference
import seek.base.profile.data.references.ReferenceCheck

/**
 * Dates keep the server's short labels.
 */
fun List<ReferenceChecksFragment.ReferenceCheck>.toReferenceChecks(): List<ReferenceCheck> = map { check ->
    ReferenceCheck(
        id = check.id,
        references = check.references.map {
            // fromDate and referenceDate are read as present; only a missing toDate stays null.
            Reference(
                refereeFullName = it.refereeFullName,
                organisationName = it.organisationName,
                relationshipText = it.relationshipText,
                fromDate = it.fromDate.shortAbsoluteLabel,
                toDate = it.toDate?.shortAbsoluteLabel,
                candidateRoleTitle = it.candidateRoleTitle,
                refereeRoleTitle = it.refereeRoleTitle,
                referenceDate = it.referenceDate.shortAbsoluteLabel,
            )
        },
    )
}

/**
 * The dates are already label strings here, so they are copied without being formatted again.
 */
fun List<ReferenceCheck>.toDomainReferenceChecks(): List<seek.base.profile.domain.model.references.ReferenceCheck> = map { check ->
    seek.base.profile.domain.model.references.ReferenceCheck(
        id = check.id,
        references = check.references.map {
            seek.base.profile.domain.model.references.Reference(
                refereeFullName = it.refereeFullName,
                organisationName = it.organisationName,
                relationshipText = it.relationshipText,
                fromDate = it.fromDate,
                toDate = it.toDate,
                candidateRoleTitle = it.candidateRoleTitle,
                refereeRoleTitle = it.refereeRoleTitle,
                referenceDate = it.referenceDate,
            )
        },
    )
}
