/*
 * Reads and writes suggestedSkills JSON for SuggestedSkillsFragment values through three adapters:
 * the top one reads the required array, SuggestedSkill reads each element's keyword object, and
 * Keyword reads its text and ontology id. Each fromJson fills local nullables in whatever key
 * order arrives, then requires the mandatory ones with !!; each toJson emits a fixed key order,
 * relying on obj() for the enclosing braces.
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
object SuggestedSkillsFragmentImpl_ResponseAdapter {
  object Keyword : Adapter<seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.Keyword> {
    /**
     * The positions 0 and 1 must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "ontologyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.Keyword {
      var _text: String? = null
      var _ontologyId: String? = null

      // Stops at the first selectName result that isn't 0 or 1; the last value seen for a key
      // wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only ontologyId is read through nullable(), so only it has a null path.
          1 -> _ontologyId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing text leaves _text null and throws at the !!; missing ontologyId simply stays null.
      return seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.Keyword(
        text = _text!!,
        ontologyId = _ontologyId,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.Keyword) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("ontologyId")
      // ontologyId is always written, as JSON null when absent.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }

  object SuggestedSkill : Adapter<seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.SuggestedSkill> {
    val RESPONSE_NAMES: List<String> = listOf("keyword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.SuggestedSkill {
      var _keyword: seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.Keyword? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the keyword object around Keyword.fromJson.
          0 -> _keyword = Keyword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each suggested skill needs a keyword, or _keyword!! throws.
      return seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.SuggestedSkill(
        keyword = _keyword!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.SuggestedSkill) {
      writer.name("keyword")
      Keyword.obj().toJson(writer, customScalarAdapters, value.keyword)
    }
  }

  object SuggestedSkillsFragment : Adapter<seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("suggestedSkills")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment {
      var _suggestedSkills: List<seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment.SuggestedSkill>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() without nullable() gives no null path for the whole list, unlike skills2 in
          // Skills2Fragment; an empty array yields an empty list.
          0 -> _suggestedSkills = SuggestedSkill.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing suggestedSkills key fails here, since _suggestedSkills is still null.
      return seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment(
        suggestedSkills = _suggestedSkills!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment) {
      writer.name("suggestedSkills")
      // Writes one keyword object per suggested skill, in list order.
      SuggestedSkill.obj().list().toJson(writer, customScalarAdapters, value.suggestedSkills)
    }
  }
}
