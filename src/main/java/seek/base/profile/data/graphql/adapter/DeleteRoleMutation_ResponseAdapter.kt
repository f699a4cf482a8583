package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.DeleteRoleMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object DeleteRoleMutation_ResponseAdapter {
  object Data : Adapter<DeleteRoleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteRole")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteRoleMutation.Data {
      var deleteRole: DeleteRoleMutation.DeleteRole? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteRole = DeleteRole.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteRoleMutation.Data(
        deleteRole = deleteRole
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteRoleMutation.Data,
    ) {
      writer.name("deleteRole")
      DeleteRole.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteRole)
    }
  }

  /**
   * Unlike the other delete results here, id is required. It is read and written without a
   * nullable wrapper.
   */
  object DeleteRole : Adapter<DeleteRoleMutation.DeleteRole> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteRoleMutation.DeleteRole {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not wrapped in nullable, so a JSON null is not accepted for this
          // value.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no "id" key, the variable is still null and !! throws
      // NullPointerException. A result without an id fails the whole read.
      return DeleteRoleMutation.DeleteRole(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteRoleMutation.DeleteRole,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
