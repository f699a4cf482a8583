/*
 * Converts the licence delete mutation's JSON response to and from DeleteLicenceMutation models
 * using two nested adapters. Data reads the optional deleteLicence object and, when it is present,
 * hands it to DeleteLicence, which reads only the required id. Reading and writing use the same
 * field names, so toJson output has the shape fromJson expects.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.DeleteLicenceMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object DeleteLicenceMutation_ResponseAdapter {
  public object Data : Adapter<DeleteLicenceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteLicence")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLicenceMutation.Data {
      var _deleteLicence: DeleteLicenceMutation.DeleteLicence? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // deleteLicence goes through nullable(), so a JSON null or a missing field gives a Data
          // whose deleteLicence is null rather than an exception.
          0 -> _deleteLicence = DeleteLicence.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteLicenceMutation.Data(
        deleteLicence = _deleteLicence
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteLicenceMutation.Data) {
      writer.name("deleteLicence")
      DeleteLicence.obj().nullable().toJson(writer, customScalarAdapters, value.deleteLicence)
    }
  }

  public object DeleteLicence : Adapter<DeleteLicenceMutation.DeleteLicence> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLicenceMutation.DeleteLicence {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id must be present: a deleteLicence object without it throws NullPointerException from the
      // !!.
      return DeleteLicenceMutation.DeleteLicence(
        id = _id!!
      )
    }

    /**
     * Only the id field is written here. The obj() wrapper in Data emits the braces, and
     * nullable() writes JSON null when deleteLicence is null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteLicenceMutation.DeleteLicence) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
