/*
 * Parses and writes the GetSkills query reply, nesting from the root down. Data reads viewer,
 * Viewer reads the skills2 array, each Skills2 element reads keyword, and Keyword reads text. Each
 * fromJson loops over selectName to catch its listed fields, keeps each value in a nullable local,
 * then builds the model, applying !! where a field is required. Each toJson writes name then value
 * in the same nesting, with obj() wrappers opening and closing every nested object.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.GetSkillsQuery

public object GetSkillsQuery_ResponseAdapter {
  public object Keyword : Adapter<GetSkillsQuery.Keyword> {
    /**
     * Only text is listed, so selectName never yields a branch for any other keyword field and
     * none reaches the model.
     */
    public val RESPONSE_NAMES: List<String> = listOf("text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSkillsQuery.Keyword {
      var _text: String? = null

      while (true) {
        // Index 0 is text. Any other result, including -1 when no listed name remains, ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _text!! throws NullPointerException if the keyword object had no text field, failing the
      // parse of the whole reply.
      return GetSkillsQuery.Keyword(
        text = _text!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSkillsQuery.Keyword,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Skills2 : Adapter<GetSkillsQuery.Skills2> {
    public val RESPONSE_NAMES: List<String> = listOf("keyword")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSkillsQuery.Skills2 {
      var _keyword: GetSkillsQuery.Keyword? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // keyword has no nullable() wrapper, so it has to arrive as a JSON object. obj() opens
          // and closes that object around Keyword.fromJson.
          0 -> _keyword = Keyword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _keyword!! makes a missing keyword field fail the parse, so every skills2 element must
      // carry one.
      return GetSkillsQuery.Skills2(
        keyword = _keyword!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSkillsQuery.Skills2,
    ) {
      writer.name("keyword")
      Keyword.obj().toJson(writer, customScalarAdapters, value.keyword)
    }
  }

  public object Viewer : Adapter<GetSkillsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("skills2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSkillsQuery.Viewer {
      var _skills2: List<GetSkillsQuery.Skills2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element through Skills2, and the outer nullable()
          // lets the whole array be null. For example, "skills2": null gives skills2 = null, while
          // "skills2": [] gives an empty list.
          0 -> _skills2 = Skills2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! here: skills2 stays null when the field is absent or null, so callers must check it.
      return GetSkillsQuery.Viewer(
        skills2 = _skills2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSkillsQuery.Viewer,
    ) {
      writer.name("skills2")
      // Writes the same shape it reads: either null or an array of keyword-holding objects.
      Skills2.obj().list().nullable().toJson(writer, customScalarAdapters, value.skills2)
    }
  }

  public object Data : Adapter<GetSkillsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSkillsQuery.Data {
      var _viewer: GetSkillsQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null viewer become viewer = null instead of an error, so
          // Data(viewer = null) is a valid result.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSkillsQuery.Data(
        viewer = _viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSkillsQuery.Data,
    ) {
      writer.name("viewer")
      // Writes viewer as a nested object through obj(), or as JSON null when value.viewer is null.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }
}
