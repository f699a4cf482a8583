/*
 * Maps the delete-resume mutation's JSON response to DeleteResumeMutation.Data and back. Data owns
 * the top-level deleteResume key, which may be null, and passes the nested object to DeleteResume.
 * DeleteResume reads its id, which must be present.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.DeleteResumeMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object DeleteResumeMutation_ResponseAdapter {
  public object Data : Adapter<DeleteResumeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteResume")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteResumeMutation.Data {
      var _deleteResume: DeleteResumeMutation.DeleteResume? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for deleteResume into a null field. obj() lets
          // DeleteResume read the fields inside the nested object.
          0 -> _deleteResume = DeleteResume.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteResumeMutation.Data(
        deleteResume = _deleteResume
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteResumeMutation.Data) {
      writer.name("deleteResume")
      DeleteResume.obj().nullable().toJson(writer, customScalarAdapters, value.deleteResume)
    }
  }

  public object DeleteResume : Adapter<DeleteResumeMutation.DeleteResume> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteResumeMutation.DeleteResume {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is a plain StringAdapter, not wrapped in nullable(), so this branch expects a
          // JSON string for id.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the id key never appeared, _id is still null here and the !! throws
      // NullPointerException. A deleteResume object without an id therefore fails the whole parse.
      return DeleteResumeMutation.DeleteResume(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteResumeMutation.DeleteResume) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
