/*
 * Reads and writes the delete-applied-job response. DeleteAppliedJob does not buffer or rewind; it
 * gathers __typename, id and errors in one pass. It then builds the success or failure part by
 * comparing __typename with the exact type names. toJson writes those parts back flat beside
 * __typename, so its output reads back into the same branch.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.DeleteAppliedJobMutation

/**
 * Reads the JSON response of DeleteAppliedJobMutation; __typename tells which of the success (id)
 * and failure (errors) fields the payload carries.
 */
public object DeleteAppliedJobMutation_ResponseAdapter {
  public object Data : Adapter<DeleteAppliedJobMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteAppliedJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAppliedJobMutation.Data {
      var deleteAppliedJob: DeleteAppliedJobMutation.DeleteAppliedJob? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read straight from the stream with no buffering, since DeleteAppliedJob never rewinds.
          0 -> deleteAppliedJob = DeleteAppliedJob.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no deleteAppliedJob key throws a NullPointerException from !!.
      return DeleteAppliedJobMutation.Data(deleteAppliedJob = deleteAppliedJob!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteAppliedJobMutation.Data) {
      writer.name("deleteAppliedJob")
      DeleteAppliedJob.obj().toJson(writer, customScalarAdapters, value.deleteAppliedJob)
    }
  }

  public object DeleteAppliedJob : Adapter<DeleteAppliedJobMutation.DeleteAppliedJob> {
    /**
     * Names are matched by position, as 0, 1 and 2 in the when below, so any change in order here
     * must be mirrored there.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAppliedJobMutation.DeleteAppliedJob {
      var __typename: String? = null
      var id: String? = null
      var errors: List<DeleteAppliedJobMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"DeleteAppliedJobFailure","errors":[{"message":"m"}]} gives a
      // failure with one Error and a null success, and id is never needed. With
      // "DeleteAppliedJobSuccess" but no id, id!! throws. Any other type name leaves both parts
      // null.
      return DeleteAppliedJobMutation.DeleteAppliedJob(
        __typename = __typename!!,
        onDeleteAppliedJobSuccess = if (__typename == "DeleteAppliedJobSuccess") DeleteAppliedJobMutation.OnDeleteAppliedJobSuccess(id!!) else null,
        onDeleteAppliedJobFailure = if (__typename == "DeleteAppliedJobFailure") DeleteAppliedJobMutation.OnDeleteAppliedJobFailure(errors!!) else null,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteAppliedJobMutation.DeleteAppliedJob) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the part that is set contributes its field, so a value with both parts null writes
      // __typename alone.
      value.onDeleteAppliedJobSuccess?.let {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, it.id)
      }
      value.onDeleteAppliedJobFailure?.let {
        writer.name("errors")
        Error.obj().list().toJson(writer, customScalarAdapters, it.errors)
      }
    }
  }

  public object Error : Adapter<DeleteAppliedJobMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAppliedJobMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing message throws from !!, which fails the whole response.
      return DeleteAppliedJobMutation.Error(message = message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteAppliedJobMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
