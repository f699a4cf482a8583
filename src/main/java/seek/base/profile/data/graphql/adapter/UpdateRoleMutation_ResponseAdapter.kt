/*
 * Decodes and writes the response of UpdateRoleMutation. Data reads the optional updateRole
 * object, and UpdateRole reads its required id. No __typename is inspected, so both objects are
 * read in one unbuffered pass.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.UpdateRoleMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object UpdateRoleMutation_ResponseAdapter {
  public object Data : Adapter<UpdateRoleMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateRole")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRoleMutation.Data {
      var _updateRole: UpdateRoleMutation.UpdateRole? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null updateRole, and obj() enters and leaves the
          // nested object around UpdateRole.
          0 -> _updateRole = UpdateRole.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If updateRole never appears, Data is still built with that field null.
      return UpdateRoleMutation.Data(
        updateRole = _updateRole
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateRoleMutation.Data) {
      writer.name("updateRole")
      UpdateRole.obj().nullable().toJson(writer, customScalarAdapters, value.updateRole)
    }
  }

  public object UpdateRole : Adapter<UpdateRoleMutation.UpdateRole> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRoleMutation.UpdateRole {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required, and a missing id throws NullPointerException. For example, {"id":"r1"}
      // yields UpdateRole(id = "r1").
      return UpdateRoleMutation.UpdateRole(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateRoleMutation.UpdateRole) {
      writer.name("id")
      // id is written as a plain JSON string, mirroring fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
