/*
 * Converts the JSON response of the keyword-suggestion query into SearchKeywordsSuggestQuery's
 * data classes and back, with one Adapter object per nested shape. Reading starts at Data, which
 * hands off to SearchKeywordsSuggest, which passes each list element to Suggestion. Suggestion
 * reads __typename, rewinds the buffered element, and parses it again through OnKeywordSuggestion
 * or OnKeywordSuggestionGroup, whose lists go through Highlight, Suggestion1 and Highlight1. Each
 * fromJson loops on selectName against its RESPONSE_NAMES and stops on any result outside the
 * listed indexes. Required fields are asserted non-null at the end, so a missing key throws, and
 * toJson writes fields in RESPONSE_NAMES order.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.search.data.graphql.SearchKeywordsSuggestQuery

public object SearchKeywordsSuggestQuery_ResponseAdapter {
  public object Data : Adapter<SearchKeywordsSuggestQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so it must line up with the when
     * branches below; reordering the list sends fields to the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchKeywordsSuggest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery.Data {
      var _searchKeywordsSuggest: SearchKeywordsSuggestQuery.SearchKeywordsSuggest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the object's opening and closing braces are consumed
          // around SearchKeywordsSuggest.fromJson.
          0 -> _searchKeywordsSuggest = SearchKeywordsSuggest.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the !! throws a NullPointerException instead of building a
      // partial Data.
      return SearchKeywordsSuggestQuery.Data(
        searchKeywordsSuggest = _searchKeywordsSuggest!!
      )
    }

    /**
     * Only the field name and value are written here, so the caller must already have opened the
     * enclosing JSON object.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery.Data) {
      writer.name("searchKeywordsSuggest")
      SearchKeywordsSuggest.obj().toJson(writer, customScalarAdapters, value.searchKeywordsSuggest)
    }
  }

  public object SearchKeywordsSuggest : Adapter<SearchKeywordsSuggestQuery.SearchKeywordsSuggest> {
    public val RESPONSE_NAMES: List<String> = listOf("suggestions", "metadata")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery.SearchKeywordsSuggest {
      var _suggestions: List<SearchKeywordsSuggestQuery.Suggestion>? = null
      var _metadata: SearchKeywordsSuggestQuery.Metadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that Suggestion.fromJson can call reader.rewind
          // and read the same element a second time; with plain obj() that rewind would have
          // nothing to return to.
          0 -> _suggestions = Suggestion.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to null, and an absent key also leaves metadata null,
          // unlike suggestions, which is required.
          1 -> _metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchKeywordsSuggestQuery.SearchKeywordsSuggest(
        suggestions = _suggestions!!,
        metadata = _metadata
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery.SearchKeywordsSuggest) {
      writer.name("suggestions")
      // The same buffered, list-wrapped adapter is used on the write side so both directions share
      // one shape.
      Suggestion.obj(true).list().toJson(writer, customScalarAdapters, value.suggestions)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  public object Suggestion : Adapter<SearchKeywordsSuggestQuery.Suggestion> {
    /**
     * Only __typename is picked out in the first pass; every other key of the element is passed
     * over by selectName and read later after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery.Suggestion {
      var ___typename: String? = null
      var _onKeywordSuggestion: SearchKeywordsSuggestQuery.OnKeywordSuggestion? = null
      var _onKeywordSuggestionGroup: SearchKeywordsSuggestQuery.OnKeywordSuggestionGroup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks whether the element's type is KeywordSuggestion. For example, an element with
      // __typename "KeywordSuggestion" passes here, is re-read for text and highlights, and fails
      // the group check below, so onKeywordSuggestionGroup stays null. Any other type name leaves
      // both fragments null.
      if (possibleTypes("KeywordSuggestion").evaluate(customScalarAdapters.adapterContext.variables(), ___typename!!, customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the buffered element, so the fragment adapter also sees keys
        // that came before __typename.
        reader.rewind()
        _onKeywordSuggestion = OnKeywordSuggestion.fromJson(reader, customScalarAdapters)
      }
      // This check is independent of the one above, and each match rewinds and reads the whole
      // element again.
      if (possibleTypes("KeywordSuggestionGroup").evaluate(customScalarAdapters.adapterContext.variables(), ___typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onKeywordSuggestionGroup = OnKeywordSuggestionGroup.fromJson(reader, customScalarAdapters)
      }
      return SearchKeywordsSuggestQuery.Suggestion(
        __typename = ___typename!!,
        onKeywordSuggestion = _onKeywordSuggestion,
        onKeywordSuggestionGroup = _onKeywordSuggestionGroup
      )
    }

    /**
     * Fragment fields are written flat into the same object after __typename, with no extra
     * nesting, mirroring how they were read.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery.Suggestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onKeywordSuggestion != null) {
        OnKeywordSuggestion.toJson(writer, customScalarAdapters, value.onKeywordSuggestion)
      }
      if (value.onKeywordSuggestionGroup != null) {
        OnKeywordSuggestionGroup.toJson(writer, customScalarAdapters, value.onKeywordSuggestionGroup)
      }
    }
  }

  public object OnKeywordSuggestion : Adapter<SearchKeywordsSuggestQuery.OnKeywordSuggestion> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "highlights")

    /**
     * Runs on the rewound element without an obj() wrapper because the reader is already inside
     * the object, and __typename is skipped since it is not in RESPONSE_NAMES.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery.OnKeywordSuggestion {
      var _text: String? = null
      var _highlights: List<SearchKeywordsSuggestQuery.Highlight>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each highlight is a JSON object, so Highlight is wrapped with obj() and then list().
          1 -> _highlights = Highlight.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Text and highlights are both required here, so a KeywordSuggestion missing either one
      // fails the whole response read.
      return SearchKeywordsSuggestQuery.OnKeywordSuggestion(
        text = _text!!,
        highlights = _highlights!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery.OnKeywordSuggestion) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("highlights")
      Highlight.obj().list().toJson(writer, customScalarAdapters, value.highlights)
    }
  }

  /**
   * Reads a pair of required integers, start and end, and passes both through exactly as given.
   */
  public object Highlight : Adapter<SearchKeywordsSuggestQuery.Highlight> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery.Highlight {
      var _start: Int? = null
      var _end: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No relation between start and end is checked, and either one missing throws.
      return SearchKeywordsSuggestQuery.Highlight(
        start = _start!!,
        end = _end!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery.Highlight) {
      writer.name("start")
      IntAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      IntAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Holds the group's label and type strings and its nested list of suggestions.
   */
  public object OnKeywordSuggestionGroup : Adapter<SearchKeywordsSuggestQuery.OnKeywordSuggestionGroup> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "type", "suggestions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery.OnKeywordSuggestionGroup {
      var _label: String? = null
      var _type: String? = null
      var _suggestions: List<SearchKeywordsSuggestQuery.Suggestion1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Suggestion1 elements use obj() without buffering because nothing rewinds inside a
          // group.
          2 -> _suggestions = Suggestion1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three group fields are required, and an empty suggestions list is still accepted.
      return SearchKeywordsSuggestQuery.OnKeywordSuggestionGroup(
        label = _label!!,
        type = _type!!,
        suggestions = _suggestions!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery.OnKeywordSuggestionGroup) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("suggestions")
      Suggestion1.obj().list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  /**
   * Has the same shape as OnKeywordSuggestion but maps to a separate type whose highlights use
   * Highlight1.
   */
  public object Suggestion1 : Adapter<SearchKeywordsSuggestQuery.Suggestion1> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "highlights")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery.Suggestion1 {
      var _text: String? = null
      var _highlights: List<SearchKeywordsSuggestQuery.Highlight1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _highlights = Highlight1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchKeywordsSuggestQuery.Suggestion1(
        text = _text!!,
        highlights = _highlights!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery.Suggestion1) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("highlights")
      Highlight1.obj().list().toJson(writer, customScalarAdapters, value.highlights)
    }
  }

  /**
   * Parses the same start and end integers as Highlight into the separate Highlight1 type used
   * within groups.
   */
  public object Highlight1 : Adapter<SearchKeywordsSuggestQuery.Highlight1> {
    public val RESPONSE_NAMES: List<String> = listOf("start", "end")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery.Highlight1 {
      var _start: Int? = null
      var _end: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _start = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _end = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchKeywordsSuggestQuery.Highlight1(
        start = _start!!,
        end = _end!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery.Highlight1) {
      writer.name("start")
      IntAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      IntAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Holds a single requestToken whose JSON type is not fixed.
   */
  public object Metadata : Adapter<SearchKeywordsSuggestQuery.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("requestToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchKeywordsSuggestQuery.Metadata {
      var _requestToken: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter accepts any JSON value, such as a string, number, object, list or
          // null, and keeps it untyped.
          0 -> _requestToken = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // requestToken stays null both when the key is absent and when its value is JSON null.
      return SearchKeywordsSuggestQuery.Metadata(
        requestToken = _requestToken
      )
    }

    /**
     * Writes back whatever value requestToken holds, including null, through the same untyped
     * adapter.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchKeywordsSuggestQuery.Metadata) {
      writer.name("requestToken")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.requestToken)
    }
  }

}
