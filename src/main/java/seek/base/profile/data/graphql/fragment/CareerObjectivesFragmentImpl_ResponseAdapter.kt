/*
 * Reads and writes CareerObjectivesFragment from JSON. The outer adapter reads the
 * careerObjectives field, which may be null, and passes its object to CareerObjectives, which
 * reads the required personalStatement string. Both fromJson methods collect matched fields via
 * reader.selectName in a loop and build the model after it ends, and both toJson methods write the
 * same names back.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST",
)
object CareerObjectivesFragmentImpl_ResponseAdapter {
  object CareerObjectives : Adapter<seek.base.profile.data.graphql.fragment.CareerObjectivesFragment.CareerObjectives> {
    val RESPONSE_NAMES: List<String> = listOf("personalStatement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.CareerObjectivesFragment.CareerObjectives {
      var _personalStatement: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a string value here; personalStatement has no null form in this
          // model.
          0 -> _personalStatement = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // personalStatement is required, so an object without it makes !! throw rather than produce
      // an empty statement.
      return seek.base.profile.data.graphql.fragment.CareerObjectivesFragment.CareerObjectives(
        personalStatement = _personalStatement!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.CareerObjectivesFragment.CareerObjectives) {
      writer.name("personalStatement")
      StringAdapter.toJson(writer, customScalarAdapters, value.personalStatement)
    }
  }

  object CareerObjectivesFragment : Adapter<seek.base.profile.data.graphql.fragment.CareerObjectivesFragment> {
    val RESPONSE_NAMES: List<String> = listOf("careerObjectives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.CareerObjectivesFragment {
      var _careerObjectives: seek.base.profile.data.graphql.fragment.CareerObjectivesFragment.CareerObjectives? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null careerObjectives, and obj() reads the
          // object's braces around CareerObjectives.fromJson.
          0 -> _careerObjectives = CareerObjectives.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! here: {"careerObjectives":null} and a response without the field both give
      // CareerObjectivesFragment(careerObjectives = null).
      return seek.base.profile.data.graphql.fragment.CareerObjectivesFragment(
        careerObjectives = _careerObjectives,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.CareerObjectivesFragment) {
      writer.name("careerObjectives")
      CareerObjectives.obj().nullable().toJson(writer, customScalarAdapters, value.careerObjectives)
    }
  }
}
