/*
 * Reads and writes the DeleteSavedJob mutation response. Data holds deleteSavedJob2, whose
 * concrete type is only known from __typename. DeleteSavedJob2 reads that field first, rewinds the
 * buffered reader, and parses either the success shape (an id) or the failure shape (a list of
 * error messages). Each adapter stops at the end of its object and asserts its required fields
 * with !!. toJson writes the same flat object back and includes only the fragment that is set.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.jobs.data.graphql.DeleteSavedJobMutation

public object DeleteSavedJobMutation_ResponseAdapter {
  public object Data : Adapter<DeleteSavedJobMutation.Data> {
    /**
     * selectName returns the position of a matched name here, and the when branch numbers follow
     * these positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteSavedJob2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedJobMutation.Data {
      var deleteSavedJob2: DeleteSavedJobMutation.DeleteSavedJob2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers deleteSavedJob2 so its fields can be read more than once;
          // without it, reader.rewind() in DeleteSavedJob2.fromJson would have nothing to go back
          // to.
          0 -> deleteSavedJob2 = DeleteSavedJob2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If deleteSavedJob2 was absent from the response, !! throws, because Data only allows a
      // non-null value.
      return DeleteSavedJobMutation.Data(
        deleteSavedJob2 = deleteSavedJob2!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteSavedJobMutation.Data,
    ) {
      writer.name("deleteSavedJob2")
      DeleteSavedJob2.obj(true).toJson(writer, customScalarAdapters, value.deleteSavedJob2)
    }
  }

  public object DeleteSavedJob2 : Adapter<DeleteSavedJobMutation.DeleteSavedJob2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedJobMutation.DeleteSavedJob2 {
      var __typename: String? = null
      var onDeleteSavedJobSuccess: DeleteSavedJobMutation.OnDeleteSavedJobSuccess? = null
      var onDeleteSavedJobFailure: DeleteSavedJobMutation.OnDeleteSavedJobFailure? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For __typename "DeleteSavedJobSuccess" this condition holds, so the success fragment is
      // filled and the failure fragment stays null unless the next check also matches.
      if (possibleTypes("DeleteSavedJobSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        // The first pass read only __typename and skipped everything else, so the reader must go
        // back to the object's start before id can be read.
        reader.rewind()
        onDeleteSavedJobSuccess = OnDeleteSavedJobSuccess.fromJson(reader, customScalarAdapters)
      }
      // Because the two checks are independent, an unexpected typename leaves both fragments null
      // and the caller sees only __typename.
      if (possibleTypes("DeleteSavedJobFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onDeleteSavedJobFailure = OnDeleteSavedJobFailure.fromJson(reader, customScalarAdapters)
      }
      return DeleteSavedJobMutation.DeleteSavedJob2(
        __typename = __typename!!,
        onDeleteSavedJobSuccess = onDeleteSavedJobSuccess,
        onDeleteSavedJobFailure = onDeleteSavedJobFailure
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteSavedJobMutation.DeleteSavedJob2,
    ) {
      // The fragment fields go into the same JSON object right after __typename, with no extra
      // nesting, so fromJson can read the output back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onDeleteSavedJobSuccess != null) {
        OnDeleteSavedJobSuccess.toJson(writer, customScalarAdapters, value.onDeleteSavedJobSuccess)
      }
      if (value.onDeleteSavedJobFailure != null) {
        OnDeleteSavedJobFailure.toJson(writer, customScalarAdapters, value.onDeleteSavedJobFailure)
      }
    }
  }

  public object OnDeleteSavedJobSuccess : Adapter<DeleteSavedJobMutation.OnDeleteSavedJobSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedJobMutation.OnDeleteSavedJobSuccess {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success fragment without id throws at !!, so callers never receive a success that has no
      // id.
      return DeleteSavedJobMutation.OnDeleteSavedJobSuccess(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteSavedJobMutation.OnDeleteSavedJobSuccess,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnDeleteSavedJobFailure : Adapter<DeleteSavedJobMutation.OnDeleteSavedJobFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedJobMutation.OnDeleteSavedJobFailure {
      var errors: List<DeleteSavedJobMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array and each of its elements are non-null, so a JSON null in either place fails;
          // an empty array gives an empty list.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteSavedJobMutation.OnDeleteSavedJobFailure(
        errors = errors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteSavedJobMutation.OnDeleteSavedJobFailure,
    ) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<DeleteSavedJobMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSavedJobMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required for each error; an error object without it makes the whole response
      // fail to parse.
      return DeleteSavedJobMutation.Error(
        message = message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteSavedJobMutation.Error,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
