/*
 * Maps locations between the preferred-location fragment, the data-layer Location2, the domain
 * Location and the GraphQL current-location input. Turning a Location2 into a domain Location
 * needs the supported-country list to resolve its country code.
 */
package app.profile.mapping

import seek.base.graphql.data.type.CurrentLocation2Input
import seek.base.profile.data.common.CountryInformation
import seek.base.profile.data.common.Location2
import seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment
import seek.base.profile.domain.model.Location

fun NextRolePreferredLocationFragment.PreferredLocations2.fromPreferredLocation(): Location2 = Location2(
    id = this.id,
    description = this.description,
    shortDescription = this.shortDescription,
    countryCode = this.countryCode,
    kind = "",
    isDeprecated = this.isDeprecated
)

/**
 * A missing shortDescription falls back to description, and a missing country or kind becomes an
 * empty string.
 */
fun Location.fromDomainLocation(): Location2 = Location2(
    id = this.id,
    description = this.description,
    shortDescription = this.shortDescription ?: this.description,
    countryCode = this.countryInformation?.countryCode.orEmpty(),
    kind = this.kind ?: "",
    isDeprecated = this.isDeprecated
)

/**
 * A code not found in supportedCountries, including an empty one, gives null countryInformation; a
 * null isDeprecated becomes false.
 */
fun Location2.toDomainLocation(supportedCountries: List<CountryInformation>): Location = Location(
    id = this.id,
    description = this.description,
    shortDescription = this.shortDescription,
    countryInformation = this.countryCode.findCountryInformation(supportedCountries),
    kind = this.kind,
    isDeprecated = this.isDeprecated ?: false
)

/**
 * Only the id goes into the input, as orgUnitId.
 */
fun Location2.toCurrentLocationInput(): CurrentLocation2Input = CurrentLocation2Input(
    orgUnitId = this.id
)
