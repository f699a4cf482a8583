package seek.base.profile.domain.model.nextrole.mocks

import seek.base.profile.domain.model.CountryInformation
import seek.base.profile.domain.model.Location
import seek.base.profile.domain.model.toOntologyLocationItem

val mockMelbourneLocation: Location
    get() = Location(
        id = 2,
        label = "All Melbourne VIC",
        shortLabel = "Melbourne VIC",
        type = "Suburb",
        countryInformation = CountryInformation("AU", "Australia")
    )

val mockSupportedCountries: List<CountryInformation>
    get() = listOf(CountryInformation("AU", "Australia"), CountryInformation("NZ", "New Zealand"))

/**
 * NZ entries come first, then AU, each in unordered form: Wellington, Auckland, Sydney, Melbourne.
 */
val mockPreferredLocationsInitial: List<Location>
    get() {
        return mockNzLocationsUnorderedInitial + mockAuLocationsUnorderedInitial
    }

val mockSydneyLocation: Location
    get() = Location(
        id = 1,
        label = "Sydney",
        shortLabel = "SYD",
        type = "Suburb",
        countryInformation = CountryInformation("AU", "Australia")
    )

val mockSydneyOntologyLocationItem: seek.base.ontology.domain.model.Location.Item
    get() = mockSydneyLocation.toOntologyLocationItem()

val mockAucklandLocation: Location
    get() = Location(
        id = 3,
        label = "Auckland",
        shortLabel = "AKL",
        type = "Suburb",
        countryInformation = CountryInformation("NZ", "New Zealand")
    )

val mockWellingtonLocation: Location
    get() = Location(
        id = 4,
        label = "Wellington",
        shortLabel = "WLG",
        type = "Suburb",
        countryInformation = CountryInformation("NZ", "New Zealand")
    )

val mockNzLocationsUnorderedInitial: List<Location>
    get() = listOf(mockWellingtonLocation, mockAucklandLocation)

/**
 * Ordered variants hold the same locations sorted by label, e.g. Auckland before Wellington.
 */
val mockNzLocationsOrderedInitial: List<Location>
    get() = listOf(mockAucklandLocation, mockWellingtonLocation)

val mockAuLocationsUnorderedInitial: List<Location>
    get() = listOf(mockSydneyLocation, mockMelbourneLocation)

/**
 * "All Melbourne VIC" sorts before "Sydney" by label, so Melbourne comes first.
 */
val mockAuLocationsOrderedInitial: List<Location>
    get() = listOf(mockMelbourneLocation, mockSydneyLocation)

/**
 * Richmond is appended at the end: Sydney, Melbourne, Richmond.
 */
val mockAuLocationsUnorderedWithRichmondAdded: List<Location>
    get() = mockAuLocationsUnorderedInitial + mockRichmondLocation

/**
 * Sorted by label, Richmond falls between Melbourne and Sydney.
 */
val mockAuLocationsOrderedWithRichmondAdded: List<Location>
    get() = listOf(mockMelbourneLocation, mockRichmondLocation, mockSydneyLocation)

val mockAuLocationsWithMelbRemoved: List<Location>
    get() = listOf(mockSydneyLocation)

val mockRichmondLocation: Location
    get() = Location(
        id = 8,
        label = "Richmond",
        shortLabel = "RCH",
        type = "Suburb",
        countryInformation = CountryInformation("AU", "Australia")
    )

/**
 * Unlike the other mocks, this has null countryInformation and type "SEEKLocation".
 */
val mockAmericasLocation: Location
    get() = Location(
        id = 5,
        label = "Americas",
        shortLabel = "AM",
        countryInformation = null,
        type = "SEEKLocation"
    )

/**
 * Item with null and empty fields, for paths that get no usable location data.
 */
val mockUnknownLocationOntology: seek.base.ontology.domain.model.Location.Item
    get() = seek.base.ontology.domain.model.Location.Item(null, "Unknown", null, "", null)
