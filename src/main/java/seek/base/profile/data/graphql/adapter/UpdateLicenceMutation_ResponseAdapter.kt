/*
 * Parses and writes the response of UpdateLicenceMutation. Data holds an optional updateLicence
 * object, which carries only a required string id. fromJson reads fields by name until the object
 * ends and then builds the model, and toJson writes the same keys back in order.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.UpdateLicenceMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object UpdateLicenceMutation_ResponseAdapter {
  public object Data : Adapter<UpdateLicenceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateLicence")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLicenceMutation.Data {
      var _updateLicence: UpdateLicenceMutation.UpdateLicence? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent updateLicence both produce Data(updateLicence = null); only
          // an actual object is handed to UpdateLicence.
          0 -> _updateLicence = UpdateLicence.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateLicenceMutation.Data(
        updateLicence = _updateLicence
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateLicenceMutation.Data) {
      writer.name("updateLicence")
      // A null updateLicence is written as an explicit JSON null.
      UpdateLicence.obj().nullable().toJson(writer, customScalarAdapters, value.updateLicence)
    }
  }

  public object UpdateLicence : Adapter<UpdateLicenceMutation.UpdateLicence> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLicenceMutation.UpdateLicence {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null string adapter, so a JSON null id fails here rather than
          // at the !! below.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without id throws a NullPointerException from !!, which fails the whole
      // response.
      return UpdateLicenceMutation.UpdateLicence(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateLicenceMutation.UpdateLicence) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
