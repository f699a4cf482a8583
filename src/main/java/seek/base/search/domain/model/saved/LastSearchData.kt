/*
 * Holds one search's criteria as an immutable value that can be stored as a saved search. It is
 * built either field by field or from an existing SearchData, with the date last run attached.
 * Every update method returns a new copy with one field changed and leaves the receiver as it was.
 * Several updaters take comma-separated strings and parse them into typed lists, where a null
 * input gives an empty list.
 */
package seek.base.search.domain.model.saved

import seek.base.common.time.SeekDateTime
import seek.base.search.domain.model.SearchData
import seek.base.search.domain.model.SearchDataFacet
import seek.base.search.domain.model.SearchType
import seek.base.search.domain.model.SelectedSalary
import seek.base.search.domain.model.SortModeDomainModel
import seek.base.search.domain.model.searchtaxonomies.IdDescription
import seek.base.search.domain.model.searchtaxonomies.SeekWorkType

/**
 * Unless a caller passes a value, type is SearchType.Recent, isIncludePills is false, and the run
 * date and the other trailing fields are null.
 */
data class LastSearchData(
  override val name: String,
  override val dateLastExecutedUtc: SeekDateTime? = null,
  override val keywords: String?,
  override val sortMode: SortModeDomainModel?,
  override val classifications: List<IdDescription>,
  override val subClassifications: List<IdDescription>,
  override val suburb: String?,
  override val advertiserIds: List<Int>,
  override val advertiserGroup: String?,
  override val workTypes: List<SeekWorkType>,
  override val where: String?,
  override val whereId: Int?,
  override val siteKey: String?,
  override val dateRange: Int?,
  override val isAreaUnspecified: Boolean?,
  override val companyProfileStructuredDataId: Long?,
  override val additionalFacets: List<SearchDataFacet>?,
  override val salary: SelectedSalary? = null,
  override val companyname: String? = null,
  override val workArrangementOptions: List<String>?,
  override val isIncludePills: Boolean = false,
  override val baseKeywords: String? = null,
  override val newSince: Int? = null,
  override val stateToken: String? = null,
  override val type: SearchType = SearchType.Recent
) : SavedSearchData {
  /**
   * Copies the criteria fields from searchData but sets companyname to null. It leaves
   * isIncludePills, baseKeywords, newSince, stateToken and type at their defaults rather than
   * reading them from searchData.
   */
  constructor(name: String, dateLastExecutedUtc: SeekDateTime? = null, searchData: SearchData) :
      this(
        name = name,
        dateLastExecutedUtc = dateLastExecutedUtc,
        keywords = searchData.keywords,
        sortMode = searchData.sortMode,
        classifications = searchData.classifications,
        subClassifications = searchData.subClassifications,
        suburb = searchData.suburb,
        advertiserIds = searchData.advertiserIds,
        advertiserGroup = searchData.advertiserGroup,
        workTypes = searchData.workTypes,
        where = searchData.where,
        whereId = searchData.whereId,
        siteKey = searchData.siteKey,
        dateRange = searchData.dateRange,
        isAreaUnspecified = searchData.isAreaUnspecified,
        companyProfileStructuredDataId = searchData.companyProfileStructuredDataId,
        additionalFacets = searchData.additionalFacets,
        salary = searchData.salary,
        companyname = null,
        workArrangementOptions = searchData.workArrangementOptions
      )

  /**
   * The declared return type is SearchData, but copy still produces a LastSearchData.
   */
  override fun updateType(type: SearchType): SearchData {
    return copy(type = type)
  }

  /**
   * Empty pieces are dropped, so "a,,b" gives ["a", "b"]. Both "" and null give an empty list, and
   * the field is never set to null here.
   */
  override fun updateWorkArrangements(workArrangementOptions: String?): SearchData {
    val arrangements =
        workArrangementOptions?.split(",")?.filterNot { it == "" } ?: emptyList()
    return copy(workArrangementOptions = arrangements)
  }

  override fun additionalFacets(additionalFacets: List<SearchDataFacet>?): LastSearchData {
    return copy(additionalFacets = additionalFacets)
  }

  override fun updateBaseKeywords(baseKeywords: String): LastSearchData {
    return copy(baseKeywords = baseKeywords)
  }

  /**
   * Each piece must be an integer, and descriptions are left blank: "3,7" gives ids 3 and 7. A
   * non-numeric or empty piece, including an empty input string, makes toInt throw
   * NumberFormatException.
   */
  override fun updateClassifications(classification: String?): LastSearchData {
    val classifications =
        classification?.split(",")?.map { IdDescription(id = it.toInt(), description = "") }
            ?: emptyList()
    return copy(classifications = classifications)
  }

  override fun updateCompanyName(companyName: String?): LastSearchData {
    return copy(companyname = companyName)
  }

  override fun updateIsIncludePills(isIncludePills: Boolean): LastSearchData {
    return copy(isIncludePills = isIncludePills)
  }

  override fun updateKeywords(keywords: String?): LastSearchData {
    return copy(keywords = keywords)
  }

  override fun updateNewSince(newSince: Int?): LastSearchData {
    return copy(newSince = newSince)
  }

  override fun updateSiteKey(siteKey: String?): LastSearchData {
    return copy(siteKey = siteKey)
  }

  override fun updateSortMode(sortMode: SortModeDomainModel?): LastSearchData {
    return copy(sortMode = sortMode)
  }

  override fun updateStateToken(stateToken: String?): LastSearchData {
    return copy(stateToken = stateToken)
  }

  /**
   * Parses the same way as updateClassifications: "3,7" gives ids 3 and 7 with blank descriptions,
   * and a non-numeric or empty piece makes toInt throw.
   */
  override fun updateSubClassifications(subClassification: String?): LastSearchData {
    val subClassifications =
        subClassification?.split(",")?.map { IdDescription(id = it.toInt(), description = "") }
            ?: emptyList()
    return copy(subClassifications = subClassifications)
  }

  override fun updateWhere(where: String?): LastSearchData {
    return copy(where = where)
  }

  /**
   * Each piece is matched against the string form of each SeekWorkType id. Pieces with no match
   * are silently dropped by mapNotNull, and repeated pieces give repeated entries.
   */
  override fun updateWorkTypes(workType: String?): LastSearchData {
    val workTypes =
        workType?.split(",")?.mapNotNull { work ->
          SeekWorkType.values().find { it.id.toString() == work }
        }
            ?: emptyList()
    return copy(workTypes = workTypes)
  }
}
