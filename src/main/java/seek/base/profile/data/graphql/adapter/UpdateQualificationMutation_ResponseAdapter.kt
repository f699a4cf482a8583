/*
 * Decodes and writes the response of UpdateQualificationMutation. Data reads the optional
 * updateQualification object and passes it to UpdateQualification, which reads its required id
 * string. Neither adapter checks __typename, so each object is read unbuffered in a single pass.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.UpdateQualificationMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object UpdateQualificationMutation_ResponseAdapter {
  public object Data : Adapter<UpdateQualificationMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateQualification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateQualificationMutation.Data {
      var _updateQualification: UpdateQualificationMutation.UpdateQualification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null updateQualification, and obj() enters the nested
          // object and leaves it once UpdateQualification has read it.
          0 -> _updateQualification = UpdateQualification.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without updateQualification still yields Data, with that field null.
      return UpdateQualificationMutation.Data(
        updateQualification = _updateQualification
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateQualificationMutation.Data) {
      writer.name("updateQualification")
      UpdateQualification.obj().nullable().toJson(writer, customScalarAdapters, value.updateQualification)
    }
  }

  public object UpdateQualification : Adapter<UpdateQualificationMutation.UpdateQualification> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateQualificationMutation.UpdateQualification {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required, and a missing id throws NullPointerException. For example, {"id":"q1"}
      // yields UpdateQualification(id = "q1").
      return UpdateQualificationMutation.UpdateQualification(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateQualificationMutation.UpdateQualification) {
      writer.name("id")
      // id is written as a plain JSON string, the same form fromJson reads.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
