/*
 * Runs toFilters on a filters result whose list fields are held as single strings joined by
 * FilterListCodec. Each joined string comes back split into its original list, and an empty string
 * comes back as an empty list rather than one blank entry.
 */
package seek.base.profile.presentation.profilesearch

import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.profile.presentation.profilesearch.filters.FilterListCodec
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersResult

class ProfileSearchFiltersResultMapperTest {

    @Test
    fun joinedFilterListsComeBackAsListsAndBlankOnesAsEmpty() {
        // The second role contains a comma and an ampersand; getting it back whole shows the round
        // trip keeps such characters inside one item.
        val result = ProfileSearchFiltersResult(
            matchLatestRole = true,
            rolesJoined = FilterListCodec.join(listOf("Android Developer", "Mobile, iOS & Android")),
            countryName = "Australia",
            countryCode = "AU",
            subLocationsJoined = "",
            companiesJoined = FilterListCodec.join(listOf("Bluegum Apps")),
            matchLatestCompany = false,
        )

        val filters = result.toFilters()

        assertEquals(listOf("Android Developer", "Mobile, iOS & Android"), filters.rolesList.toList())
        assertEquals(emptyList<String>(), filters.subLocationList.toList())
        assertEquals(listOf("Bluegum Apps"), filters.companyList.toList())
        assertEquals("AU", filters.countryCode)
        assertEquals(true, filters.matchLatestRole)
    }
}
