/*
 * Decodes the create-saved-search mutation result and encodes it back. Its payload is either a
 * success carrying the new search's id or a failure carrying an error message. Data reads the
 * payload with a buffered object reader. CreateApacSavedSearch first reads __typename, then
 * rewinds to re-read the same object for each inline fragment that the typename matches.
 * OnCreateApacSavedSearchSuccess delegates to SavedSearch and OnCreateApacSavedSearchFailure to
 * Error. On writing, the fragment fields are merged into the same JSON object as __typename.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.search.data.graphql.CreateSavedSearchMutation

public object CreateSavedSearchMutation_ResponseAdapter {
  public object Data : Adapter<CreateSavedSearchMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createApacSavedSearch")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.Data {
      var _createApacSavedSearch: CreateSavedSearchMutation.CreateApacSavedSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before CreateApacSavedSearch sees it. Without the
          // buffer, the reader.rewind() calls below could not return to the object's start. A
          // missing key fails at the !! below.
          0 -> _createApacSavedSearch = CreateApacSavedSearch.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateSavedSearchMutation.Data(
        createApacSavedSearch = _createApacSavedSearch!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSavedSearchMutation.Data) {
      writer.name("createApacSavedSearch")
      CreateApacSavedSearch.obj(true).toJson(writer, customScalarAdapters, value.createApacSavedSearch)
    }
  }

  public object CreateApacSavedSearch : Adapter<CreateSavedSearchMutation.CreateApacSavedSearch> {
    /**
     * Only __typename is read in the first pass. All other keys are left for the fragment adapters
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.CreateApacSavedSearch {
      var ___typename: String? = null
      var _onCreateApacSavedSearchSuccess: CreateSavedSearchMutation.OnCreateApacSavedSearchSuccess? = null
      var _onCreateApacSavedSearchFailure: CreateSavedSearchMutation.OnCreateApacSavedSearchFailure? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment is checked on its own. A typename of "CreateApacSavedSearchSuccess" fills
      // only the success fragment and leaves failure null, and a typename matching neither leaves
      // both null. The rewind is needed because the first loop has already read through the
      // object.
      if (possibleTypes("CreateApacSavedSearchSuccess").evaluate(customScalarAdapters.adapterContext.variables(), ___typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // Called directly rather than through obj(), so it reads fields of the current object
        // instead of expecting a nested one.
        _onCreateApacSavedSearchSuccess = OnCreateApacSavedSearchSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CreateApacSavedSearchFailure").evaluate(customScalarAdapters.adapterContext.variables(), ___typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCreateApacSavedSearchFailure = OnCreateApacSavedSearchFailure.fromJson(reader, customScalarAdapters)
      }
      // __typename is required. Each fragment field stays null unless its branch above ran.
      return CreateSavedSearchMutation.CreateApacSavedSearch(
        __typename = ___typename!!,
        onCreateApacSavedSearchSuccess = _onCreateApacSavedSearchSuccess,
        onCreateApacSavedSearchFailure = _onCreateApacSavedSearchFailure
      )
    }

    /**
     * Writes __typename first, then lets each non-null fragment append its fields to the same open
     * object. A model with both fragments set writes both sets of fields.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSavedSearchMutation.CreateApacSavedSearch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCreateApacSavedSearchSuccess != null) {
        OnCreateApacSavedSearchSuccess.toJson(writer, customScalarAdapters, value.onCreateApacSavedSearchSuccess)
      }
      if (value.onCreateApacSavedSearchFailure != null) {
        OnCreateApacSavedSearchFailure.toJson(writer, customScalarAdapters, value.onCreateApacSavedSearchFailure)
      }
    }
  }

  public object OnCreateApacSavedSearchSuccess : Adapter<CreateSavedSearchMutation.OnCreateApacSavedSearchSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("savedSearch")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.OnCreateApacSavedSearchSuccess {
      var _savedSearch: CreateSavedSearchMutation.SavedSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // savedSearch is required inside a success, so a success object without it throws at the
          // !! below.
          0 -> _savedSearch = SavedSearch.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateSavedSearchMutation.OnCreateApacSavedSearchSuccess(
        savedSearch = _savedSearch!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSavedSearchMutation.OnCreateApacSavedSearchSuccess) {
      writer.name("savedSearch")
      SavedSearch.obj().toJson(writer, customScalarAdapters, value.savedSearch)
    }
  }

  public object SavedSearch : Adapter<CreateSavedSearchMutation.SavedSearch> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.SavedSearch {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateSavedSearchMutation.SavedSearch(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSavedSearchMutation.SavedSearch) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnCreateApacSavedSearchFailure : Adapter<CreateSavedSearchMutation.OnCreateApacSavedSearchFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("error")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.OnCreateApacSavedSearchFailure {
      var _error: CreateSavedSearchMutation.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A failure carries a single required error object here, unlike the delete mutation,
          // whose failure holds a list of errors.
          0 -> _error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateSavedSearchMutation.OnCreateApacSavedSearchFailure(
        error = _error!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSavedSearchMutation.OnCreateApacSavedSearchFailure) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object Error : Adapter<CreateSavedSearchMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedSearchMutation.Error {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message is a required string, so an error without a message fails instead of producing
          // an empty one.
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateSavedSearchMutation.Error(
        message = _message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSavedSearchMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

}
