/*
 * Converts between the JSON response of SearchTaxonomiesQuery and its Kotlin model, with one
 * adapter object per response type. Parsing starts at Data.fromJson, which hands each nested
 * object or array to that type's adapter, wrapped by obj(), list() and nullable(). The reader
 * therefore walks the tree depth first, and each object is built only after all of its fields are
 * read. Serialising walks the same tree through toJson. In each adapter, a name's position in
 * RESPONSE_NAMES must match the number of its when branch, so the two must change together.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.SearchTaxonomiesQuery

public object SearchTaxonomiesQuery_ResponseAdapter {
  public object Data : Adapter<SearchTaxonomiesQuery.Data> {
    /**
     * Position i in this list is what selectName returns for that key, and it must match branch i
     * in fromJson; for example, "classifications" sits at index 3, so it lands in the branch that
     * assigns classifications.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchFilterData", "searchSalaryRanges",
        "defaultCurrency", "classifications", "locationRadiusOptions")

    /**
     * Keys may arrive in any order because each is matched by name, not by position. Every field
     * starts as null, so a key that never appears leaves its variable null until the checks after
     * the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.Data {
      var searchFilterData: SearchTaxonomiesQuery.SearchFilterData? = null
      var searchSalaryRanges: List<SearchTaxonomiesQuery.SearchSalaryRange>? = null
      var defaultCurrency: SearchTaxonomiesQuery.DefaultCurrency? = null
      var classifications: List<SearchTaxonomiesQuery.Classification>? = null
      var locationRadiusOptions: List<SearchTaxonomiesQuery.LocationRadiusOption>? = null
      // The loop ends on any selectName result outside 0..4, which the else branch turns into
      // break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchFilterData = SearchFilterData.obj().fromJson(reader, customScalarAdapters)
          // With nullable(), a JSON null here leaves searchSalaryRanges null, just as a missing
          // key does; without it, a null value would reach the list adapter, which expects an
          // array.
          1 -> searchSalaryRanges =
              SearchSalaryRange.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> defaultCurrency = DefaultCurrency.obj().fromJson(reader, customScalarAdapters)
          // Without nullable(), classifications must be an array; an empty array gives an empty
          // list.
          3 -> classifications = Classification.obj().list().fromJson(reader, customScalarAdapters)
          4 -> locationRadiusOptions =
              LocationRadiusOption.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on searchFilterData, defaultCurrency and classifications throws
      // NullPointerException when that key was missing, so the whole parse fails without them. The
      // two list fields read through nullable() pass through as null.
      return SearchTaxonomiesQuery.Data(
        searchFilterData = searchFilterData!!,
        searchSalaryRanges = searchSalaryRanges,
        defaultCurrency = defaultCurrency!!,
        classifications = classifications!!,
        locationRadiusOptions = locationRadiusOptions
      )
    }

    /**
     * Writes name/value pairs in a fixed order without beginObject or endObject, so the caller
     * must already have opened the enclosing object on the writer; nested adapters get their
     * braces from the obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.Data
    ) {
      writer.name("searchFilterData")
      SearchFilterData.obj().toJson(writer, customScalarAdapters, value.searchFilterData)
      writer.name("searchSalaryRanges")
      // A null list is written as a JSON null through nullable() rather than as an array.
      SearchSalaryRange.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.searchSalaryRanges)
      writer.name("defaultCurrency")
      DefaultCurrency.obj().toJson(writer, customScalarAdapters, value.defaultCurrency)
      writer.name("classifications")
      Classification.obj().list().toJson(writer, customScalarAdapters, value.classifications)
      writer.name("locationRadiusOptions")
      LocationRadiusOption.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.locationRadiusOptions)
    }
  }

  public object SearchFilterData : Adapter<SearchTaxonomiesQuery.SearchFilterData> {
    public val RESPONSE_NAMES: List<String> = listOf("workArrangementOptions")

    /**
     * Follows the same loop as Data.fromJson with a single key; workArrangementOptions is
     * required, so its absence throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.SearchFilterData {
      var workArrangementOptions: List<SearchTaxonomiesQuery.WorkArrangementOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> workArrangementOptions = WorkArrangementOption.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchTaxonomiesQuery.SearchFilterData(
        workArrangementOptions = workArrangementOptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.SearchFilterData
    ) {
      writer.name("workArrangementOptions")
      WorkArrangementOption.obj().list().toJson(writer, customScalarAdapters,
          value.workArrangementOptions)
    }
  }

  public object WorkArrangementOption : Adapter<SearchTaxonomiesQuery.WorkArrangementOption> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label")

    /**
     * id and label are both read as strings, and a missing key for either makes the constructor
     * call throw at its !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.WorkArrangementOption {
      var id: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTaxonomiesQuery.WorkArrangementOption(
        id = id!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.WorkArrangementOption
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object SearchSalaryRange : Adapter<SearchTaxonomiesQuery.SearchSalaryRange> {
    public val RESPONSE_NAMES: List<String> = listOf("frequency", "range")

    /**
     * frequency is one nested object and range is an array of Range objects; neither is wrapped in
     * nullable(), so both must be present and non-null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.SearchSalaryRange {
      var frequency: SearchTaxonomiesQuery.Frequency? = null
      var range: List<SearchTaxonomiesQuery.Range>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> frequency = Frequency.obj().fromJson(reader, customScalarAdapters)
          1 -> range = Range.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTaxonomiesQuery.SearchSalaryRange(
        frequency = frequency!!,
        range = range!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.SearchSalaryRange
    ) {
      writer.name("frequency")
      Frequency.obj().toJson(writer, customScalarAdapters, value.frequency)
      writer.name("range")
      // Each Range element is written through obj(), which supplies the braces around its label
      // and value pair.
      Range.obj().list().toJson(writer, customScalarAdapters, value.range)
    }
  }

  public object Frequency : Adapter<SearchTaxonomiesQuery.Frequency> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "label", "isDefault")

    /**
     * isDefault is read by BooleanAdapter, so it must be a JSON boolean; all three keys are
     * required by the !! checks below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.Frequency {
      var type: String? = null
      var label: String? = null
      var isDefault: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTaxonomiesQuery.Frequency(
        type = type!!,
        label = label!!,
        isDefault = isDefault!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.Frequency
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
  }

  public object Range : Adapter<SearchTaxonomiesQuery.Range> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "value")

    /**
     * Tracing {"value":"v","label":"l"}: the first selectName returns 1 and sets value, the second
     * returns 0 and sets label, then the loop breaks and both checks pass, so key order in the
     * JSON does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.Range {
      var label: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTaxonomiesQuery.Range(
        label = label!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.Range
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      // Here value is the toJson parameter, so value.value is the Range's own value field.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object DefaultCurrency : Adapter<SearchTaxonomiesQuery.DefaultCurrency> {
    public val RESPONSE_NAMES: List<String> = listOf("code")

    /**
     * A one-key object; a response without code throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.DefaultCurrency {
      var code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTaxonomiesQuery.DefaultCurrency(
        code = code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.DefaultCurrency
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object Classification : Adapter<SearchTaxonomiesQuery.Classification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "subClassifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.Classification {
      // id is read by IntAdapter as an Int, unlike the string id of WorkArrangementOption.
      var id: Int? = null
      var description: String? = null
      var subClassifications: List<SearchTaxonomiesQuery.SubClassification>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each classification carries its own required array of SubClassification objects, which
          // may be empty.
          2 -> subClassifications = SubClassification.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchTaxonomiesQuery.Classification(
        id = id!!,
        description = description!!,
        subClassifications = subClassifications!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.Classification
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("subClassifications")
      SubClassification.obj().list().toJson(writer, customScalarAdapters,
          value.subClassifications)
    }
  }

  public object SubClassification : Adapter<SearchTaxonomiesQuery.SubClassification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description")

    /**
     * Reads the same id and description pair as Classification but has no nested list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.SubClassification {
      var id: Int? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTaxonomiesQuery.SubClassification(
        id = id!!,
        description = description!!
      )
    }

    /**
     * Writes id before description, the same order as RESPONSE_NAMES, though fromJson accepts
     * either order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.SubClassification
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object LocationRadiusOption : Adapter<SearchTaxonomiesQuery.LocationRadiusOption> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel", "longLabel", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTaxonomiesQuery.LocationRadiusOption {
      var shortLabel: String? = null
      var longLabel: String? = null
      // DoubleAdapter reads any JSON number as a Double, so an integer such as 5 arrives as 5.0.
      var value: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> longLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list holding these options may be null in Data, but every element that is present must
      // have all three fields, or the !! checks throw.
      return SearchTaxonomiesQuery.LocationRadiusOption(
        shortLabel = shortLabel!!,
        longLabel = longLabel!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchTaxonomiesQuery.LocationRadiusOption
    ) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
      writer.name("longLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.longLabel)
      writer.name("value")
      // The Double is written back as a JSON number, so 5.0 read from an integer 5 may not
      // reproduce the original text exactly.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
