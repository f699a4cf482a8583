/*
 * Builds fixed sample data: one reference, wrapped in one reference check with id "1".
 */
package seek.base.profile.domain.model.references.mocks

import seek.base.profile.domain.model.references.Reference
import seek.base.profile.domain.model.references.ReferenceCheck

/**
 * Sample references for the references section's sample.
 */
fun getMockReferences(): List<Reference> = listOf(
    Reference(
        refereeFullName = "Alex Citizen",
        organisationName = "Example Pty Ltd",
        relationshipText = "Manager",
        fromDate = "Jan 2020",
        toDate = "Dec 2022",
        candidateRoleTitle = "Developer",
        refereeRoleTitle = "Engineering manager",
        referenceDate = "Jan 2023",
    ),
)

/**
 * Calls getMockReferences on each call, so each call builds new lists and objects.
 */
fun getMockReferenceChecks(): List<ReferenceCheck> = listOf(ReferenceCheck(id = "1", references = getMockReferences()))
