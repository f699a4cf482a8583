/*
 * Converts the setDefaultResume mutation response between JSON and SetDefaultResumeMutation
 * objects. Data holds one nullable setDefaultResume field and hands its object to the
 * SetDefaultResume adapter, which requires both id and isDefault. toJson writes the same fields in
 * the same order.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.SetDefaultResumeMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object SetDefaultResumeMutation_ResponseAdapter {
  public object Data : Adapter<SetDefaultResumeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setDefaultResume")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultResumeMutation.Data {
      // Starting at null means an absent field leaves setDefaultResume null, which Data accepts.
      var _setDefaultResume: SetDefaultResumeMutation.SetDefaultResume? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() turns a JSON null here into a null setDefaultResume instead of an
          // error; an object that is present is parsed by SetDefaultResume.
          0 -> _setDefaultResume = SetDefaultResume.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SetDefaultResumeMutation.Data(
        setDefaultResume = _setDefaultResume
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetDefaultResumeMutation.Data) {
      writer.name("setDefaultResume")
      // The nullable wrapper writes JSON null for a null setDefaultResume and otherwise a nested
      // object produced by SetDefaultResume.toJson.
      SetDefaultResume.obj().nullable().toJson(writer, customScalarAdapters, value.setDefaultResume)
    }
  }

  public object SetDefaultResume : Adapter<SetDefaultResumeMutation.SetDefaultResume> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "isDefault")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultResumeMutation.SetDefaultResume {
      var _id: String? = null
      var _isDefault: Boolean? = null
      while (true) {
        // The index from selectName follows the order of RESPONSE_NAMES, so 0 is id and 1 is
        // isDefault; reordering that list means reordering these branches too.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: {"id":"r1","isDefault":true} gives SetDefaultResume("r1", true),
      // while an object missing isDefault throws NullPointerException at its !!.
      return SetDefaultResumeMutation.SetDefaultResume(
        id = _id!!,
        isDefault = _isDefault!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetDefaultResumeMutation.SetDefaultResume) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
  }
}
