/*
 * Converts the JSON result of the skills update mutation into UpdateSkillsMutation model objects
 * and back, using one nested adapter per level. Data reads the nullable updateSkills object.
 * UpdateSkills reads its skills array, Skill reads each element's keyword object, and Keyword
 * reads the text and ontologyId strings. Each fromJson pulls names through reader.selectName
 * against its own RESPONSE_NAMES, keeps matches in nullable locals and builds the model once the
 * loop ends. Each toJson writes the same names in the same order, with obj(), list() or nullable()
 * wrapped around nested levels wherever the JSON holds an object, an array or a possible null.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.UpdateSkillsMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object UpdateSkillsMutation_ResponseAdapter {
  public object Data : Adapter<UpdateSkillsMutation.Data> {
    /**
     * Position in this list is the number selectName returns, so the when branches below must keep
     * the same order; index 0 here is updateSkills.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateSkills")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSkillsMutation.Data {
      var _updateSkills: UpdateSkillsMutation.UpdateSkills? = null
      while (true) {
        // Any result other than a listed index ends the loop, and the model is built from whatever
        // has been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here become a null updateSkills instead of reaching the
          // UpdateSkills adapter.
          0 -> _updateSkills = UpdateSkills.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSkillsMutation.Data(
        updateSkills = _updateSkills
      )
    }

    /**
     * Writes only the name/value pair; the surrounding object braces are left to the caller.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSkillsMutation.Data) {
      writer.name("updateSkills")
      UpdateSkills.obj().nullable().toJson(writer, customScalarAdapters, value.updateSkills)
    }
  }

  public object UpdateSkills : Adapter<UpdateSkillsMutation.UpdateSkills> {
    public val RESPONSE_NAMES: List<String> = listOf("skills")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSkillsMutation.UpdateSkills {
      var _skills: List<UpdateSkillsMutation.Skill>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _skills = Skill.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // skills is required: if the response had no skills field, _skills is still null and !!
      // throws; an empty array gives an empty list.
      return UpdateSkillsMutation.UpdateSkills(
        skills = _skills!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSkillsMutation.UpdateSkills) {
      writer.name("skills")
      Skill.obj().list().toJson(writer, customScalarAdapters, value.skills)
    }
  }

  public object Skill : Adapter<UpdateSkillsMutation.Skill> {
    public val RESPONSE_NAMES: List<String> = listOf("keyword")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSkillsMutation.Skill {
      var _keyword: UpdateSkillsMutation.Keyword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // keyword is a required object, so there is no nullable() wrapper, and a missing keyword
          // makes the !! below throw.
          0 -> _keyword = Keyword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSkillsMutation.Skill(
        keyword = _keyword!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSkillsMutation.Skill) {
      writer.name("keyword")
      Keyword.obj().toJson(writer, customScalarAdapters, value.keyword)
    }
  }

  public object Keyword : Adapter<UpdateSkillsMutation.Keyword> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "ontologyId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSkillsMutation.Keyword {
      var _text: String? = null
      var _ontologyId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ontologyId may be null or absent and both give a null field, while a missing text makes !!
      // throw; {"text":"Kotlin","ontologyId":null} gives Keyword(text = "Kotlin", ontologyId =
      // null).
      return UpdateSkillsMutation.Keyword(
        text = _text!!,
        ontologyId = _ontologyId
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSkillsMutation.Keyword) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }
}
