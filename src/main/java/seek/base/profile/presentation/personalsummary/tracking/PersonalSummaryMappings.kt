/*
 * Maps the screen's Add or Edit operation onto the matching ADD or EDIT tracking values. Each when
 * has no else branch, so a new OperationType will not compile until it is mapped here.
 */
package seek.base.profile.presentation.personalsummary.tracking

import seek.base.profile.presentation.personalsummary.OperationType
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType

internal fun OperationType.toTrackingSectionState() = when (this) {
    OperationType.Add -> ProfileTrackingSectionState.ADD
    OperationType.Edit -> ProfileTrackingSectionState.EDIT
}

internal fun OperationType.toTrackingUpdateType() = when (this) {
    OperationType.Add -> ProfileTrackingUpdateType.ADD
    OperationType.Edit -> ProfileTrackingUpdateType.EDIT
}
