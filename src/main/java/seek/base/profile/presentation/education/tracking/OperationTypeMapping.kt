/*
 * Converts the education screen's OperationType into the shared ProfileTrackingUpdateType that
 * tracking events report.
 */
package seek.base.profile.presentation.education.tracking

import seek.base.profile.presentation.education.types.OperationType
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType

internal fun toUpdateType(type: OperationType): ProfileTrackingUpdateType {
    return type.mapOperationType()
}

// Viewing is tracked as an edit.
private fun OperationType.mapOperationType() = when (this) {
    OperationType.Add -> ProfileTrackingUpdateType.ADD
    OperationType.Edit -> ProfileTrackingUpdateType.EDIT
    OperationType.View -> ProfileTrackingUpdateType.EDIT
}
