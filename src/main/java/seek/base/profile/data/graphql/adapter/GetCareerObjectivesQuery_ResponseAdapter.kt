/*
 * Parses the career-objectives query response, going from viewer to careerObjectives to
 * personalStatement, into GetCareerObjectivesQuery.Data and writes it back. Each nesting level has
 * its own adapter object, and each one hands the next level's JSON object to the adapter below
 * through obj(). viewer and careerObjectives may each be null or absent, which stops the descent
 * at that level. personalStatement must be a string whenever a careerObjectives object is present.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.GetCareerObjectivesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object GetCareerObjectivesQuery_ResponseAdapter {
  object Data : Adapter<GetCareerObjectivesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCareerObjectivesQuery.Data {
      var viewer: GetCareerObjectivesQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // When viewer is JSON null, nullable() returns null without calling Viewer, so
          // CareerObjectives is never reached.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCareerObjectivesQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCareerObjectivesQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetCareerObjectivesQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("careerObjectives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCareerObjectivesQuery.Viewer {
      var careerObjectives: GetCareerObjectivesQuery.CareerObjectives? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same pattern applies one level down: a null careerObjectives leaves Viewer with a
          // null field rather than failing.
          0 -> careerObjectives =
              CareerObjectives.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCareerObjectivesQuery.Viewer(
        careerObjectives = careerObjectives
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCareerObjectivesQuery.Viewer,
    ) {
      writer.name("careerObjectives")
      CareerObjectives.obj().nullable().toJson(writer, customScalarAdapters,
          value.careerObjectives)
    }
  }

  object CareerObjectives : Adapter<GetCareerObjectivesQuery.CareerObjectives> {
    val RESPONSE_NAMES: List<String> = listOf("personalStatement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCareerObjectivesQuery.CareerObjectives {
      var personalStatement: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> personalStatement = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A careerObjectives object without personalStatement leaves the variable null, and the !!
      // throws NullPointerException, which aborts the whole query parse. For example,
      // {"personalStatement":"Hi"} yields CareerObjectives(personalStatement = "Hi").
      return GetCareerObjectivesQuery.CareerObjectives(
        personalStatement = personalStatement!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCareerObjectivesQuery.CareerObjectives,
    ) {
      writer.name("personalStatement")
      // The statement is written directly as a string. The field is non-null after fromJson's !!,
      // so no null branch is needed.
      StringAdapter.toJson(writer, customScalarAdapters, value.personalStatement)
    }
  }
}
