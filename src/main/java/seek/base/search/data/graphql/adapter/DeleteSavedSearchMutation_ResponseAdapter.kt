/*
 * Decodes the delete-saved-search mutation result into success or failure fragments selected by
 * __typename, and writes the model back out. Data reads the payload with a buffered object reader.
 * DeleteApacSavedSearch reads __typename, then for each matching fragment rewinds and re-reads the
 * same object. OnDeleteApacSavedSearchSuccess yields a required id. OnDeleteApacSavedSearchFailure
 * yields a list of messages through Error. The typename must be known before either fragment is
 * parsed.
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
import seek.base.search.data.graphql.DeleteSavedSearchMutation

public object DeleteSavedSearchMutation_ResponseAdapter {
  public object Data : Adapter<DeleteSavedSearchMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteApacSavedSearch")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.Data {
      var _deleteApacSavedSearch: DeleteSavedSearchMutation.DeleteApacSavedSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The payload is required and buffered. The buffer is what makes reader.rewind() in
          // DeleteApacSavedSearch possible, and a missing key fails at the !! below.
          0 -> _deleteApacSavedSearch = DeleteApacSavedSearch.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteSavedSearchMutation.Data(
        deleteApacSavedSearch = _deleteApacSavedSearch!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteSavedSearchMutation.Data) {
      writer.name("deleteApacSavedSearch")
      DeleteApacSavedSearch.obj(true).toJson(writer, customScalarAdapters, value.deleteApacSavedSearch)
    }
  }

  public object DeleteApacSavedSearch : Adapter<DeleteSavedSearchMutation.DeleteApacSavedSearch> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.DeleteApacSavedSearch {
      var ___typename: String? = null
      var _onDeleteApacSavedSearchSuccess: DeleteSavedSearchMutation.OnDeleteApacSavedSearchSuccess? = null
      var _onDeleteApacSavedSearchFailure: DeleteSavedSearchMutation.OnDeleteApacSavedSearchFailure? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: __typename "DeleteApacSavedSearchFailure" skips the success branch, rewinds, and
      // fills only the failure fragment. An unrecognised typename yields a model with only
      // __typename set.
      if (possibleTypes("DeleteApacSavedSearchSuccess").evaluate(customScalarAdapters.adapterContext.variables(), ___typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // Called without obj(), so the fragment reads the rewound current object's fields rather
        // than a nested object.
        _onDeleteApacSavedSearchSuccess = OnDeleteApacSavedSearchSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DeleteApacSavedSearchFailure").evaluate(customScalarAdapters.adapterContext.variables(), ___typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onDeleteApacSavedSearchFailure = OnDeleteApacSavedSearchFailure.fromJson(reader, customScalarAdapters)
      }
      return DeleteSavedSearchMutation.DeleteApacSavedSearch(
        __typename = ___typename!!,
        onDeleteApacSavedSearchSuccess = _onDeleteApacSavedSearchSuccess,
        onDeleteApacSavedSearchFailure = _onDeleteApacSavedSearchFailure
      )
    }

    /**
     * Fragment fields are written after __typename into the same object, and only for fragments
     * that are non-null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteSavedSearchMutation.DeleteApacSavedSearch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onDeleteApacSavedSearchSuccess != null) {
        OnDeleteApacSavedSearchSuccess.toJson(writer, customScalarAdapters, value.onDeleteApacSavedSearchSuccess)
      }
      if (value.onDeleteApacSavedSearchFailure != null) {
        OnDeleteApacSavedSearchFailure.toJson(writer, customScalarAdapters, value.onDeleteApacSavedSearchFailure)
      }
    }
  }

  public object OnDeleteApacSavedSearchSuccess : Adapter<DeleteSavedSearchMutation.OnDeleteApacSavedSearchSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.OnDeleteApacSavedSearchSuccess {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The success fragment holds only a required id string. Without it, the !! below throws.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteSavedSearchMutation.OnDeleteApacSavedSearchSuccess(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteSavedSearchMutation.OnDeleteApacSavedSearchSuccess) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnDeleteApacSavedSearchFailure : Adapter<DeleteSavedSearchMutation.OnDeleteApacSavedSearchFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.OnDeleteApacSavedSearchFailure {
      var _errors: List<DeleteSavedSearchMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // errors is a required list. An empty array gives a failure with no messages, while a
          // missing key throws at the !! below.
          0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteSavedSearchMutation.OnDeleteApacSavedSearchFailure(
        errors = _errors!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteSavedSearchMutation.OnDeleteApacSavedSearchFailure) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<DeleteSavedSearchMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedSearchMutation.Error {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element must carry a message string, and one element without it fails the whole
          // list.
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteSavedSearchMutation.Error(
        message = _message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteSavedSearchMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

}
