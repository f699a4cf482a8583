/*
 * Converts the profileVisibilityOptions part of a GraphQL response between Apollo JSON and the
 * ProfileVisibilityOptionsFragment model classes, in both directions. The top adapter reads the
 * array and passes each element to ProfileVisibilityOption. That adapter collects four string
 * fields, then uses __typename to choose which of the four inline-type adapters to run. Each
 * inline-type adapter rewinds the same buffered object and reads only __typename again. Writing
 * follows the same path in reverse, with the object and list wrappers supplying the brackets
 * around the fields each adapter writes. An absent required field makes reading throw instead of
 * returning a partial model.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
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
object ProfileVisibilityOptionsFragmentImpl_ResponseAdapter {
  object OnHiddenVisibilityOption : Adapter<seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnHiddenVisibilityOption> {
    /**
     * selectName returns a field's position in this list, so with a single entry only 0 means a
     * match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnHiddenVisibilityOption {
      var __typename: String? = null
      // Loops while the next field is __typename and ends once selectName gives any other value; a
      // repeated __typename overwrites the earlier one.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The !! throws a NullPointerException when the object had no __typename.
      return seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnHiddenVisibilityOption(
        __typename = __typename!!
      )
    }

    /**
     * Writes only the name and value; the braces come from the obj wrapper or from the enclosing
     * adapter that calls this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnHiddenVisibilityOption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object OnLimitedVisibilityOption : Adapter<seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnLimitedVisibilityOption> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnLimitedVisibilityOption {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnLimitedVisibilityOption(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnLimitedVisibilityOption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object OnPublicVisibilityOption : Adapter<seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnPublicVisibilityOption> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnPublicVisibilityOption {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnPublicVisibilityOption(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnPublicVisibilityOption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object OnStandardVisibilityOption : Adapter<seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnStandardVisibilityOption> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnStandardVisibilityOption {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnStandardVisibilityOption(
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnStandardVisibilityOption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object ProfileVisibilityOption : Adapter<seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.ProfileVisibilityOption> {
    /**
     * The index selectName returns is the position in this list and picks the when branch below (0
     * __typename, 1 id, 2 name, 3 description), so this list and those branches must be reordered
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.ProfileVisibilityOption {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var description: String? = null
      // The four inline-type values never appear in the JSON under their own names; they are
      // filled after the field loop based on __typename, and they stay null for types that don't
      // match.
      var onPublicVisibilityOption: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnPublicVisibilityOption? = null
      var onStandardVisibilityOption: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnStandardVisibilityOption? =
          null
      var onLimitedVisibilityOption: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnLimitedVisibilityOption? =
          null
      var onHiddenVisibilityOption: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.OnHiddenVisibilityOption? =
          null
      // Reads fields in any order until selectName gives no listed index (the else branch); a
      // field sent twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked here, before the model is built, because the type tests below need
      // it; id, name and description are checked only by the !! at construction.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each test is true only when __typename is among the names given, and the four names are
      // distinct, so at most one branch runs. For example, "LimitedVisibilityOption" sets only
      // onLimitedVisibilityOption and leaves the other three null. A typename matching none of
      // them leaves all four null.
      if (possibleTypes("PublicVisibilityOption").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The field loop has already read through this object, so rewind returns to its start and
        // lets the inline-type adapter find __typename again; this depends on the buffered reader
        // from obj(true) in ProfileVisibilityOptionsFragment.
        reader.rewind()
        onPublicVisibilityOption = OnPublicVisibilityOption.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("StandardVisibilityOption").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onStandardVisibilityOption = OnStandardVisibilityOption.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LimitedVisibilityOption").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLimitedVisibilityOption = OnLimitedVisibilityOption.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("HiddenVisibilityOption").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onHiddenVisibilityOption = OnHiddenVisibilityOption.fromJson(reader, customScalarAdapters)
      }
      // A missing id, name or description throws a NullPointerException here; __typename is
      // already known to be non-null.
      return seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.ProfileVisibilityOption(
        __typename = __typename,
        id = id!!,
        name = name!!,
        description = description!!,
        onPublicVisibilityOption = onPublicVisibilityOption,
        onStandardVisibilityOption = onStandardVisibilityOption,
        onLimitedVisibilityOption = onLimitedVisibilityOption,
        onHiddenVisibilityOption = onHiddenVisibilityOption
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, then the fields of every non-null
     * inline-type value, all into the one JSON object the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.ProfileVisibilityOption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      if (value.onPublicVisibilityOption != null) {
        OnPublicVisibilityOption.toJson(writer, customScalarAdapters, value.onPublicVisibilityOption)
      }
      if (value.onStandardVisibilityOption != null) {
        OnStandardVisibilityOption.toJson(writer, customScalarAdapters, value.onStandardVisibilityOption)
      }
      if (value.onLimitedVisibilityOption != null) {
        OnLimitedVisibilityOption.toJson(writer, customScalarAdapters, value.onLimitedVisibilityOption)
      }
      if (value.onHiddenVisibilityOption != null) {
        OnHiddenVisibilityOption.toJson(writer, customScalarAdapters, value.onHiddenVisibilityOption)
      }
    }
  }

  object ProfileVisibilityOptionsFragment : Adapter<seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "profileVisibilityOptions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment {
      var profileVisibilityOptions: List<seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment.ProfileVisibilityOption>? = null
      // obj(true) buffers each array element so that ProfileVisibilityOption.fromJson can rewind
      // it, and list() maps the JSON array to a List; an empty array gives an empty list.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        profileVisibilityOptions = ProfileVisibilityOption.obj(true).list().fromJson(reader, customScalarAdapters)
      }
      // If profileVisibilityOptions is absent, the variable stays null and !! throws.
      return seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment(
        profileVisibilityOptions = profileVisibilityOptions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment) {
      writer.name("profileVisibilityOptions")
      // Uses the same obj(true).list() chain as reading, so each element gets its own object
      // inside the array.
      ProfileVisibilityOption.obj(true).list().toJson(writer, customScalarAdapters, value.profileVisibilityOptions)
    }
  }
}
