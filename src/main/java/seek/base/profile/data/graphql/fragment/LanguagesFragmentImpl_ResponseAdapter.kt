/*
 * Converts languages JSON to and from LanguagesFragment. The outer adapter reads the
 * languageProficiencies array and parses each element through LanguageProficiency, which reads its
 * name through Name. Each fromJson stores fields in nullable locals in whatever order the reader
 * presents them, then builds the data class and applies !! to the required fields. Each toJson
 * writes every field name and value in a fixed order. Nested objects are wrapped with obj(), which
 * opens and closes the JSON object around the nested adapter.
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
object LanguagesFragmentImpl_ResponseAdapter {
  /**
   * Adapter for a language name: ontologyId may be null or absent, but text must be present.
   */
  object Name : Adapter<seek.base.profile.data.graphql.fragment.LanguagesFragment.Name> {
    /**
     * selectName returns an index into this list, so its order must match the when branches below;
     * reordering one without the other stores values in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LanguagesFragment.Name {
      var _ontologyId: String? = null
      var _text: String? = null

      // Reads fields until selectName gives a result that no branch handles. For example,
      // {"text":"x","ontologyId":null} yields 1 and then 0, which builds Name(ontologyId = null,
      // text = "x").
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing text leaves _text null, so !! throws NullPointerException; a missing ontologyId
      // simply stays null.
      return seek.base.profile.data.graphql.fragment.LanguagesFragment.Name(
        ontologyId = _ontologyId,
        text = _text!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LanguagesFragment.Name) {
      writer.name("ontologyId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.ontologyId)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object LanguageProficiency : Adapter<seek.base.profile.data.graphql.fragment.LanguagesFragment.LanguageProficiency> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LanguagesFragment.LanguageProficiency {
      var _id: String? = null
      var _name: seek.base.profile.data.graphql.fragment.LanguagesFragment.Name? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Name.obj() opens the nested JSON object before Name.fromJson runs and closes it
          // afterwards.
          1 -> _name = Name.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and name are required, so a proficiency missing either one throws at !! rather
      // than being returned partly filled.
      return seek.base.profile.data.graphql.fragment.LanguagesFragment.LanguageProficiency(
        id = _id!!,
        name = _name!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LanguagesFragment.LanguageProficiency) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Name.obj().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object LanguagesFragment : Adapter<seek.base.profile.data.graphql.fragment.LanguagesFragment> {
    val RESPONSE_NAMES: List<String> = listOf("languageProficiencies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LanguagesFragment {
      var _languageProficiencies: List<seek.base.profile.data.graphql.fragment.LanguagesFragment.LanguageProficiency>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty JSON array yields an empty list, while an absent key leaves the local null
          // and the !! below throws.
          0 -> _languageProficiencies = LanguageProficiency.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.LanguagesFragment(
        languageProficiencies = _languageProficiencies!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LanguagesFragment) {
      writer.name("languageProficiencies")
      // Writes the whole list as a JSON array, with each element wrapped in its own object by
      // obj().
      LanguageProficiency.obj().list().toJson(writer, customScalarAdapters, value.languageProficiencies)
    }
  }
}
