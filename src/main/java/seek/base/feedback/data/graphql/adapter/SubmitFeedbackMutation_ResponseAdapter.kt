/*
 * Converts the feedback mutation's JSON reply to SubmitFeedbackMutation.Data and back. Data reads
 * the nullable feedback object through a buffered Feedback adapter; Feedback reads __typename,
 * rewinds the buffered object and lets OnFeedbackSuccess or OnFeedbackFailure read it again
 * according to that name, and Error reads each entry of a failure's errors array. Each reading
 * loop takes only the names in its RESPONSE_NAMES and ends at the first selectName result other
 * than 0. Each toJson writes the same shape, placing fragment fields in the enclosing object
 * rather than in a nested one.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")

package seek.base.feedback.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.feedback.data.graphql.SubmitFeedbackMutation

public object SubmitFeedbackMutation_ResponseAdapter {
  public object Data : Adapter<SubmitFeedbackMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("feedback")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackMutation.Data {
      // Stays null, giving Data(feedback = null), when feedback is absent or JSON null.
      var _feedback: SubmitFeedbackMutation.Feedback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so Feedback.fromJson can rewind it and read it a
          // second time for a fragment.
          0 -> _feedback = Feedback.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitFeedbackMutation.Data(
        feedback = _feedback
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitFeedbackMutation.Data) {
      writer.name("feedback")
      // nullable() writes a JSON null when feedback is null.
      Feedback.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedback)
    }
  }

  public object Feedback : Adapter<SubmitFeedbackMutation.Feedback> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackMutation.Feedback {
      var ___typename: String? = null

      // Only __typename is taken here; selectName passes over ref and errors, which the rewind
      // below brings back.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onFeedbackSuccess: SubmitFeedbackMutation.OnFeedbackSuccess? = null
      // Exact match: "FeedbackSuccess" fills onFeedbackSuccess, "FeedbackFailure" fills
      // onFeedbackFailure, and any other typename leaves both null, so at most one is set.
      if (___typename in listOf("FeedbackSuccess")) {
        // Returns to the object's start, which the buffered reader from obj(true) allows, so the
        // fragment sees the fields the loop above passed over.
        reader.rewind()
        _onFeedbackSuccess = OnFeedbackSuccess.fromJson(reader, customScalarAdapters)
      }

      var _onFeedbackFailure: SubmitFeedbackMutation.OnFeedbackFailure? = null
      if (___typename in listOf("FeedbackFailure")) {
        reader.rewind()
        _onFeedbackFailure = OnFeedbackFailure.fromJson(reader, customScalarAdapters)
      }

      return SubmitFeedbackMutation.Feedback(
        __typename = ___typename!!,
        onFeedbackSuccess = _onFeedbackSuccess,
        onFeedbackFailure = _onFeedbackFailure
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitFeedbackMutation.Feedback) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat into the same object as __typename, the shape fromJson
      // reads back.
      value.onFeedbackSuccess?.let { OnFeedbackSuccess.toJson(writer, customScalarAdapters, it) }
      value.onFeedbackFailure?.let { OnFeedbackFailure.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnFeedbackSuccess : Adapter<SubmitFeedbackMutation.OnFeedbackSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("ref")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackMutation.OnFeedbackSuccess {
      var _ref: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ref = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitFeedbackMutation.OnFeedbackSuccess(
        ref = _ref!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitFeedbackMutation.OnFeedbackSuccess) {
      writer.name("ref")
      StringAdapter.toJson(writer, customScalarAdapters, value.ref)
    }
  }

  public object OnFeedbackFailure : Adapter<SubmitFeedbackMutation.OnFeedbackFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackMutation.OnFeedbackFailure {
      var _errors: List<SubmitFeedbackMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads each array entry as an Error; [] gives an empty list, while a missing errors
          // field throws below.
          0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitFeedbackMutation.OnFeedbackFailure(
        errors = _errors!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitFeedbackMutation.OnFeedbackFailure) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<SubmitFeedbackMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackMutation.Error {
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitFeedbackMutation.Error(
        message = _message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitFeedbackMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
