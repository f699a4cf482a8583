/*
 * Provides fixed Location values for Australia and New Zealand, one region with no country, and
 * lists built from them in two orders. The "Ordered" lists sort each country by name, not by id,
 * while the "Unordered" ones keep a set insertion order, so tests can check sorting and adding or
 * removing a place. Every property is a getter, so each read builds new objects, and lists built
 * from other mocks reflect any change made to those mocks.
 */
package seek.base.profile.domain.model.nextrole.mocks

import seek.base.profile.domain.model.CountryInformation
import seek.base.profile.domain.model.Location
import seek.base.profile.domain.model.toOntologyLocationItem

val mockMelbourneLocation: Location
    get() = Location(
        id = 2,
        description = "All Melbourne VIC",
        shortDescription = "Melbourne VIC",
        kind = "Suburb",
        countryInformation = CountryInformation("AU", "Australia"),
        isDeprecated = false
    )

val mockSupportedCountries: List<CountryInformation>
    get() = listOf(CountryInformation("AU", "Australia"), CountryInformation("NZ", "New Zealand"))

/**
 * Joins NZ before AU, giving Wellington, Auckland, Sydney, Melbourne, with neither group sorted.
 */
val mockPreferredLocationsInitial: List<Location>
    get() {
        return mockNzLocationsUnorderedInitial + mockAuLocationsUnorderedInitial
    }

val mockSydneyLocation: Location
    get() = Location(
        id = 1,
        description = "Sydney",
        shortDescription = "SYD",
        kind = "Suburb",
        countryInformation = CountryInformation("AU", "Australia"),
        isDeprecated = false
    )

/**
 * Converted from mockSydneyLocation, so edits to that location carry over to this item.
 */
val mockSydneyOntologyLocationItem: seek.base.ontology.domain.model.Location.Item
    get() = mockSydneyLocation.toOntologyLocationItem()

val mockAucklandLocation: Location
    get() = Location(
        id = 3,
        description = "Auckland",
        shortDescription = "AKL",
        kind = "Suburb",
        countryInformation = CountryInformation("NZ", "New Zealand"),
        isDeprecated = false
    )

val mockWellingtonLocation: Location
    get() = Location(
        id = 4,
        description = "Wellington",
        shortDescription = "WLG",
        kind = "Suburb",
        countryInformation = CountryInformation("NZ", "New Zealand"),
        isDeprecated = false
    )

val mockNzLocationsUnorderedInitial: List<Location>
    get() = listOf(mockWellingtonLocation, mockAucklandLocation)

val mockNzLocationsOrderedInitial: List<Location>
    get() = listOf(mockAucklandLocation, mockWellingtonLocation)

val mockAuLocationsUnorderedInitial: List<Location>
    get() = listOf(mockSydneyLocation, mockMelbourneLocation)

val mockAuLocationsOrderedInitial: List<Location>
    get() = listOf(mockMelbourneLocation, mockSydneyLocation)

/**
 * Appends Richmond at the end, giving Sydney, Melbourne, Richmond.
 */
val mockAuLocationsUnorderedWithRichmondAdded: List<Location>
    get() = mockAuLocationsUnorderedInitial + mockRichmondLocation

/**
 * The same three places sorted by name; their ids 2, 8, 1 show the order is not by id.
 */
val mockAuLocationsOrderedWithRichmondAdded: List<Location>
    get() = listOf(mockMelbourneLocation, mockRichmondLocation, mockSydneyLocation)

/**
 * The unordered AU list with Melbourne removed, leaving Sydney alone.
 */
val mockAuLocationsWithMelbRemoved: List<Location>
    get() = listOf(mockSydneyLocation)

val mockRichmondLocation: Location
    get() = Location(
        id = 8,
        description = "Richmond",
        shortDescription = "RCH",
        kind = "Suburb",
        countryInformation = CountryInformation("AU", "Australia"),
        isDeprecated = false
    )

/**
 * The only mock whose countryInformation is null and whose kind is not Suburb.
 */
val mockAmericasLocation: Location
    get() = Location(
        id = 5,
        description = "Americas",
        shortDescription = "AM",
        countryInformation = null,
        kind = "SEEKLocation",
        isDeprecated = false
    )

/**
 * Built with the Item constructor instead of toOntologyLocationItem, leaving every argument except
 * "Unknown" null or empty.
 */
val mockUnknownLocationOntology: seek.base.ontology.domain.model.Location.Item
    get() = seek.base.ontology.domain.model.Location.Item(null, "Unknown", null, "", null)
