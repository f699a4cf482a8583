/*
 * Converts skills2 JSON to and from Skills2Fragment values through three nested adapters:
 * Skills2Fragment reads the optional array, Skills2 reads each element's keyword object and
 * Keyword reads text and ontology id. Each fromJson gathers fields in any order into local
 * nullables, then enforces required ones with !!; each toJson writes a fixed key order inside an
 * object that obj() opens.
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
object Skills2FragmentImpl_ResponseAdapter {
  object Keyword : Adapter<seek.base.profile.data.graphql.fragment.Skills2Fragment.Keyword> {
    /**
     * Branch 0 is text and branch 1 ontologyId; the when below must keep these indices.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "ontologyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.Skills2Fragment.Keyword {
      var _text: String? = null
      var _ontologyId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ontologyId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text is required and throws if absent; ontologyId stays null when the key is missing or
      // null.
      return seek.base.profile.data.graphql.fragment.Skills2Fragment.Keyword(
        text = _text!!,
        ontologyId = _ontologyId,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.Skills2Fragment.Keyword) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("ontologyId")
      // A null ontologyId is written as JSON null rather than being left out.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.ontologyId)
    }
  }

  object Skills2 : Adapter<seek.base.profile.data.graphql.fragment.Skills2Fragment.Skills2> {
    val RESPONSE_NAMES: List<String> = listOf("keyword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.Skills2Fragment.Skills2 {
      var _keyword: seek.base.profile.data.graphql.fragment.Skills2Fragment.Keyword? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the keyword object's braces around Keyword's own field loop.
          0 -> _keyword = Keyword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element without a keyword object throws here at the !!.
      return seek.base.profile.data.graphql.fragment.Skills2Fragment.Skills2(
        keyword = _keyword!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.Skills2Fragment.Skills2) {
      writer.name("keyword")
      Keyword.obj().toJson(writer, customScalarAdapters, value.keyword)
    }
  }

  object Skills2Fragment : Adapter<seek.base.profile.data.graphql.fragment.Skills2Fragment> {
    val RESPONSE_NAMES: List<String> = listOf("skills2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.Skills2Fragment {
      var _skills2: List<seek.base.profile.data.graphql.fragment.Skills2Fragment.Skills2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the skills list in SkillsFragment, this whole list is nullable: a JSON null or
          // a missing key gives skills2 = null, while an empty array gives an empty list.
          0 -> _skills2 = Skills2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.Skills2Fragment(
        skills2 = _skills2,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.Skills2Fragment) {
      writer.name("skills2")
      // A null list is written as JSON null; otherwise one keyword object is written per element.
      Skills2.obj().list().nullable().toJson(writer, customScalarAdapters, value.skills2)
    }
  }
}
