/*
 * Converts between the profile Location and the ontology Location.Item in both directions, and
 * flags the legacy overlay kinds.
 */
package seek.base.profile.domain.model

import seek.base.ontology.domain.model.Location as OntologyLocation

fun Location.isLegacyOverlayLocation(): Boolean = listOf(
    "OverlayRegion",
    "OverlaySuburb",
    "OverlaySEEKLocation",
    "OverlaySEEKArea",
).any { it == kind }

/**
 * A null ontologyId becomes id -1, and countryInformation is matched by country code only when
 * supportedCountries is given.
 */
fun OntologyLocation.Item.toLocation(supportedCountries: List<CountryInformation>? = null): Location =
    Location(
        id = ontologyId?.toInt() ?: -1,
        description = text,
        shortDescription = text,
        countryInformation = supportedCountries?.find { it.countryCode == countryCode },
        kind = kind,
        isDeprecated = false,
    )

/**
 * The country code falls back to an empty string when countryInformation is null.
 */
fun Location.toOntologyLocationItem(): OntologyLocation.Item =
    OntologyLocation.Item(
        id = id.toString(),
        text = description,
        null,
        countryCode = countryInformation?.countryCode ?: "",
        kind = kind
    )
