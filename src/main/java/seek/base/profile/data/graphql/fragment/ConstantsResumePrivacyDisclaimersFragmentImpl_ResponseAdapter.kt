/*
 * Reads and writes the resume privacy disclaimers fragment as JSON. The outer adapter reads one
 * nested disclaimers object through obj(), and that object's adapter reads two arrays by running
 * the long and short paragraph adapters over each element. Each fromJson walks names with
 * selectName until the result is outside its list, then builds the object. Every field is
 * required, so a missing one throws at its !! check. Writing emits the same names in a fixed
 * order, with obj() and list() wrapping the nested objects and arrays.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST",
)
object ConstantsResumePrivacyDisclaimersFragmentImpl_ResponseAdapter {
  object LongParagraph : Adapter<seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.LongParagraph> {
    /**
     * Branch indexes follow this list's order: 0 is value and 1 is isEmphasized.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "isEmphasized")

    /**
     * Called through obj(), which opens and closes the paragraph's object around this loop. For
     * example, {"value": "Text", "isEmphasized": true} becomes LongParagraph("Text", true), while
     * leaving out isEmphasized throws at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.LongParagraph {
      var _value: String? = null
      var _isEmphasized: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isEmphasized = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.LongParagraph(
        value = _value!!,
        isEmphasized = _isEmphasized!!,
      )
    }

    /**
     * Writes only the two fields and no braces, because obj() in the caller adds them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.LongParagraph) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("isEmphasized")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmphasized)
    }
  }

  /**
   * Same shape and field handling as LongParagraph, but it builds the distinct ShortParagraph type
   * so the two lists cannot be mixed.
   */
  object ShortParagraph : Adapter<seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ShortParagraph> {
    val RESPONSE_NAMES: List<String> = listOf("value", "isEmphasized")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ShortParagraph {
      var _value: String? = null
      var _isEmphasized: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isEmphasized = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ShortParagraph(
        value = _value!!,
        isEmphasized = _isEmphasized!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ShortParagraph) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("isEmphasized")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmphasized)
    }
  }

  object ResumePrivacyDisclaimers : Adapter<seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ResumePrivacyDisclaimers> {
    /**
     * Both arrays must appear. An empty array yields an empty list and passes the !! check, while
     * a missing key throws.
     */
    val RESPONSE_NAMES: List<String> = listOf("longParagraphs", "shortParagraphs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ResumePrivacyDisclaimers {
      var _longParagraphs: List<seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.LongParagraph>? = null
      var _shortParagraphs: List<seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ShortParagraph>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() consumes the array brackets and obj() consumes each element's braces before the
          // paragraph adapter reads its fields.
          0 -> _longParagraphs = LongParagraph.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _shortParagraphs = ShortParagraph.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ResumePrivacyDisclaimers(
        longParagraphs = _longParagraphs!!,
        shortParagraphs = _shortParagraphs!!,
      )
    }

    /**
     * Long paragraphs are written before short ones, matching RESPONSE_NAMES. Reading handles the
     * names in whatever order they arrive.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ResumePrivacyDisclaimers) {
      writer.name("longParagraphs")
      LongParagraph.obj().list().toJson(writer, customScalarAdapters, value.longParagraphs)

      writer.name("shortParagraphs")
      ShortParagraph.obj().list().toJson(writer, customScalarAdapters, value.shortParagraphs)
    }
  }

  /**
   * Entry point for the fragment. Unlike the nested adapters it is not wrapped in obj() here, so
   * the caller must already be inside the fragment's object before fromJson and must open one
   * around toJson.
   */
  object ConstantsResumePrivacyDisclaimersFragment : Adapter<seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment> {
    val RESPONSE_NAMES: List<String> = listOf("resumePrivacyDisclaimers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment {
      var _resumePrivacyDisclaimers: seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment.ResumePrivacyDisclaimers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is needed because resumePrivacyDisclaimers is a nested object, and it is
          // required, so an absent key throws at the !! below.
          0 -> _resumePrivacyDisclaimers = ResumePrivacyDisclaimers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment(
        resumePrivacyDisclaimers = _resumePrivacyDisclaimers!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment) {
      writer.name("resumePrivacyDisclaimers")
      ResumePrivacyDisclaimers.obj().toJson(writer, customScalarAdapters, value.resumePrivacyDisclaimers)
    }
  }
}
