/*
 * Describes the CountryCallingCodes GraphQL query for Apollo. It takes no variables and reads two
 * lists, the common calling code options and all of them, through the response adapter into Data.
 * Each entry has an id, a calling code and a description.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.CountryCallingCodesQuery_ResponseAdapter
import seek.base.profile.data.graphql.selections.CountryCallingCodesQuerySelections

public class CountryCallingCodesQuery() : Query<CountryCallingCodesQuery.Data> {
  /**
   * With no properties this is a plain class. equals and hashCode make every instance equal to
   * every other, matching by class only.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CountryCallingCodesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = CountryCallingCodesQuerySelections.__root)
  .build()

  /**
   * Shaped like CommonCountryCallingCodeOption but kept separate, with one type per list in the
   * selection.
   */
  public data class AllCountryCallingCodeOption(
    public val id: String,
    public val countryCallingCode: String,
    public val description: String,
  )

  public data class CommonCountryCallingCodeOption(
    public val id: String,
    public val countryCallingCode: String,
    public val description: String,
  )

  /**
   * Both lists are non-null, though either may be empty.
   */
  public data class Data(
    public val commonCountryCallingCodeOptions: List<CommonCountryCallingCodeOption>,
    public val allCountryCallingCodeOptions: List<AllCountryCallingCodeOption>,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "1a69c0ee56430296690a5d294c1a0a55ffda4a5b543e36899f7f1d363bc616e1"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query CountryCallingCodes { commonCountryCallingCodeOptions { id countryCallingCode description } allCountryCallingCodeOptions { id countryCallingCode description } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CountryCallingCodes { commonCountryCallingCodeOptions { id countryCallingCode description } allCountryCallingCodeOptions { id countryCallingCode description } }"

    /**
     * Matches the operation name in the document.
     */
    public const val OPERATION_NAME: String = "CountryCallingCodes"
  }
}
