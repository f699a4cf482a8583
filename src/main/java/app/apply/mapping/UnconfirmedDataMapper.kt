/*
 * Converts domain unconfirmed profile data into its data-layer form. A completed variant has its
 * roles and qualifications converted item by item, and every other variant becomes Pending.
 */
package app.apply.mapping

import seek.base.profile.data.common.unconfirmeddata.UnconfirmedData
import seek.base.profile.domain.model.UnconfirmedData as DomainUnconfirmedData

internal fun DomainUnconfirmedData.toUnconfirmedData(): UnconfirmedData = when (this) {
    is DomainUnconfirmedData.UnconfirmedDataCompleted -> {
        UnconfirmedData.UnconfirmedDataCompleted(
            roles = roles.map { it.toUnconfirmedRole() },
            qualifications = qualifications.map { it.toDataUnconfirmedQualification() }
        )
    }
    else -> UnconfirmedData.UnconfirmedDataPending
}
