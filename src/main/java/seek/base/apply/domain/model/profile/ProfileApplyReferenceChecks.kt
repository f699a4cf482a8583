package seek.base.apply.domain.model.profile

import seek.base.profile.domain.model.references.ReferenceCheck

/**
 * The profile's reference checks with the one chosen for this application and the one saved
 * with the last application.
 */
data class ProfileApplyReferenceChecks(
    val profileReferenceChecks: List<ReferenceCheck>?,
    val selectedReferenceCheck: ApplyReferenceCheck?,
    val savedReferenceCheck: ApplyReferenceCheck?,
)
