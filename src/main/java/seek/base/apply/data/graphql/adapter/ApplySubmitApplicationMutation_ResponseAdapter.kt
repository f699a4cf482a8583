/*
 * Turns the JSON of the submit-application response into ApplySubmitApplicationMutation values,
 * and writes them back. Data buffers the submitApplication object. SubmitApplication can then read
 * only __typename and rewind the reader once for each inline fragment whose type matches it. The
 * success branch reads applicationId, and the failure branch reads a list of Error messages.
 * Buffering must come first, because an unbuffered reader could not go back. Writing flattens the
 * chosen fragment's fields into the same object as __typename.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.apply.data.graphql.ApplySubmitApplicationMutation

public object ApplySubmitApplicationMutation_ResponseAdapter {
  public object Data : Adapter<ApplySubmitApplicationMutation.Data> {
    /**
     * The position of a name in this list is the branch number in the when below, so the list and
     * the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("submitApplication")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplySubmitApplicationMutation.Data {
      var submitApplication: ApplySubmitApplicationMutation.SubmitApplication? = null

      // Loops until selectName returns something other than 0, which includes reaching the end of
      // the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole nested object into memory first, which
          // SubmitApplication.fromJson needs for its reader.rewind() calls.
          0 -> submitApplication = SubmitApplication.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without submitApplication fails here with a NullPointerException from !!.
      return ApplySubmitApplicationMutation.Data(
        submitApplication = submitApplication!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ApplySubmitApplicationMutation.Data) {
      writer.name("submitApplication")
      SubmitApplication.obj(true).toJson(writer, customScalarAdapters, value.submitApplication)
    }
  }

  public object SubmitApplication : Adapter<ApplySubmitApplicationMutation.SubmitApplication> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplySubmitApplicationMutation.SubmitApplication {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment checks below depend on __typename, so a payload without it stops with an
      // IllegalStateException before any fragment is read.
      check(__typename != null) {
        "__typename was not found"
      }

      var onSubmitApplicationSuccess: ApplySubmitApplicationMutation.OnSubmitApplicationSuccess? = null
      // Example: for {"__typename":"SubmitApplicationFailure","errors":[{"message":"m"}]} this
      // test is false and the next one is true, so the result has onSubmitApplicationSuccess null
      // and one Error with message m.
      if (possibleTypes("SubmitApplicationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object, so the fragment adapter sees every field,
        // including those passed over while looking for __typename.
        reader.rewind()
        onSubmitApplicationSuccess = OnSubmitApplicationSuccess.fromJson(reader, customScalarAdapters)
      }

      // Each test names a single type, so at most one branch matches; a __typename that is neither
      // leaves both fragments null.
      var onSubmitApplicationFailure: ApplySubmitApplicationMutation.OnSubmitApplicationFailure? = null
      if (possibleTypes("SubmitApplicationFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSubmitApplicationFailure = OnSubmitApplicationFailure.fromJson(reader, customScalarAdapters)
      }

      return ApplySubmitApplicationMutation.SubmitApplication(
        __typename = __typename!!,
        onSubmitApplicationSuccess = onSubmitApplicationSuccess,
        onSubmitApplicationFailure = onSubmitApplicationFailure
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ApplySubmitApplicationMutation.SubmitApplication) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the current object, not under a name of their own, which gives the
      // same flat shape that fromJson reads.
      if (value.onSubmitApplicationSuccess != null) {
        OnSubmitApplicationSuccess.toJson(writer, customScalarAdapters, value.onSubmitApplicationSuccess)
      }

      if (value.onSubmitApplicationFailure != null) {
        OnSubmitApplicationFailure.toJson(writer, customScalarAdapters, value.onSubmitApplicationFailure)
      }
    }
  }

  public object OnSubmitApplicationSuccess : Adapter<ApplySubmitApplicationMutation.OnSubmitApplicationSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("applicationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplySubmitApplicationMutation.OnSubmitApplicationSuccess {
      var applicationId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> applicationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Once the success type has matched, applicationId is required; if it is absent, !! throws a
      // NullPointerException.
      return ApplySubmitApplicationMutation.OnSubmitApplicationSuccess(
        applicationId = applicationId!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ApplySubmitApplicationMutation.OnSubmitApplicationSuccess) {
      writer.name("applicationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.applicationId)
    }
  }

  public object OnSubmitApplicationFailure : Adapter<ApplySubmitApplicationMutation.OnSubmitApplicationFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplySubmitApplicationMutation.OnSubmitApplicationFailure {
      var errors: List<ApplySubmitApplicationMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and each Error in it are non-null; obj() without true reads each element
          // straight from the stream.
          0 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ApplySubmitApplicationMutation.OnSubmitApplicationFailure(
        errors = errors!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ApplySubmitApplicationMutation.OnSubmitApplicationFailure) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<ApplySubmitApplicationMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplySubmitApplicationMutation.Error {
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing message throws from !!, which fails the whole response.
      return ApplySubmitApplicationMutation.Error(
        message = message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ApplySubmitApplicationMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
