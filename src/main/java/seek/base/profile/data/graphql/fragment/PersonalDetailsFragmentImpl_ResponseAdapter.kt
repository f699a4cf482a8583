/*
 * Converts the personal details fragment between JSON and its data classes. The fragment adapter
 * reads emailAddress, then hands personalDetails to PersonalDetails and currentLocation2 to
 * CurrentLocation2; PersonalDetails in turn reads its two calling code objects through
 * CountryCallingCode and DefaultCountryCallingCode. Each fromJson collects keys in any order into
 * nullable locals, then builds the object with !! on the required fields, so a missing required
 * key throws NullPointerException. Optional values are read and written through nullable()
 * wrappers, and toJson writes every key, including null ones, in RESPONSE_NAMES order.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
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
object PersonalDetailsFragmentImpl_ResponseAdapter {
  /**
   * Reads the calling code object held in countryCallingCode; that object may be null only because
   * PersonalDetails wraps this adapter in nullable().
   */
  object CountryCallingCode : Adapter<seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CountryCallingCode> {
    /**
     * This order sets the indices: "id" is 0, "countryCallingCode" is 1 and "description" is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "countryCallingCode", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CountryCallingCode {
      var _id: String? = null
      var _countryCallingCode: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _countryCallingCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three strings are required inside the object, even though the object itself is
      // optional.
      return seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CountryCallingCode(
        id = _id!!,
        countryCallingCode = _countryCallingCode!!,
        description = _description!!,
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order; the surrounding object is opened by the obj()
     * wrapper that calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CountryCallingCode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("countryCallingCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCallingCode)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the same three keys as CountryCallingCode into its own class. PersonalDetails reads it
   * without nullable(), so it must be present and non-null.
   */
  object DefaultCountryCallingCode : Adapter<seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.DefaultCountryCallingCode> {
    val RESPONSE_NAMES: List<String> = listOf("id", "countryCallingCode", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.DefaultCountryCallingCode {
      var _id: String? = null
      var _countryCallingCode: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _countryCallingCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A default calling code missing any of id, countryCallingCode or description throws at !!.
      return seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.DefaultCountryCallingCode(
        id = _id!!,
        countryCallingCode = _countryCallingCode!!,
        description = _description!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.DefaultCountryCallingCode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("countryCallingCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCallingCode)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object PersonalDetails : Adapter<seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.PersonalDetails> {
    /**
     * Indices: firstName is 0, lastName 1, phoneNumber 2, countryCallingCode 3 and
     * defaultCountryCallingCode 4, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "phoneNumber", "countryCallingCode", "defaultCountryCallingCode")

    /**
     * Locals start as null so that absence can be detected; the two calling code locals hold
     * nested objects that are already built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.PersonalDetails {
      var _firstName: String? = null
      var _lastName: String? = null
      var _phoneNumber: String? = null
      var _countryCallingCode: seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CountryCallingCode? = null
      var _defaultCountryCallingCode: seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.DefaultCountryCallingCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The name and phone strings use StringAdapter.nullable(), so a JSON null or an absent
          // key leaves them null.
          0 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _phoneNumber = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Both wrappers are needed: obj() opens the nested object, and nullable() lets a JSON
          // null through before obj() would try to open it.
          3 -> _countryCallingCode = CountryCallingCode.obj().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() here, matching the !! below: defaultCountryCallingCode is the
          // one required field of this object.
          4 -> _defaultCountryCallingCode = DefaultCountryCallingCode.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only defaultCountryCallingCode is forced; the other four fields pass through as read.
      return seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.PersonalDetails(
        firstName = _firstName,
        lastName = _lastName,
        phoneNumber = _phoneNumber,
        countryCallingCode = _countryCallingCode,
        defaultCountryCallingCode = _defaultCountryCallingCode!!,
      )
    }

    /**
     * Writes all five keys; a null name, phone number or calling code comes out as JSON null
     * through the nullable() wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.PersonalDetails) {
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)

      writer.name("phoneNumber")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.phoneNumber)

      writer.name("countryCallingCode")
      CountryCallingCode.obj().nullable().toJson(writer, customScalarAdapters, value.countryCallingCode)

      writer.name("defaultCountryCallingCode")
      DefaultCountryCallingCode.obj().toJson(writer, customScalarAdapters, value.defaultCountryCallingCode)
    }
  }

  /**
   * Reads a location object whose id is an Int, while the other ids in this file are strings; only
   * isDeprecated may be null.
   */
  object CurrentLocation2 : Adapter<seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CurrentLocation2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "shortDescription", "countryCode", "kind", "isDeprecated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CurrentLocation2 {
      var _id: Int? = null
      var _description: String? = null
      var _shortDescription: String? = null
      var _countryCode: String? = null
      var _kind: String? = null
      var _isDeprecated: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _kind = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter.nullable() accepts true, false or JSON null, and the value stays null
          // when the key is absent.
          5 -> _isDeprecated = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five of the six fields are required, so a location without kind or countryCode throws at
      // !!.
      return seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CurrentLocation2(
        id = _id!!,
        description = _description!!,
        shortDescription = _shortDescription!!,
        countryCode = _countryCode!!,
        kind = _kind!!,
        isDeprecated = _isDeprecated,
      )
    }

    /**
     * Writes id through IntAdapter and the four strings through StringAdapter, then isDeprecated,
     * which is written as JSON null when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CurrentLocation2) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("shortDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("kind")
      StringAdapter.toJson(writer, customScalarAdapters, value.kind)

      writer.name("isDeprecated")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isDeprecated)
    }
  }

  /**
   * Entry point for the fragment. Like the others, it reads keys without opening an object, so the
   * caller must already be inside one.
   */
  object PersonalDetailsFragment : Adapter<seek.base.profile.data.graphql.fragment.PersonalDetailsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("emailAddress", "personalDetails", "currentLocation2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.PersonalDetailsFragment {
      var _emailAddress: String? = null
      var _personalDetails: seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.PersonalDetails? = null
      var _currentLocation2: seek.base.profile.data.graphql.fragment.PersonalDetailsFragment.CurrentLocation2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // emailAddress is required and read as a plain string; a missing key fails at !! below.
          0 -> _emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _personalDetails = PersonalDetails.obj().fromJson(reader, customScalarAdapters)
          // currentLocation2 may be JSON null or absent, which leaves it null, while
          // personalDetails at index 1 has no nullable() wrapper and is required.
          2 -> _currentLocation2 = CurrentLocation2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.PersonalDetailsFragment(
        emailAddress = _emailAddress!!,
        personalDetails = _personalDetails!!,
        currentLocation2 = _currentLocation2,
      )
    }

    /**
     * Mirrors fromJson key for key, writing currentLocation2 as JSON null when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.PersonalDetailsFragment) {
      writer.name("emailAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)

      writer.name("personalDetails")
      PersonalDetails.obj().toJson(writer, customScalarAdapters, value.personalDetails)

      writer.name("currentLocation2")
      CurrentLocation2.obj().nullable().toJson(writer, customScalarAdapters, value.currentLocation2)
    }
  }
}
