/*
 * Turns the JSON response of the location-suggestion query into its nested model and back. Data
 * reads the root field and SearchLocationsSuggest reads its suggestions list. Each Suggestion
 * reads only __typename, then rewinds so OnLocationSuggestion or OnLocationSuggestionGroup can
 * reparse the same object as its fragment. A group's items go through Suggestion1 and Highlight1,
 * which repeat the shape of OnLocationSuggestion and Highlight as separate model types. Every
 * fromJson collects fields in a selectName loop and then builds the model, with !! turning a
 * missing required field into a NullPointerException. Every toJson writes the same names back in a
 * fixed order.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.search.data.graphql.SearchLocationsSuggestQuery

public object SearchLocationsSuggestQuery_ResponseAdapter {
  public object Data : Adapter<SearchLocationsSuggestQuery.Data> {
    /**
     * selectName returns an index into this list, and the when branches below match on that index.
     * Reordering or inserting names without renumbering the branches would store values in the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchLocationsSuggest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLocationsSuggestQuery.Data {
      var _searchLocationsSuggest: SearchLocationsSuggestQuery.SearchLocationsSuggest? = null
      // Each pass reads one field. Any result that matches no branch ends the loop, and if a name
      // repeats, the last value read wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the child JSON object is opened and closed around
          // SearchLocationsSuggest.fromJson.
          0 -> _searchLocationsSuggest = SearchLocationsSuggest.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If searchLocationsSuggest never appeared, !! throws a NullPointerException rather than
      // building Data without its root.
      return SearchLocationsSuggestQuery.Data(
        searchLocationsSuggest = _searchLocationsSuggest!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchLocationsSuggestQuery.Data) {
      writer.name("searchLocationsSuggest")
      SearchLocationsSuggest.obj().toJson(writer, customScalarAdapters, value.searchLocationsSuggest)
    }
  }

  public object SearchLocationsSuggest : Adapter<SearchLocationsSuggestQuery.SearchLocationsSuggest> {
    public val RESPONSE_NAMES: List<String> = listOf("suggestions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLocationsSuggestQuery.SearchLocationsSuggest {
      var _suggestions: List<SearchLocationsSuggestQuery.Suggestion>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element. Suggestion.fromJson can then rewind to the
          // element's first field after reading __typename; without the buffer, the fragment
          // adapters would have nothing left to read.
          0 -> _suggestions = Suggestion.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchLocationsSuggestQuery.SearchLocationsSuggest(
        suggestions = _suggestions!!
      )
    }

    /**
     * toJson keeps obj(true) for the symmetry of the wrapped adapter; writing does not depend on
     * buffering.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchLocationsSuggestQuery.SearchLocationsSuggest) {
      writer.name("suggestions")
      Suggestion.obj(true).list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  public object Suggestion : Adapter<SearchLocationsSuggestQuery.Suggestion> {
    /**
     * Only __typename is known here. Fields of the concrete type are skipped in this first pass
     * and read later by the fragment adapters after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLocationsSuggestQuery.Suggestion {
      var ___typename: String? = null
      var _onLocationSuggestion: SearchLocationsSuggestQuery.OnLocationSuggestion? = null
      var _onLocationSuggestionGroup: SearchLocationsSuggestQuery.OnLocationSuggestionGroup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each type test passes only when __typename names that type. For "LocationSuggestion", only
      // onLocationSuggestion is filled; for "LocationSuggestionGroup", only
      // onLocationSuggestionGroup is filled; for any other name, both stay null. A missing
      // __typename throws a NullPointerException at the !!.
      if (possibleTypes("LocationSuggestion").evaluate(customScalarAdapters.adapterContext.variables(), ___typename!!, customScalarAdapters.adapterContext, null)) {
        // rewind returns the buffered reader to the start of the current object, so the fragment
        // sees id, text and the rest again. The fragment adapter is called without obj() because
        // the object is already open.
        reader.rewind()
        _onLocationSuggestion = OnLocationSuggestion.fromJson(reader, customScalarAdapters)
      }
      // This is a separate if rather than an else. Both checks run against the same typename, and
      // at most one can match a given name.
      if (possibleTypes("LocationSuggestionGroup").evaluate(customScalarAdapters.adapterContext.variables(), ___typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLocationSuggestionGroup = OnLocationSuggestionGroup.fromJson(reader, customScalarAdapters)
      }
      // The fragments are kept nullable here. Callers pick the populated one rather than relying
      // on the typename alone.
      return SearchLocationsSuggestQuery.Suggestion(
        __typename = ___typename!!,
        onLocationSuggestion = _onLocationSuggestion,
        onLocationSuggestionGroup = _onLocationSuggestionGroup
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchLocationsSuggestQuery.Suggestion) {
      // Fragment fields are written inline into the same object after __typename, not nested under
      // a key. A group therefore serializes as __typename, label, type and suggestions side by
      // side, the flat shape fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLocationSuggestion != null) {
        OnLocationSuggestion.toJson(writer, customScalarAdapters, value.onLocationSuggestion)
      }
      if (value.onLocationSuggestionGroup != null) {
        OnLocationSuggestionGroup.toJson(writer, customScalarAdapters, value.onLocationSuggestionGroup)
      }
    }
  }

  public object OnLocationSuggestion : Adapter<SearchLocationsSuggestQuery.OnLocationSuggestion> {
    /**
     * The indices 0 to 4 map to id, text, isGranular, defaultDistanceKms and highlights in the
     * when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "text", "isGranular", "defaultDistanceKms", "highlights")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLocationsSuggestQuery.OnLocationSuggestion {
      var _id: String? = null
      var _text: String? = null
      var _isGranular: Boolean? = null
      var _defaultDistanceKms: Double? = null
      var _highlights: List<SearchLocationsSuggestQuery.Highlight>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isGranular = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // defaultDistanceKms is the only optional field. NullableDoubleAdapter accepts JSON
          // null, an absent field also leaves it null, and no !! applies to it below.
          3 -> _defaultDistanceKms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Highlights are parsed without buffering because they need no typename-based branching.
          4 -> _highlights = Highlight.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, text, isGranular or highlights throws a NullPointerException here, so one
      // incomplete suggestion fails the whole response.
      return SearchLocationsSuggestQuery.OnLocationSuggestion(
        id = _id!!,
        text = _text!!,
        isGranular = _isGranular!!,
        defaultDistanceKms = _defaultDistanceKms,
        highlights = _highlights!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchLocationsSuggestQuery.OnLocationSuggestion) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("isGranular")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranular)
      writer.name("defaultDistanceKms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.defaultDistanceKms)
      writer.name("highlights")
      Highlight.obj().list().toJson(writer, customScalarAdapters, value.highlights)
    }
  }

  /**
   * Reads a start and end integer pair, both required. For example, {"start":0,"end":3} becomes
   * Highlight(0, 3).
   */
  public object Highlight : Adapter<SearchLocationsSuggestQuery.Highlight> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLocationsSuggestQuery.Highlight {
      var _start: Int? = null
      var _end: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchLocationsSuggestQuery.Highlight(
        start = _start!!,
        end = _end!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchLocationsSuggestQuery.Highlight) {
      writer.name("start")
      IntAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      IntAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Reads a group's label and type as required strings and its items as a required list of
   * Suggestion1. The items are parsed without buffering, since they carry no __typename to branch
   * on.
   */
  public object OnLocationSuggestionGroup : Adapter<SearchLocationsSuggestQuery.OnLocationSuggestionGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "type", "suggestions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLocationsSuggestQuery.OnLocationSuggestionGroup {
      var _label: String? = null
      var _type: String? = null
      var _suggestions: List<SearchLocationsSuggestQuery.Suggestion1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _suggestions = Suggestion1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing label, type or suggestions throws a NullPointerException. An empty suggestions
      // list is accepted.
      return SearchLocationsSuggestQuery.OnLocationSuggestionGroup(
        label = _label!!,
        type = _type!!,
        suggestions = _suggestions!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchLocationsSuggestQuery.OnLocationSuggestionGroup) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("suggestions")
      Suggestion1.obj().list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  /**
   * Suggestion1 has the same fields and rules as OnLocationSuggestion but backs a separate model
   * type for items inside a group. Changes to one adapter are not carried over to the other.
   */
  public object Suggestion1 : Adapter<SearchLocationsSuggestQuery.Suggestion1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "text", "isGranular", "defaultDistanceKms", "highlights")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLocationsSuggestQuery.Suggestion1 {
      var _id: String? = null
      var _text: String? = null
      var _isGranular: Boolean? = null
      var _defaultDistanceKms: Double? = null
      var _highlights: List<SearchLocationsSuggestQuery.Highlight1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isGranular = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Same rules as the top-level entry: defaultDistanceKms may be null, and the other four
          // fields are required.
          3 -> _defaultDistanceKms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _highlights = Highlight1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchLocationsSuggestQuery.Suggestion1(
        id = _id!!,
        text = _text!!,
        isGranular = _isGranular!!,
        defaultDistanceKms = _defaultDistanceKms,
        highlights = _highlights!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchLocationsSuggestQuery.Suggestion1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("isGranular")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGranular)
      writer.name("defaultDistanceKms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.defaultDistanceKms)
      writer.name("highlights")
      Highlight1.obj().list().toJson(writer, customScalarAdapters, value.highlights)
    }
  }

  /**
   * Same start and end pair as Highlight, for items inside a group. Both values are required.
   */
  public object Highlight1 : Adapter<SearchLocationsSuggestQuery.Highlight1> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchLocationsSuggestQuery.Highlight1 {
      var _start: Int? = null
      var _end: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchLocationsSuggestQuery.Highlight1(
        start = _start!!,
        end = _end!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchLocationsSuggestQuery.Highlight1) {
      writer.name("start")
      IntAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      IntAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }

}
