/*
 * Converts the AddQualification mutation's reply between JSON and AddQualificationMutation.Data.
 * Reading starts in the Data adapter, which picks out addQualification and hands that nested
 * object to the AddQualification adapter, which reads id. Writing follows the same path, emitting
 * each name before its value. The obj() wrappers open and close each JSON object, so neither
 * adapter calls beginObject itself.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.AddQualificationMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object AddQualificationMutation_ResponseAdapter {
  public object Data : Adapter<AddQualificationMutation.Data> {
    /**
     * selectName returns an index into this list, so the 0 branch below depends on
     * addQualification staying at position 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addQualification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddQualificationMutation.Data {
      var _addQualification: AddQualificationMutation.AddQualification? = null
      // Loops until selectName returns an index outside the branches, which is -1 once no listed
      // name remains. If addQualification never appears, the local stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null addQualification. obj() opens and closes the
          // nested object around AddQualification.fromJson.
          0 -> _addQualification = AddQualification.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddQualificationMutation.Data(
        addQualification = _addQualification
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddQualificationMutation.Data) {
      writer.name("addQualification")
      // The nullable wrapper writes either the nested object or a JSON null after the name.
      AddQualification.obj().nullable().toJson(writer, customScalarAdapters, value.addQualification)
    }
  }

  public object AddQualification : Adapter<AddQualificationMutation.AddQualification> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddQualificationMutation.AddQualification {
      var _id: String? = null
      while (true) {
        // Only id is selected, so the single branch stores it and any other index ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id!! throws NullPointerException when the object had no id field, failing the whole reply
      // parse.
      return AddQualificationMutation.AddQualification(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddQualificationMutation.AddQualification) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
