package app.unconfirmed

import com.apollographql.apollo3.api.Optional
import seek.base.graphql.data.type.RejectUnconfirmedDataInput
import seek.base.profile.data.common.unconfirmeddata.UnconfirmedDataType as ProfileDataType
import seek.base.profile.domain.model.UnconfirmedDataType as UPDomainDataType
import seek.base.profile.domain.model.qualifications.MutateUnconfirmedQualificationInput
import seek.base.profile.domain.model.role.MutateUnconfirmedRoleInput

// UnconfirmedDataType is declared in the domain, data and GraphQL layers, hence the aliases
fun MutateUnconfirmedQualificationInput.Reject.toQualificationRejection() =
    UnconfirmedDataRejection(id, UPDomainDataType.Qualification.toProfileDataType())

/**
 * Roles go straight to the data-layer TaltaTia type, with no domain type conversion.
 */
fun MutateUnconfirmedRoleInput.Reject.toTaltaTiaRejection() =
    UnconfirmedDataRejection(id, ProfileDataType.TaltaTia)

/**
 * Optional.Absent leaves the third field out of the GraphQL input instead of sending it as null.
 */
fun UnconfirmedDataRejection.toRejectUnconfirmedDataInput() =
    RejectUnconfirmedDataInput(type.toGraphqlDataType(), id, Optional.Absent)
