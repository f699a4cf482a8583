package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.DeleteResumeMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DeleteResumeMutation_ResponseAdapter {
  /**
   * A missing "deleteResume" is not an error. Data is built with a null field instead.
   */
  object Data : Adapter<DeleteResumeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteResume")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteResumeMutation.Data {
      var deleteResume: DeleteResumeMutation.DeleteResume? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteResume = DeleteResume.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteResumeMutation.Data(
        deleteResume = deleteResume
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteResumeMutation.Data,
    ) {
      writer.name("deleteResume")
      DeleteResume.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteResume)
    }
  }

  object DeleteResume : Adapter<DeleteResumeMutation.DeleteResume> {
    /**
     * The single name sits at index 0, which the when branch below relies on.
     */
    val RESPONSE_NAMES: List<String> = listOf("ref")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteResumeMutation.DeleteResume {
      var ref: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ref is nullable, so a JSON null and an absent key give the same result.
          0 -> ref = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteResumeMutation.DeleteResume(
        ref = ref
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteResumeMutation.DeleteResume,
    ) {
      writer.name("ref")
      // A null ref is written as an explicit JSON null, so the key always appears in the output.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.ref)
    }
  }
}
