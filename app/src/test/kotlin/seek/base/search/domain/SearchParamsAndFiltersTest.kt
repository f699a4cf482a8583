/*
 * Pins three conversions in the search domain model without starting the app. Search params become
 * the request map, comma lists on a LastSearchData become typed filter lists, and a salary filter
 * string becomes selected taxonomy steps. Every expectation is built by hand, so a change to a key
 * name or to the parsing shows up here as a mismatch.
 */
package seek.base.search.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import seek.base.search.domain.model.SearchType
import seek.base.search.domain.model.saved.LastSearchData
import seek.base.search.domain.model.searchtaxonomies.IdDescription
import seek.base.search.domain.model.searchtaxonomies.SalaryRangeDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchFilterData
import seek.base.search.domain.model.searchtaxonomies.SearchSalaryTaxonomyDomainModel
import seek.base.search.domain.model.searchtaxonomies.SearchTaxonomiesDomainModel
import seek.base.search.domain.model.searchtaxonomies.SeekWorkType
import seek.base.search.domain.model.toSelectedSalary
import seek.base.search.domain.model.results.SearchParamsDomainModel

class SearchParamsAndFiltersTest {

    @Test
    fun searchParamsBecomeTheRequestMap() {
        val params = SearchParamsDomainModel(
            keywords = "nurse",
            classification = listOf(1200),
            salaryrange = "50000-80000",
            page = 2,
            queryHints = true,
            isIncludeDynamicPills = true,
            distance = 25f,
            baseKeywords = "nurse",
            source = SearchType.Serp,
        )

        // The map renames keys and reshapes values. salaryrange becomes salaryRange, page 2
        // becomes the string "2", and the Serp source becomes "FE_SERP". The two boolean flags
        // become one-element lists under queryHints and include. A whole 25f distance goes in as
        // the Int 25, which assertEquals would not match against a Float.
        assertEquals(
            mapOf(
                "keywords" to "nurse",
                "classification" to listOf(1200),
                "salaryRange" to "50000-80000",
                "page" to "2",
                "source" to "FE_SERP",
                "queryHints" to listOf("spellingCorrection"),
                "include" to listOf("asyncpills"),
                "distance" to 25,
                "baseKeywords" to "nurse",
            ),
            params.toMap(),
        )
        // Saved and recent searches never send the base keywords; a fractional distance stays a Float.
        val saved = params.copy(source = SearchType.Saved, distance = 2.5f).toMap()
        assertNull(saved["baseKeywords"])
        assertEquals(2.5f, saved["distance"])
    }

    @Test
    fun lastSearchFiltersParseTheirCommaLists() {
        // Every filter field is empty or null, so each update call below starts from no filters.
        val search = LastSearchData(
            name = "last",
            keywords = null,
            sortMode = null,
            classifications = emptyList(),
            subClassifications = emptyList(),
            suburb = null,
            advertiserIds = emptyList(),
            advertiserGroup = null,
            workTypes = emptyList(),
            where = null,
            whereId = null,
            siteKey = null,
            dateRange = null,
            isAreaUnspecified = null,
            companyProfileStructuredDataId = null,
            additionalFacets = null,
            workArrangementOptions = null,
        )

        // "242,999" yields a single work type: 242 is expected to parse to FULL_TIME, and 999,
        // matching none, is dropped rather than failing.
        assertEquals(listOf(SeekWorkType.FULL_TIME), search.updateWorkTypes("242,999").workTypes)
        // Classification ids parse to IdDescription entries with an empty description, since a
        // comma list carries no names.
        assertEquals(
            listOf(IdDescription(1200, ""), IdDescription(6281, "")),
            search.updateClassifications("1200,6281").classifications,
        )
        // The empty item between the two commas is skipped, so "1,,3" gives two options.
        assertEquals(listOf("1", "3"), search.updateWorkArrangements("1,,3").workArrangementOptions)
        // A null list gives an empty list, not null.
        assertEquals(emptyList<SeekWorkType>(), search.updateWorkTypes(null).workTypes)
    }

    @Test
    fun salaryFilterPicksTheMatchingStepsOrTheWidestRange() {
        // Four annual steps sit at indexes 0 to 3, namely 0, 30000, 50000 and 80000, each labelled
        // with a dollar sign in front.
        val annual = SearchSalaryTaxonomyDomainModel(
            type = "annual",
            displayString = "Annual",
            isDefault = true,
            range = listOf("0", "30000", "50000", "80000").map { SalaryRangeDomainModel(it, "$$it") },
        )
        val taxonomies = SearchTaxonomiesDomainModel(listOf(annual), "AUD", emptyList(), SearchFilterData(null), emptyList())

        // "30000-" has no upper bound, so the maximum falls to the last step. The result runs from
        // 30000 at index 1 up to 80000 at index 3.
        val open = taxonomies.toSelectedSalary("annual", "30000-")!!
        assertEquals("30000" to "80000", open.min.value to open.max.value)
        assertEquals(1 to 3, open.minIndex to open.maxIndex)

        // An unknown type falls back to the first taxonomy but keeps the requested type.
        val unknown = taxonomies.toSelectedSalary("hourly", "0-50000")!!
        assertEquals("hourly" to "Annual", unknown.type to unknown.typeDisplayString)
        // An empty range string selects nothing and gives null.
        assertNull(taxonomies.toSelectedSalary("annual", ""))
    }
}
