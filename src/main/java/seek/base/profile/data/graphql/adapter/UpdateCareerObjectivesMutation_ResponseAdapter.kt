/*
 * Parses and writes the response of UpdateCareerObjectivesMutation through three nested adapters.
 * Data holds a nullable updateCareerObjectives, which holds a nullable careerObjectives, which in
 * turn holds a required personalStatement string. Each fromJson collects its fields by name and
 * then builds the model. Each toJson writes the same keys in the same order and hands nested
 * objects to the next adapter, wrapped in obj() and nullable().
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.UpdateCareerObjectivesMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object UpdateCareerObjectivesMutation_ResponseAdapter {
  public object Data : Adapter<UpdateCareerObjectivesMutation.Data> {
    /**
     * Index 0 in this list is the branch taken in fromJson when the reader meets
     * "updateCareerObjectives".
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateCareerObjectives")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCareerObjectivesMutation.Data {
      var _updateCareerObjectives: UpdateCareerObjectivesMutation.UpdateCareerObjectives? = null
      // Reads names until selectName returns -1 at the end of the object; a key that never appears
      // leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the inner adapter, and nullable()
          // turns a JSON null into a null field without calling UpdateCareerObjectives.
          0 -> _updateCareerObjectives = UpdateCareerObjectives.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateCareerObjectivesMutation.Data(
        updateCareerObjectives = _updateCareerObjectives
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateCareerObjectivesMutation.Data) {
      writer.name("updateCareerObjectives")
      UpdateCareerObjectives.obj().nullable().toJson(writer, customScalarAdapters, value.updateCareerObjectives)
    }
  }

  public object UpdateCareerObjectives : Adapter<UpdateCareerObjectivesMutation.UpdateCareerObjectives> {
    public val RESPONSE_NAMES: List<String> = listOf("careerObjectives")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCareerObjectivesMutation.UpdateCareerObjectives {
      var _careerObjectives: UpdateCareerObjectivesMutation.CareerObjectives? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // careerObjectives may also be null, so a response of {"careerObjectives": null} yields
          // an UpdateCareerObjectives whose careerObjectives is null.
          0 -> _careerObjectives = CareerObjectives.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateCareerObjectivesMutation.UpdateCareerObjectives(
        careerObjectives = _careerObjectives
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateCareerObjectivesMutation.UpdateCareerObjectives) {
      writer.name("careerObjectives")
      CareerObjectives.obj().nullable().toJson(writer, customScalarAdapters, value.careerObjectives)
    }
  }

  public object CareerObjectives : Adapter<UpdateCareerObjectivesMutation.CareerObjectives> {
    public val RESPONSE_NAMES: List<String> = listOf("personalStatement")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCareerObjectivesMutation.CareerObjectives {
      var _personalStatement: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _personalStatement = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // personalStatement is the only required value in this chain; if it is missing, !! throws a
      // NullPointerException and parsing of the whole response fails.
      return UpdateCareerObjectivesMutation.CareerObjectives(
        personalStatement = _personalStatement!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateCareerObjectivesMutation.CareerObjectives) {
      writer.name("personalStatement")
      StringAdapter.toJson(writer, customScalarAdapters, value.personalStatement)
    }
  }
}
