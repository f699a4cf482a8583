/*
 * Describes the search-filter lookup query to the Apollo Kotlin runtime. The query takes no
 * variables, so the class has no properties. Equality is defined by class alone, and
 * serializeVariables writes nothing. The reply fills one flat Data with the reference lists a
 * search form needs: work arrangements, salary ranges per pay frequency, the default currency
 * code, classifications with their subclassifications, and location radius options.
 */
package seek.base.search.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.adapter.SearchTaxonomiesQuery_ResponseAdapter
import seek.base.search.data.graphql.selections.SearchTaxonomiesQuerySelections

/**
 * This is a plain class rather than a data class because there are no properties to compare.
 * Equality is defined by hand below.
 */
public class SearchTaxonomiesQuery() : Query<SearchTaxonomiesQuery.Data> {
  /**
   * Any two instances are equal. For example, SearchTaxonomiesQuery() == SearchTaxonomiesQuery()
   * is true, and a null or another class is unequal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash is based only on the class, so every instance hashes the same, which keeps hashCode
   * consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SearchTaxonomiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SearchTaxonomiesQuerySelections.__root)
  .build()

  /**
   * searchFilterData, defaultCurrency and classifications are non-null. searchSalaryRanges and
   * locationRadiusOptions may be null, so callers need a fallback for those two.
   */
  public data class Data(
    public val searchFilterData: SearchFilterData,
    public val searchSalaryRanges: List<SearchSalaryRange>?,
    public val defaultCurrency: DefaultCurrency,
    public val classifications: List<Classification>,
    public val locationRadiusOptions: List<LocationRadiusOption>?,
  ) : Query.Data

  public data class SearchFilterData(
    public val workArrangementOptions: List<WorkArrangementOption>,
  )

  public data class WorkArrangementOption(
    public val id: String,
    public val label: String,
  )

  /**
   * Groups the range options under one pay frequency. isDefault on the frequency marks the one to
   * preselect.
   */
  public data class SearchSalaryRange(
    public val frequency: Frequency,
    public val range: List<Range>,
  )

  public data class Frequency(
    public val type: String,
    public val label: String,
    public val isDefault: Boolean,
  )

  /**
   * label is the display text, and value is the string to send back in a search.
   */
  public data class Range(
    public val label: String,
    public val value: String,
  )

  public data class DefaultCurrency(
    public val code: String,
  )

  /**
   * ids are Int, while JobCountsQuery reports facets as String, so matching counts to
   * classifications needs a conversion.
   */
  public data class Classification(
    public val id: Int,
    public val description: String,
    public val subClassifications: List<SubClassification>,
  )

  public data class SubClassification(
    public val id: Int,
    public val description: String,
  )

  /**
   * value is a Double distance, offered with a short label and a long label.
   */
  public data class LocationRadiusOption(
    public val shortLabel: String,
    public val longLabel: String,
    public val value: Double,
  )

  public companion object {
    /**
     * Returned by id(). It is fixed and does not change with edits to OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "36ef0ca4595bd1034efb0176623d496254530712c8fbfe0185a822964917f771"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query SearchTaxonomies { searchFilterData { workArrangementOptions { id label } } searchSalaryRanges { frequency { type label isDefault } range { label value } } defaultCurrency { code } classifications { id description subClassifications { id description } } locationRadiusOptions { shortLabel longLabel value } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SearchTaxonomies { searchFilterData { workArrangementOptions { id label } } searchSalaryRanges { frequency { type label isDefault } range { label value } } defaultCurrency { code } classifications { id description subClassifications { id description } } locationRadiusOptions { shortLabel longLabel value } }"

    public const val OPERATION_NAME: String = "SearchTaxonomies"
  }
}
