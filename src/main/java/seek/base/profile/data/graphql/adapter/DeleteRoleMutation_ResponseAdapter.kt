/*
 * Reads the delete-role mutation's JSON response into DeleteRoleMutation.Data and writes it back
 * out. The outer Data adapter handles a deleteRole object that may be null and passes its contents
 * to DeleteRole, where id is mandatory. toJson walks the same two levels and names each key before
 * its value.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.DeleteRoleMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object DeleteRoleMutation_ResponseAdapter {
  public object Data : Adapter<DeleteRoleMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteRole")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteRoleMutation.Data {
      var _deleteRole: DeleteRoleMutation.DeleteRole? = null
      while (true) {
        // selectName gives 0 only for deleteRole. Any other result ends the loop, so a response
        // without that key yields Data with deleteRole null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteRole = DeleteRole.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteRoleMutation.Data(
        deleteRole = _deleteRole
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteRoleMutation.Data) {
      writer.name("deleteRole")
      DeleteRole.obj().nullable().toJson(writer, customScalarAdapters, value.deleteRole)
    }
  }

  public object DeleteRole : Adapter<DeleteRoleMutation.DeleteRole> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteRoleMutation.DeleteRole {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"x"} sets _id to "x" and builds DeleteRole(id = "x"). An empty object
      // {} leaves _id null, and the !! throws NullPointerException.
      return DeleteRoleMutation.DeleteRole(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteRoleMutation.DeleteRole) {
      writer.name("id")
      // There is no nullable() wrapper here, which matches the non-null id that fromJson enforces.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
