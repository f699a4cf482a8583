/*
 * Maps availability from the GraphQL fragments into data-layer classes, and from those into domain
 * models, copying id and description unchanged at each step.
 */
package seek.base.profile.data.nextrole.availability

import androidx.annotation.Keep
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment
import seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment
import seek.base.profile.domain.usecase.nextrole.availability.RadiusOption

/**
 * When the candidate can start, as the profile API returns it.
 */
@Keep
data class Availability(
    val id: String,
    val description: String,
)

/**
 * An availability offered for the next role.
 */
@Keep
data class AvailabilityOption(
    val id: String,
    val description: String,
)

fun NextRoleAvailabilityFragment.Availability.toAvailability(): Availability = Availability(id, description)

fun ConstantsNextRoleAvailabilityOptionsFragment.AvailabilityOption.toAvailabilityOption(): AvailabilityOption =
    AvailabilityOption(id, description)

fun Availability.toDomainAvailability(): seek.base.profile.domain.model.Availability =
    seek.base.profile.domain.model.Availability(id, description)

/**
 * An offered availability becomes a domain RadiusOption with the same id and description.
 */
fun AvailabilityOption.toDomainAvailabilityOption(): RadiusOption = RadiusOption(id, description)
