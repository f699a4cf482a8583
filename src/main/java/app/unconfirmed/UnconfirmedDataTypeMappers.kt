/*
 * Maps UnconfirmedDataType between the domain, profile data and GraphQL layers, with each when
 * covering both cases.
 */
package app.unconfirmed

import seek.base.graphql.data.type.UnconfirmedDataType
import seek.base.profile.data.common.unconfirmeddata.UnconfirmedDataType as ProfileDataType
import seek.base.profile.domain.model.UnconfirmedDataType as UPDomainDataType

fun UPDomainDataType.toProfileDataType() = when (this) {
    UPDomainDataType.TaltaTia -> ProfileDataType.TaltaTia
    UPDomainDataType.Qualification -> ProfileDataType.Qualification
}

fun ProfileDataType.toGraphqlDataType() = when (this) {
    ProfileDataType.TaltaTia -> UnconfirmedDataType.TaltaTia
    // The profile Qualification type is sent to GraphQL as Education.
    ProfileDataType.Qualification -> UnconfirmedDataType.Education
}
