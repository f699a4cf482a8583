/*
 * Converts the profile suggestions selection between JSON and the ProfileSuggestionsFragment
 * classes. Decoding runs top down: the root adapter reads the suggestion list, each
 * ProfileSuggestion reads its Action, and each Action reads a buffered Context. Context first
 * reads __typename. For each of the fourteen type names that matches, it rewinds the buffered
 * object and replays it through that type's own adapter. Every fromJson gathers fields into local
 * nullable variables, stops when selectName gives no listed index, then enforces required fields
 * with !!. Encoding mirrors this, and the per-type adapters write into the Context object rather
 * than opening their own.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST",
)
/**
 * Within this object, simple names such as Context, Action and ProfileSuggestion resolve to the
 * adapter objects below, not to the data classes, so the data classes are always written fully
 * qualified.
 */
object ProfileSuggestionsFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the availability variant, whose only field is __typename. Context.fromJson
   * calls it directly after a rewind, so it reads from the Context's own JSON object, not from a
   * nested one.
   */
  object OnProfileSuggestionAvailabilityActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionAvailabilityActionContext> {
    /**
     * With a single entry, selectName can only report 0 for "__typename"; any other result breaks
     * the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Fields are held in locals until the loop ends because the JSON may list keys in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionAvailabilityActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When called from Context.fromJson, the rewound object is the one whose __typename was
      // already found, so the !! is satisfied there; a direct call on an object lacking it throws.
      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionAvailabilityActionContext(
        __typename = ___typename!!,
      )
    }

    /**
     * Writes only a name and value, with no beginObject or endObject, so the caller must already
     * have an object open; Context.toJson relies on this to merge the variant's fields into its
     * own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionAvailabilityActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads and writes the TaltaTia variant, the only context here with a second field, itemId,
   * which may be absent or null.
   */
  object OnProfileSuggestionTaltaTiaActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionTaltaTiaActionContext> {
    /**
     * Index 0 maps to __typename and index 1 to itemId, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "itemId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionTaltaTiaActionContext {
      var ___typename: String? = null
      var _itemId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets "itemId": null decode to null rather than fail; if the key never
          // appears, _itemId keeps its initial null.
          1 -> _itemId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"ProfileSuggestionTaltaTiaActionContext","itemId":"abc"} gives
      // itemId "abc". Without "itemId", the result has a null itemId, while __typename is still
      // required.
      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionTaltaTiaActionContext(
        __typename = ___typename!!,
        itemId = _itemId,
      )
    }

    /**
     * Both keys are always written, and a null itemId is emitted as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionTaltaTiaActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("itemId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.itemId)
    }
  }

  /**
   * Classification variant. Context.fromJson calls it only when __typename equals
   * "ProfileSuggestionClassificationActionContext", so the decoded __typename carries that exact
   * string.
   */
  object OnProfileSuggestionClassificationActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionClassificationActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the replayed Context fields from the start; keys not listed in RESPONSE_NAMES are not
     * stored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionClassificationActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionClassificationActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionClassificationActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Education variant. It holds nothing beyond the type name, which already sits in
   * Context.__typename, so its being non-null in Context is what a caller tests.
   */
  object OnProfileSuggestionEducationActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionEducationActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionEducationActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionEducationActionContext(
        __typename = ___typename!!,
      )
    }

    /**
     * For a set value the output is the single pair "__typename": value, added to the object the
     * caller holds open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionEducationActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Languages variant. Like the other single-field variants, its RESPONSE_NAMES has one entry, so
   * only index 0 ever stores a value.
   */
  object OnProfileSuggestionLanguagesActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLanguagesActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLanguagesActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLanguagesActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLanguagesActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Licences variant. A direct call on an object without __typename leaves ___typename null, so
   * the constructor call throws at the !! with no message, unlike the check in Context.
   */
  object OnProfileSuggestionLicencesActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLicencesActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLicencesActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLicencesActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLicencesActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * PersonalDetails variant, tried seventh by Context.fromJson and decoded only when its single
   * type name matches.
   */
  object OnProfileSuggestionPersonalDetailsActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalDetailsActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalDetailsActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalDetailsActionContext(
        __typename = ___typename!!,
      )
    }

    /**
     * When Context.toJson delegates here, this writes the stored __typename as a further name in
     * the object Context has open, after Context's own entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalDetailsActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * PersonalSummary variant. The object keeps no state between calls beyond the read-only
   * RESPONSE_NAMES, so repeated and nested calls do not affect one another.
   */
  object OnProfileSuggestionPersonalSummaryActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalSummaryActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalSummaryActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalSummaryActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalSummaryActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object OnProfileSuggestionProfileVisibilityActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionProfileVisibilityActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionProfileVisibilityActionContext {
      var ___typename: String? = null

      // The loop runs until selectName returns something other than 0; for a replayed Context
      // object, that happens once __typename has been read and no listed name remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionProfileVisibilityActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionProfileVisibilityActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Resume variant. For example, a replayed object
   * {"__typename":"ProfileSuggestionResumeActionContext"} decodes to
   * OnProfileSuggestionResumeActionContext holding that same string.
   */
  object OnProfileSuggestionResumeActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionResumeActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionResumeActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionResumeActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionResumeActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * RightToWork variant. Its position among Context's checks does not change the outcome, because
   * each check compares against a different single name.
   */
  object OnProfileSuggestionRightToWorkActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionRightToWorkActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionRightToWorkActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionRightToWorkActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionRightToWorkActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Salary variant. customScalarAdapters is passed through to StringAdapter unchanged in both
   * directions.
   */
  object OnProfileSuggestionSalaryActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSalaryActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSalaryActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSalaryActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSalaryActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Skills variant. It reads only __typename, so other keys in the replayed Context object, such
   * as the itemId that only TaltaTia reads, are not stored here.
   */
  object OnProfileSuggestionSkillsActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSkillsActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSkillsActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSkillsActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSkillsActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * WorkType variant, the last one Context.fromJson tries. Like the others, it has no object
   * boundaries of its own and depends on the caller's open object for both reading and writing.
   */
  object OnProfileSuggestionWorkTypeActionContext : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionWorkTypeActionContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionWorkTypeActionContext {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionWorkTypeActionContext(
        __typename = ___typename!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionWorkTypeActionContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Decodes the polymorphic action context by reading __typename first and then re-reading the
   * same object through the matching variant adapter. Action wraps it with obj(true) so the object
   * is buffered and can be rewound.
   */
  object Context : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Context> {
    /**
     * Only __typename is read in the first pass; every variant field is left to the variant
     * adapters after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Context {
      // Starts null so the check below can tell a missing __typename from a present one.
      var ___typename: String? = null
      // Each of the fourteen variant slots starts null and is set only if its type check below
      // passes.
      var _onProfileSuggestionAvailabilityActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionAvailabilityActionContext? = null
      var _onProfileSuggestionTaltaTiaActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionTaltaTiaActionContext? = null
      var _onProfileSuggestionClassificationActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionClassificationActionContext? = null
      var _onProfileSuggestionEducationActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionEducationActionContext? = null
      var _onProfileSuggestionLanguagesActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLanguagesActionContext? = null
      var _onProfileSuggestionLicencesActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionLicencesActionContext? = null
      var _onProfileSuggestionPersonalDetailsActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalDetailsActionContext? = null
      var _onProfileSuggestionPersonalSummaryActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionPersonalSummaryActionContext? = null
      var _onProfileSuggestionProfileVisibilityActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionProfileVisibilityActionContext? = null
      var _onProfileSuggestionResumeActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionResumeActionContext? = null
      var _onProfileSuggestionRightToWorkActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionRightToWorkActionContext? = null
      var _onProfileSuggestionSalaryActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSalaryActionContext? = null
      var _onProfileSuggestionSkillsActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionSkillsActionContext? = null
      var _onProfileSuggestionWorkTypeActionContext: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.OnProfileSuggestionWorkTypeActionContext? = null

      // First pass: reads just __typename, wherever it sits among the object's keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException "__typename was not found" before any type check, since
      // every check needs the type name to compare against.
      check(___typename != null) {
        "__typename was not found"
      }

      // Each possibleTypes call names one type, and the fourteen names are all different, so at
      // most one check passes. For example, __typename "ProfileSuggestionSalaryActionContext"
      // fails every check except the Salary one, leaving thirteen slots null.
      if (possibleTypes("ProfileSuggestionAvailabilityActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        // rewind returns the buffered reader to the first field of this Context object. Without
        // it, the variant adapter would continue from where the first pass stopped and could miss
        // __typename, making its !! throw.
        reader.rewind()
        // Called directly rather than through obj(), because the reader is already inside the
        // Context object.
        _onProfileSuggestionAvailabilityActionContext = OnProfileSuggestionAvailabilityActionContext.fromJson(reader, customScalarAdapters)
      }

      // On a match, the rewound object is read again, so itemId, which the first pass did not
      // store, is picked up here.
      if (possibleTypes("ProfileSuggestionTaltaTiaActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionTaltaTiaActionContext = OnProfileSuggestionTaltaTiaActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionClassificationActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionClassificationActionContext = OnProfileSuggestionClassificationActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionEducationActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionEducationActionContext = OnProfileSuggestionEducationActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionLanguagesActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionLanguagesActionContext = OnProfileSuggestionLanguagesActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionLicencesActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionLicencesActionContext = OnProfileSuggestionLicencesActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionPersonalDetailsActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionPersonalDetailsActionContext = OnProfileSuggestionPersonalDetailsActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionPersonalSummaryActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionPersonalSummaryActionContext = OnProfileSuggestionPersonalSummaryActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionProfileVisibilityActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionProfileVisibilityActionContext = OnProfileSuggestionProfileVisibilityActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionResumeActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionResumeActionContext = OnProfileSuggestionResumeActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionRightToWorkActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionRightToWorkActionContext = OnProfileSuggestionRightToWorkActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionSalaryActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionSalaryActionContext = OnProfileSuggestionSalaryActionContext.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProfileSuggestionSkillsActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionSkillsActionContext = OnProfileSuggestionSkillsActionContext.fromJson(reader, customScalarAdapters)
      }

      // Last check. If none of the fourteen names matched, every slot stays null and the Context
      // still decodes with just __typename.
      if (possibleTypes("ProfileSuggestionWorkTypeActionContext").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProfileSuggestionWorkTypeActionContext = OnProfileSuggestionWorkTypeActionContext.fromJson(reader, customScalarAdapters)
      }

      // The check above guarantees __typename is non-null here, and after decoding at most one
      // variant field is non-null.
      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Context(
        __typename = ___typename!!,
        onProfileSuggestionAvailabilityActionContext = _onProfileSuggestionAvailabilityActionContext,
        onProfileSuggestionTaltaTiaActionContext = _onProfileSuggestionTaltaTiaActionContext,
        onProfileSuggestionClassificationActionContext = _onProfileSuggestionClassificationActionContext,
        onProfileSuggestionEducationActionContext = _onProfileSuggestionEducationActionContext,
        onProfileSuggestionLanguagesActionContext = _onProfileSuggestionLanguagesActionContext,
        onProfileSuggestionLicencesActionContext = _onProfileSuggestionLicencesActionContext,
        onProfileSuggestionPersonalDetailsActionContext = _onProfileSuggestionPersonalDetailsActionContext,
        onProfileSuggestionPersonalSummaryActionContext = _onProfileSuggestionPersonalSummaryActionContext,
        onProfileSuggestionProfileVisibilityActionContext = _onProfileSuggestionProfileVisibilityActionContext,
        onProfileSuggestionResumeActionContext = _onProfileSuggestionResumeActionContext,
        onProfileSuggestionRightToWorkActionContext = _onProfileSuggestionRightToWorkActionContext,
        onProfileSuggestionSalaryActionContext = _onProfileSuggestionSalaryActionContext,
        onProfileSuggestionSkillsActionContext = _onProfileSuggestionSkillsActionContext,
        onProfileSuggestionWorkTypeActionContext = _onProfileSuggestionWorkTypeActionContext,
      )
    }

    /**
     * Writes __typename, then delegates each non-null variant to its adapter, which writes its own
     * fields into this same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Context) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null variants are skipped entirely, so their keys never appear. For a decoded Context, at
      // most one variant is set, so its fields follow Context's __typename in the same object.
      if (value.onProfileSuggestionAvailabilityActionContext != null) {
        OnProfileSuggestionAvailabilityActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionAvailabilityActionContext)
      }

      // itemId, including an explicit null, is written only when this variant is set.
      if (value.onProfileSuggestionTaltaTiaActionContext != null) {
        OnProfileSuggestionTaltaTiaActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionTaltaTiaActionContext)
      }

      if (value.onProfileSuggestionClassificationActionContext != null) {
        OnProfileSuggestionClassificationActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionClassificationActionContext)
      }

      if (value.onProfileSuggestionEducationActionContext != null) {
        OnProfileSuggestionEducationActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionEducationActionContext)
      }

      if (value.onProfileSuggestionLanguagesActionContext != null) {
        OnProfileSuggestionLanguagesActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionLanguagesActionContext)
      }

      if (value.onProfileSuggestionLicencesActionContext != null) {
        OnProfileSuggestionLicencesActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionLicencesActionContext)
      }

      if (value.onProfileSuggestionPersonalDetailsActionContext != null) {
        OnProfileSuggestionPersonalDetailsActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionPersonalDetailsActionContext)
      }

      if (value.onProfileSuggestionPersonalSummaryActionContext != null) {
        OnProfileSuggestionPersonalSummaryActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionPersonalSummaryActionContext)
      }

      if (value.onProfileSuggestionProfileVisibilityActionContext != null) {
        OnProfileSuggestionProfileVisibilityActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionProfileVisibilityActionContext)
      }

      if (value.onProfileSuggestionResumeActionContext != null) {
        OnProfileSuggestionResumeActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionResumeActionContext)
      }

      if (value.onProfileSuggestionRightToWorkActionContext != null) {
        OnProfileSuggestionRightToWorkActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionRightToWorkActionContext)
      }

      if (value.onProfileSuggestionSalaryActionContext != null) {
        OnProfileSuggestionSalaryActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionSalaryActionContext)
      }

      if (value.onProfileSuggestionSkillsActionContext != null) {
        OnProfileSuggestionSkillsActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionSkillsActionContext)
      }

      // This method never calls beginObject or endObject, so it depends on the obj(true) wrapper
      // in Action.toJson to open and close the object.
      if (value.onProfileSuggestionWorkTypeActionContext != null) {
        OnProfileSuggestionWorkTypeActionContext.toJson(writer, customScalarAdapters, value.onProfileSuggestionWorkTypeActionContext)
      }
    }
  }

  /**
   * Maps the action object between JSON and Action, delegating its context field to the Context
   * adapter.
   */
  object Action : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Action> {
    /**
     * Indices 0, 1 and 2 are label, context and trackingCallToAction in the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "context", "trackingCallToAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Action {
      var _label: String? = null
      var _context: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Context? = null
      var _trackingCallToAction: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Context so the whole context object is buffered and Context.fromJson
          // can rewind it; nullable() turns "context": null into a null context before Context is
          // ever called.
          1 -> _context = Context.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _trackingCallToAction = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing label or trackingCallToAction makes the !! throw a NullPointerException; context
      // may stay null.
      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Action(
        label = _label!!,
        context = _context,
        trackingCallToAction = _trackingCallToAction!!,
      )
    }

    /**
     * Writes all three keys in a fixed order, with a null context as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Action) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("context")
      // obj opens and closes the object around Context.toJson, which opens none itself.
      Context.obj(true).nullable().toJson(writer, customScalarAdapters, value.context)

      writer.name("trackingCallToAction")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingCallToAction)
    }
  }

  /**
   * Maps one suggestion entry between JSON and ProfileSuggestion, with the nested action handled
   * by the Action adapter.
   */
  object ProfileSuggestion : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.ProfileSuggestion> {
    val RESPONSE_NAMES: List<String> = listOf("message", "action", "trackingNudgeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.ProfileSuggestion {
      var _message: String? = null
      var _action: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.Action? = null
      var _trackingNudgeType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike context, action is read with plain obj(), since Action never rewinds; a JSON
          // null action gives null.
          1 -> _action = Action.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _trackingNudgeType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message and trackingNudgeType are required. If either was never assigned, the !! throws,
      // and the exception propagates out through the list decoding in the root adapter.
      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.ProfileSuggestion(
        message = _message!!,
        action = _action,
        trackingNudgeType = _trackingNudgeType!!,
      )
    }

    /**
     * Writes message, action and trackingNudgeType in a fixed order; a null action is written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.ProfileSuggestion) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("action")
      Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("trackingNudgeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingNudgeType)
    }
  }

  /**
   * Entry point for the fragment. It reads the profileSuggestions list from an object the caller
   * has already opened and hands each element to the ProfileSuggestion adapter.
   */
  object ProfileSuggestionsFragment : Adapter<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment> {
    /**
     * Only one name is listed, so only index 0 stores anything.
     */
    val RESPONSE_NAMES: List<String> = listOf("profileSuggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment {
      var _profileSuggestions: List<seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment.ProfileSuggestion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads inside out: nullable() accepts a JSON null for the whole list,
          // list() walks the array, and obj() opens each element object for ProfileSuggestion. No
          // nullable wraps the elements, so a null entry is not accepted, while [] gives an empty
          // list.
          0 -> _profileSuggestions = ProfileSuggestion.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "profileSuggestions" never appears, the result holds a null list, the same as an
      // explicit JSON null.
      return seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment(
        profileSuggestions = _profileSuggestions,
      )
    }

    /**
     * Writes the list back through the same adapter chain, so a null list becomes JSON null and
     * each suggestion becomes its own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment) {
      writer.name("profileSuggestions")
      ProfileSuggestion.obj().list().nullable().toJson(writer, customScalarAdapters, value.profileSuggestions)
    }
  }
}
