/*
 * Turns the JSON response of the saved-searches query into the nested AllSavedSearchesQuery model
 * and writes that model back out as JSON. Reading starts at Data, which passes the "viewer" object
 * to Viewer. Viewer passes each list element to ApacSavedSearch, which delegates its date and
 * query objects to CreatedDate, ModifiedDate, LastExecutionDate and Query; Query in turn delegates
 * each parameter to Parameter. Every fromJson follows one pattern: collect fields into local
 * nullable variables while the reader yields listed names, then build the model and assert
 * non-null on required fields. The adapters are stateless objects and keep nothing between calls.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.AllSavedSearchesQuery

/**
 * Holds one adapter per object level. Each level reaches the one below through obj(), which opens
 * and closes the nested JSON object around the inner adapter's fields.
 */
public object AllSavedSearchesQuery_ResponseAdapter {
  /**
   * Entry point for the response body. It reads only the top-level "viewer" field.
   */
  public object Data : Adapter<AllSavedSearchesQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches switch on. Reordering the list without reordering the branches would send values
     * into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllSavedSearchesQuery.Data {
      var _viewer: AllSavedSearchesQuery.Viewer? = null
      while (true) {
        // Each pass reads the next listed name. The loop ends when selectName returns an index
        // outside the list, which happens once the object has no further listed name. A missing
        // "viewer" key leaves _viewer null, and Data accepts that.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for viewer produce a null Viewer instead of failing inside
          // the object reader.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSavedSearchesQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Writes the field by name only, so the enclosing object must already be open, as obj() or the
     * caller arranges.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllSavedSearchesQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<AllSavedSearchesQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("apacSavedSearches")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllSavedSearchesQuery.Viewer {
      var _apacSavedSearches: List<AllSavedSearchesQuery.ApacSavedSearch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list is nullable but its elements are not. {"apacSavedSearches": null} yields
          // null, while a null inside the array is handed to ApacSavedSearch's object reader
          // instead of being treated as absent.
          0 -> _apacSavedSearches = ApacSavedSearch.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSavedSearchesQuery.Viewer(
        apacSavedSearches = _apacSavedSearches
      )
    }

    /**
     * Writes an explicit JSON null when apacSavedSearches is null, because the nullable wrapper
     * emits null rather than dropping the field.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllSavedSearchesQuery.Viewer) {
      writer.name("apacSavedSearches")
      ApacSavedSearch.obj().list().nullable().toJson(writer, customScalarAdapters, value.apacSavedSearches)
    }
  }

  public object ApacSavedSearch : Adapter<AllSavedSearchesQuery.ApacSavedSearch> {
    /**
     * The nine names map to branches 0 through 8. For example, a "query" key yields index 8 and is
     * read by the Query adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "countLabel", "newToYouCountLabel", "name", "subscribeToNewJobs", "createdDate", "modifiedDate", "lastExecutionDate", "query")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllSavedSearchesQuery.ApacSavedSearch {
      var _id: String? = null
      var _countLabel: String? = null
      var _newToYouCountLabel: String? = null
      var _name: String? = null
      var _subscribeToNewJobs: Boolean? = null
      var _createdDate: AllSavedSearchesQuery.CreatedDate? = null
      var _modifiedDate: AllSavedSearchesQuery.ModifiedDate? = null
      var _lastExecutionDate: AllSavedSearchesQuery.LastExecutionDate? = null
      var _query: AllSavedSearchesQuery.Query? = null
      // A repeated key overwrites the earlier value, and keys not in the list never reach a
      // branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _countLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          // newToYouCountLabel is the only string read through the nullable adapter. The other
          // string fields reject a JSON null.
          2 -> _newToYouCountLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subscribeToNewJobs = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // createdDate and query are required objects read without nullable(), while modifiedDate
          // and lastExecutionDate may be null.
          5 -> _createdDate = CreatedDate.obj().fromJson(reader, customScalarAdapters)
          6 -> _modifiedDate = ModifiedDate.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _lastExecutionDate = LastExecutionDate.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _query = Query.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are asserted with !!. A response lacking, say, "name" throws a
      // NullPointerException here, after the whole object has been consumed, instead of producing
      // a partial model. Optional fields pass through as null when absent.
      return AllSavedSearchesQuery.ApacSavedSearch(
        id = _id!!,
        countLabel = _countLabel!!,
        newToYouCountLabel = _newToYouCountLabel,
        name = _name!!,
        subscribeToNewJobs = _subscribeToNewJobs!!,
        createdDate = _createdDate!!,
        modifiedDate = _modifiedDate,
        lastExecutionDate = _lastExecutionDate,
        query = _query!!
      )
    }

    /**
     * Writes all nine fields in RESPONSE_NAMES order. The optional ones are emitted as explicit
     * nulls through the nullable adapters.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllSavedSearchesQuery.ApacSavedSearch) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("countLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.countLabel)
      writer.name("newToYouCountLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.newToYouCountLabel)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("subscribeToNewJobs")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribeToNewJobs)
      writer.name("createdDate")
      CreatedDate.obj().toJson(writer, customScalarAdapters, value.createdDate)
      writer.name("modifiedDate")
      ModifiedDate.obj().nullable().toJson(writer, customScalarAdapters, value.modifiedDate)
      writer.name("lastExecutionDate")
      LastExecutionDate.obj().nullable().toJson(writer, customScalarAdapters, value.lastExecutionDate)
      writer.name("query")
      Query.obj().toJson(writer, customScalarAdapters, value.query)
    }
  }

  public object CreatedDate : Adapter<AllSavedSearchesQuery.CreatedDate> {
    public val RESPONSE_NAMES: List<String> = listOf("dateTimeUtc", "shortAbsoluteLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllSavedSearchesQuery.CreatedDate {
      // dateTimeUtc is read through AnyAdapter as an untyped value, not as a parsed date.
      // shortAbsoluteLabel is a required string.
      var _dateTimeUtc: Any? = null
      var _shortAbsoluteLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dateTimeUtc = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSavedSearchesQuery.CreatedDate(
        dateTimeUtc = _dateTimeUtc!!,
        shortAbsoluteLabel = _shortAbsoluteLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllSavedSearchesQuery.CreatedDate) {
      writer.name("dateTimeUtc")
      AnyAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  /**
   * Differs from CreatedDate only in lacking the label. Its dateTimeUtc is still required once the
   * enclosing object is present.
   */
  public object ModifiedDate : Adapter<AllSavedSearchesQuery.ModifiedDate> {
    public val RESPONSE_NAMES: List<String> = listOf("dateTimeUtc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllSavedSearchesQuery.ModifiedDate {
      var _dateTimeUtc: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dateTimeUtc = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSavedSearchesQuery.ModifiedDate(
        dateTimeUtc = _dateTimeUtc!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllSavedSearchesQuery.ModifiedDate) {
      writer.name("dateTimeUtc")
      AnyAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
    }
  }

  /**
   * Same shape as ModifiedDate. A null lastExecutionDate is handled one level up by nullable(), so
   * this adapter only sees a real object.
   */
  public object LastExecutionDate : Adapter<AllSavedSearchesQuery.LastExecutionDate> {
    public val RESPONSE_NAMES: List<String> = listOf("dateTimeUtc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllSavedSearchesQuery.LastExecutionDate {
      var _dateTimeUtc: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dateTimeUtc = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSavedSearchesQuery.LastExecutionDate(
        dateTimeUtc = _dateTimeUtc!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllSavedSearchesQuery.LastExecutionDate) {
      writer.name("dateTimeUtc")
      AnyAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
    }
  }

  public object Query : Adapter<AllSavedSearchesQuery.Query> {
    public val RESPONSE_NAMES: List<String> = listOf("searchQueryString", "parameters")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllSavedSearchesQuery.Query {
      var _searchQueryString: Any? = null
      var _parameters: List<AllSavedSearchesQuery.Parameter>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // searchQueryString uses NullableAnyAdapter, so it may be absent or null without error,
          // unlike the parameters list.
          0 -> _searchQueryString = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // parameters is a required list of required Parameter objects. An empty array gives an
          // empty list, but a missing key fails at the !! below.
          1 -> _parameters = Parameter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSavedSearchesQuery.Query(
        searchQueryString = _searchQueryString,
        parameters = _parameters!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllSavedSearchesQuery.Query) {
      writer.name("searchQueryString")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.searchQueryString)
      writer.name("parameters")
      Parameter.obj().list().toJson(writer, customScalarAdapters, value.parameters)
    }
  }

  public object Parameter : Adapter<AllSavedSearchesQuery.Parameter> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "value")

    /**
     * type and value are both required. A parameter object missing either one throws at the
     * assertions below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllSavedSearchesQuery.Parameter {
      var _type: String? = null
      var _value: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // value is a list of strings read without a null wrapper per element. An empty array is
          // accepted and yields an empty list.
          1 -> _value = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSavedSearchesQuery.Parameter(
        type = _type!!,
        value = _value!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllSavedSearchesQuery.Parameter) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.value)
    }
  }

}
