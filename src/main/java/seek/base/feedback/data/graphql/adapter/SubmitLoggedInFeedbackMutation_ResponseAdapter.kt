/*
 * Maps the signed-in feedback mutation's JSON reply to SubmitLoggedInFeedbackMutation.Data and
 * back. Data reads the nullable feedbackLoggedIn object through a buffered FeedbackLoggedIn
 * adapter, which reads __typename first, rewinds, and lets OnFeedbackSuccess or OnFeedbackFailure
 * read the same object again; Error reads each entry of the errors array. Each fromJson loop
 * accepts only the names in its RESPONSE_NAMES and stops at the first selectName result that is
 * not 0. Each toJson writes that same shape back, with fragment fields placed directly in the
 * enclosing object.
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
import seek.base.feedback.data.graphql.SubmitLoggedInFeedbackMutation

public object SubmitLoggedInFeedbackMutation_ResponseAdapter {
  public object Data : Adapter<SubmitLoggedInFeedbackMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("feedbackLoggedIn")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLoggedInFeedbackMutation.Data {
      // Left null, so Data(feedbackLoggedIn = null), when the field is missing or JSON null.
      var _feedbackLoggedIn: SubmitLoggedInFeedbackMutation.FeedbackLoggedIn? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object first; without that, FeedbackLoggedIn.fromJson could not
          // rewind to read it again for its fragment.
          0 -> _feedbackLoggedIn = FeedbackLoggedIn.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitLoggedInFeedbackMutation.Data(
        feedbackLoggedIn = _feedbackLoggedIn
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitLoggedInFeedbackMutation.Data) {
      writer.name("feedbackLoggedIn")
      // nullable() turns a null feedbackLoggedIn into a JSON null.
      FeedbackLoggedIn.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedbackLoggedIn)
    }
  }

  public object FeedbackLoggedIn : Adapter<SubmitLoggedInFeedbackMutation.FeedbackLoggedIn> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLoggedInFeedbackMutation.FeedbackLoggedIn {
      var ___typename: String? = null

      // Takes only __typename; selectName skips ref and errors, which the fragment adapters read
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onFeedbackSuccess: SubmitLoggedInFeedbackMutation.OnFeedbackSuccess? = null
      // Exact, case-sensitive match: "FeedbackSuccess" sets onFeedbackSuccess, "FeedbackFailure"
      // sets onFeedbackFailure, and any other typename sets neither, so never both.
      if (___typename in listOf("FeedbackSuccess")) {
        // Goes back to the start of the buffered object so the fragment adapter finds fields that
        // came before or after __typename.
        reader.rewind()
        _onFeedbackSuccess = OnFeedbackSuccess.fromJson(reader, customScalarAdapters)
      }

      var _onFeedbackFailure: SubmitLoggedInFeedbackMutation.OnFeedbackFailure? = null
      if (___typename in listOf("FeedbackFailure")) {
        reader.rewind()
        _onFeedbackFailure = OnFeedbackFailure.fromJson(reader, customScalarAdapters)
      }

      return SubmitLoggedInFeedbackMutation.FeedbackLoggedIn(
        __typename = ___typename!!,
        onFeedbackSuccess = _onFeedbackSuccess,
        onFeedbackFailure = _onFeedbackFailure
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitLoggedInFeedbackMutation.FeedbackLoggedIn) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the current object beside __typename, the flat shape
      // that fromJson expects.
      value.onFeedbackSuccess?.let { OnFeedbackSuccess.toJson(writer, customScalarAdapters, it) }
      value.onFeedbackFailure?.let { OnFeedbackFailure.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnFeedbackSuccess : Adapter<SubmitLoggedInFeedbackMutation.OnFeedbackSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("ref")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLoggedInFeedbackMutation.OnFeedbackSuccess {
      var _ref: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ref = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitLoggedInFeedbackMutation.OnFeedbackSuccess(
        ref = _ref!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitLoggedInFeedbackMutation.OnFeedbackSuccess) {
      writer.name("ref")
      StringAdapter.toJson(writer, customScalarAdapters, value.ref)
    }
  }

  public object OnFeedbackFailure : Adapter<SubmitLoggedInFeedbackMutation.OnFeedbackFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLoggedInFeedbackMutation.OnFeedbackFailure {
      var _errors: List<SubmitLoggedInFeedbackMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array entry is read as one Error; an empty array gives an empty list, while a
          // missing errors field throws below.
          0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitLoggedInFeedbackMutation.OnFeedbackFailure(
        errors = _errors!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitLoggedInFeedbackMutation.OnFeedbackFailure) {
      writer.name("errors")
      // Writes errors as an array holding one object per Error, in list order.
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<SubmitLoggedInFeedbackMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLoggedInFeedbackMutation.Error {
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitLoggedInFeedbackMutation.Error(
        message = _message!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitLoggedInFeedbackMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
