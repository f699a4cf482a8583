/*
 * Declares the facets of a search as read-only properties plus one update method for each editable
 * facet. Each update returns a SearchData, so calls can be chained, such as
 * data.updateKeywords(k).updateWhere(w). SavedSearchData extends this with a name and a last-run
 * time.
 */
package seek.base.search.domain.model

import seek.base.search.domain.model.searchtaxonomies.IdDescription
import seek.base.search.domain.model.searchtaxonomies.SeekWorkType

/**
 * The facets of a search as stored for recent and saved searches; every update returns a copy.
 */
interface SearchData {
    val keywords: String?
    val sortMode: SortModeDomainModel?
    val classifications: List<IdDescription>
    val subClassifications: List<IdDescription>
    val suburb: String?
    val advertiserIds: List<Int>
    val advertiserGroup: String?
    val workTypes: List<SeekWorkType>
    val where: String?
    val whereId: Int?
    val siteKey: String?
    val dateRange: Int?
    val isAreaUnspecified: Boolean?
    val companyProfileStructuredDataId: Long?
    val additionalFacets: List<SearchDataFacet>?
    val salary: SelectedSalary?
    val companyname: String?
    val workArrangementOptions: List<String>?
    val isIncludePills: Boolean
    val baseKeywords: String?
    val newSince: Int?
    val stateToken: String?
    val type: SearchType

    /**
     * Each update method returns a SearchData instead of changing the receiver, so the caller must
     * keep the returned value.
     */
    fun updateType(type: SearchType): SearchData
    fun updateWorkArrangements(workArrangementOptions: String?): SearchData
    /**
     * Returns a SearchData like the update methods, though its name lacks the update prefix.
     */
    fun additionalFacets(additionalFacets: List<SearchDataFacet>?): SearchData
    /**
     * Unlike updateKeywords, this takes a non-null value.
     */
    fun updateBaseKeywords(baseKeywords: String): SearchData
    /**
     * Takes one nullable String, while classifications holds a List<IdDescription>. How the text
     * becomes entries is left to the implementing class, as for updateSubClassifications,
     * updateWorkTypes and updateWorkArrangements.
     */
    fun updateClassifications(classification: String?): SearchData
    fun updateCompanyName(companyName: String?): SearchData
    fun updateIsIncludePills(isIncludePills: Boolean): SearchData
    fun updateKeywords(keywords: String?): SearchData
    fun updateNewSince(newSince: Int?): SearchData
    fun updateSiteKey(siteKey: String?): SearchData
    fun updateSortMode(sortMode: SortModeDomainModel?): SearchData
    fun updateStateToken(stateToken: String?): SearchData
    fun updateSubClassifications(subClassification: String?): SearchData
    fun updateWhere(where: String?): SearchData
    fun updateWorkTypes(workType: String?): SearchData
}
