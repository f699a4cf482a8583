/*
 * Converts the CreateSavedJob mutation response between JSON and its model classes. Data reads
 * createSavedJob2, a result with several possible types. CreateSavedJob2 first reads only
 * __typename, then rewinds and hands the same object to the success adapter (an id) or the failure
 * adapter (a list of error messages), depending on which type the typename matches. Each adapter
 * loops on selectName, which skips names not in its RESPONSE_NAMES and returns -1 at the object's
 * end. Required fields are then asserted with !!, so a missing one throws NullPointerException.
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
import seek.base.jobs.data.graphql.CreateSavedJobMutation

public object CreateSavedJobMutation_ResponseAdapter {
  public object Data : Adapter<CreateSavedJobMutation.Data> {
    /**
     * The index of a match picks the when branch, so position 0 here must stay createSavedJob2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createSavedJob2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedJobMutation.Data {
      var createSavedJob2: CreateSavedJobMutation.CreateSavedJob2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object in memory before parsing, which lets
          // CreateSavedJob2.fromJson call reader.rewind() and read the same fields again for each
          // fragment; a streaming reader could not go back.
          0 -> createSavedJob2 = CreateSavedJob2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Data declares createSavedJob2 as non-null, so a response without it throws here instead of
      // producing an empty Data.
      return CreateSavedJobMutation.Data(
        createSavedJob2 = createSavedJob2!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSavedJobMutation.Data,
    ) {
      writer.name("createSavedJob2")
      CreateSavedJob2.obj(true).toJson(writer, customScalarAdapters, value.createSavedJob2)
    }
  }

  public object CreateSavedJob2 : Adapter<CreateSavedJobMutation.CreateSavedJob2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedJobMutation.CreateSavedJob2 {
      var __typename: String? = null
      var onCreateSavedJobSuccess: CreateSavedJobMutation.OnCreateSavedJobSuccess? = null
      var onCreateSavedJobFailure: CreateSavedJobMutation.OnCreateSavedJobFailure? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // evaluate is true when __typename is one of the listed types. For example, __typename
      // "CreateSavedJobSuccess" fills onCreateSavedJobSuccess and leaves the failure field null.
      if (possibleTypes("CreateSavedJobSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        // The loop above has already moved past the fields it skipped; rewind goes back to the
        // start of the buffered object so the fragment adapter can find id.
        reader.rewind()
        onCreateSavedJobSuccess = OnCreateSavedJobSuccess.fromJson(reader, customScalarAdapters)
      }
      // This check does not depend on the success branch, so a typename that matches neither
      // condition leaves both fragment fields null, and callers must handle that case.
      if (possibleTypes("CreateSavedJobFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCreateSavedJobFailure = OnCreateSavedJobFailure.fromJson(reader, customScalarAdapters)
      }
      return CreateSavedJobMutation.CreateSavedJob2(
        __typename = __typename!!,
        onCreateSavedJobSuccess = onCreateSavedJobSuccess,
        onCreateSavedJobFailure = onCreateSavedJobFailure
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSavedJobMutation.CreateSavedJob2,
    ) {
      // __typename comes first, then the fields of whichever fragment is set, all in the same JSON
      // object, the same flat shape that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCreateSavedJobSuccess != null) {
        OnCreateSavedJobSuccess.toJson(writer, customScalarAdapters, value.onCreateSavedJobSuccess)
      }
      if (value.onCreateSavedJobFailure != null) {
        OnCreateSavedJobFailure.toJson(writer, customScalarAdapters, value.onCreateSavedJobFailure)
      }
    }
  }

  public object OnCreateSavedJobSuccess : Adapter<CreateSavedJobMutation.OnCreateSavedJobSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedJobMutation.OnCreateSavedJobSuccess {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success without id throws here, so every success value that is returned carries an id.
      return CreateSavedJobMutation.OnCreateSavedJobSuccess(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSavedJobMutation.OnCreateSavedJobSuccess,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object OnCreateSavedJobFailure : Adapter<CreateSavedJobMutation.OnCreateSavedJobFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedJobMutation.OnCreateSavedJobFailure {
      var errors: List<CreateSavedJobMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() has no nullable() wrapper, so the errors array and each element must be
          // non-null; an empty array gives an empty list of errors.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateSavedJobMutation.OnCreateSavedJobFailure(
        errors = errors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSavedJobMutation.OnCreateSavedJobFailure,
    ) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<CreateSavedJobMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSavedJobMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every error requires a message; if one is missing, !! throws and the whole failure
      // fragment fails to parse.
      return CreateSavedJobMutation.Error(
        message = message!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSavedJobMutation.Error,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
