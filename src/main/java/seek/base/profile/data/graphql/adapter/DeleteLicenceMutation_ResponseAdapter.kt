package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.DeleteLicenceMutation

/**
 * Reads and writes the DeleteLicenceMutation response.
 */
object DeleteLicenceMutation_ResponseAdapter {
  object Data : Adapter<DeleteLicenceMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteLicence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteLicenceMutation.Data {
      var deleteLicence: DeleteLicenceMutation.DeleteLicence? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteLicence =
              DeleteLicence.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // deleteLicence is required, so an absent key makes the !! throw NullPointerException.
      return DeleteLicenceMutation.Data(
        deleteLicence = deleteLicence!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLicenceMutation.Data
    ) {
      writer.name("deleteLicence")
      DeleteLicence.obj().toJson(writer, customScalarAdapters,
          value.deleteLicence)
    }
  }

  object DeleteLicence : Adapter<DeleteLicenceMutation.DeleteLicence> {
    val RESPONSE_NAMES: List<String> = listOf("ref")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteLicenceMutation.DeleteLicence {
      var ref: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both leave ref null, and toJson then writes an explicit
          // null.
          0 -> ref = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteLicenceMutation.DeleteLicence(
        ref = ref
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLicenceMutation.DeleteLicence
    ) {
      writer.name("ref")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ref)
    }
  }
}
