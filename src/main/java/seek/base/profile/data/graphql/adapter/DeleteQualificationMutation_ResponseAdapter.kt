/*
 * Converts the delete-qualification mutation's JSON response into DeleteQualificationMutation.Data
 * and back. Data handles the top-level key and hands the nested object to DeleteQualification,
 * which reads only its id. toJson follows the same two levels in reverse. Nulls are accepted at
 * both levels, including a null id.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.DeleteQualificationMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DeleteQualificationMutation_ResponseAdapter {
  object Data : Adapter<DeleteQualificationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteQualification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteQualificationMutation.Data {
      var deleteQualification: DeleteQualificationMutation.DeleteQualification? = null
      while (true) {
        // 0 is the index of the only entry in RESPONSE_NAMES. Any other result ends the loop,
        // which leaves deleteQualification null if the key never matched.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteQualification = DeleteQualification.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteQualificationMutation.Data(
        deleteQualification = deleteQualification
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteQualificationMutation.Data,
    ) {
      writer.name("deleteQualification")
      // obj() puts DeleteQualification's fields inside their own JSON object. nullable() writes a
      // JSON null for a null value instead of calling DeleteQualification.
      DeleteQualification.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteQualification)
    }
  }

  object DeleteQualification : Adapter<DeleteQualificationMutation.DeleteQualification> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteQualificationMutation.DeleteQualification {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through StringAdapter.nullable(), so a JSON null id builds
          // DeleteQualification(id = null) instead of failing, unlike the required ids in the
          // resume and role adapters.
          0 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteQualificationMutation.DeleteQualification(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteQualificationMutation.DeleteQualification,
    ) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
