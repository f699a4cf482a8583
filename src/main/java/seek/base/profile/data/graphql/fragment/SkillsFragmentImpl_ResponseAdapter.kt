/*
 * Maps skills JSON to and from SkillsFragment values: the SkillsFragment adapter reads the
 * required skills array and passes each element to Skill, and Skill passes its keyword object to
 * Keyword. Fields are accepted in any order and gathered into local nullables, and required ones
 * are checked with !! only when the value is built. Writing emits keys in a fixed order and leaves
 * the object braces to obj().
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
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
object SkillsFragmentImpl_ResponseAdapter {
  object Keyword : Adapter<seek.base.profile.data.graphql.fragment.SkillsFragment.Keyword> {
    /**
     * Indices 0 and 1 here are the when branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "ontologyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.SkillsFragment.Keyword {
      var _text: String? = null
      var _ontologyId: String? = null

      // Loops until selectName returns something other than 0 or 1; a repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ontologyId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a keyword with text but no ontologyId builds Keyword(text, null); one with only
      // ontologyId throws at _text!!.
      return seek.base.profile.data.graphql.fragment.SkillsFragment.Keyword(
        text = _text!!,
        ontologyId = _ontologyId,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.SkillsFragment.Keyword) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("ontologyId")
      // nullable() writes JSON null for a missing ontology id.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }

  object Skill : Adapter<seek.base.profile.data.graphql.fragment.SkillsFragment.Skill> {
    val RESPONSE_NAMES: List<String> = listOf("keyword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.SkillsFragment.Skill {
      var _keyword: seek.base.profile.data.graphql.fragment.SkillsFragment.Keyword? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _keyword = Keyword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A skill must carry a keyword object, or _keyword!! throws.
      return seek.base.profile.data.graphql.fragment.SkillsFragment.Skill(
        keyword = _keyword!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.SkillsFragment.Skill) {
      writer.name("keyword")
      Keyword.obj().toJson(writer, customScalarAdapters, value.keyword)
    }
  }

  object SkillsFragment : Adapter<seek.base.profile.data.graphql.fragment.SkillsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("skills")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.SkillsFragment {
      var _skills: List<seek.base.profile.data.graphql.fragment.SkillsFragment.Skill>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() here, so the skills list has no null path; an empty array still gives an
          // empty list.
          0 -> _skills = Skill.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without the skills key leaves _skills null and fails here.
      return seek.base.profile.data.graphql.fragment.SkillsFragment(
        skills = _skills!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.SkillsFragment) {
      writer.name("skills")
      // Each Skill is written as its own object inside the array, in list order.
      Skill.obj().list().toJson(writer, customScalarAdapters, value.skills)
    }
  }
}
