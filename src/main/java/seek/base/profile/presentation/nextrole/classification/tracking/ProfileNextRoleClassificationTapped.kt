package seek.base.profile.presentation.nextrole.classification.tracking

import seek.base.common.tracking.SegmentEvent

/**
 * Classification of interest added from the profile (there was none).
 */
class ProfileNextRoleAddClassificationTapped : SegmentEvent() {
    override val eventName = "profile_next_role_add_classification_tapped"
    override val data: Map<String, Any?> = emptyMap()
}

/**
 * Classification of interest edited from the profile.
 */
class ProfileNextRoleEditClassificationTapped : SegmentEvent() {
    override val eventName = "profile_next_role_edit_classification_tapped"
    override val data: Map<String, Any?> = emptyMap()
}
