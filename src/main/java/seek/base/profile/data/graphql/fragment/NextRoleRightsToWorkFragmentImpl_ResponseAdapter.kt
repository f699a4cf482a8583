/*
 * Converts the rights-to-work fragment between JSON and the data classes in
 * NextRoleRightsToWorkFragment, with one adapter object per nested class. Reading starts at the
 * fragment adapter, which passes the rightsToWork array to RightsToWork, which delegates to
 * Country, Type and Credential, and Credential in turn to CredentialInfo; writing walks the same
 * tree. Each fromJson gathers fields into nullable locals in whatever order the JSON gives them,
 * then builds the object, so key order in the response does not matter. Nested objects go through
 * obj(), which opens and closes the JSON object around the inner adapter, and arrays go through
 * list().
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.CredentialExpiryStatus
import seek.base.graphql.data.type.adapter.CredentialExpiryStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object NextRoleRightsToWorkFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter. Its fromJson reads fields only and never calls beginObject, so the caller
   * must already have the reader inside the fragment's object.
   */
  public object NextRoleRightsToWorkFragment : Adapter<seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches in fromJson; here "rightsToWork" is index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rightsToWork")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment {
      // Starts as null so that a response without rightsToWork is caught by the !! below.
      var _rightsToWork: List<seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.RightsToWork>? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES; any result that has no branch,
        // such as -1, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array and parses each element as an object through the RightsToWork
          // adapter; an empty array gives an empty list, not null.
          0 -> _rightsToWork = RightsToWork.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, !! throws NullPointerException, so a missing required field
      // fails the whole parse instead of yielding a partial object.
      return seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment(
        rightsToWork = _rightsToWork!!
      )
    }

    /**
     * Writes only the field name and value; the enclosing object must already be open on writer.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment) {
      writer.name("rightsToWork")
      RightsToWork.obj().list().toJson(writer, customScalarAdapters, value.rightsToWork)
    }
  }

  /**
   * Reads one rights-to-work entry. Required keys use the plain String and Boolean adapters and
   * are checked with !!, while optional keys use the Nullable or nullable() adapters and may stay
   * null.
   */
  public object RightsToWork : Adapter<seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.RightsToWork> {
    /**
     * This order fixes the indices used below: for example, "isExpired" is 4 and "credential" is
     * 7. Adding a field means appending a name and a branch with the matching index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "country", "type", "expiryDate", "isExpired", "verificationUrl", "isDeprecated", "credential")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.RightsToWork {
      var _id: String? = null
      var _country: seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Country? = null
      var _type: seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Type? = null
      var _expiryDate: String? = null
      var _isExpired: Boolean? = null
      var _verificationUrl: String? = null
      var _isDeprecated: Boolean? = null
      var _credential: seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Credential? = null
      // Keys may arrive in any order; if selectName reports a key twice, the later assignment
      // wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Country has no nullable() wrapper, unlike type and credential, so only those two may
          // be null in the built object.
          1 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          2 -> _type = Type.obj().nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, and both a missing key and an explicit null
          // leave expiryDate null, so the two cases cannot be told apart afterwards.
          3 -> _expiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isExpired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _verificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isDeprecated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _credential = Credential.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, country and isExpired are forced with !!; the other five fields pass through as
      // read, or stay null when absent.
      return seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.RightsToWork(
        id = _id!!,
        country = _country!!,
        type = _type,
        expiryDate = _expiryDate,
        isExpired = _isExpired!!,
        verificationUrl = _verificationUrl,
        isDeprecated = _isDeprecated,
        credential = _credential
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, including the nullable ones, which the
     * nullable adapters emit as JSON null rather than skipping.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.RightsToWork) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
      writer.name("type")
      Type.obj().nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("expiryDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
      writer.name("isExpired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
      writer.name("verificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationUrl)
      writer.name("isDeprecated")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeprecated)
      writer.name("credential")
      Credential.obj().nullable().toJson(writer, customScalarAdapters, value.credential)
    }
  }

  /**
   * Both keys are required. For example, {"countryCode":"AU","name":"Australia"} gives selectName
   * 0 then 1 and builds Country("AU", "Australia"), while leaving out name fails at !!.
   */
  public object Country : Adapter<seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("countryCode", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Country {
      var _countryCode: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Country(
        countryCode = _countryCode!!,
        name = _name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Country) {
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * All three strings are required; Type as a whole is optional only because RightsToWork wraps
   * this adapter in nullable().
   */
  public object Type : Adapter<seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Type> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "formattedDescription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Type {
      var _id: String? = null
      var _description: String? = null
      var _formattedDescription: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _formattedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Type(
        id = _id!!,
        description = _description!!,
        formattedDescription = _formattedDescription!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Type) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("formattedDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedDescription)
    }
  }

  /**
   * Both URLs and expiryStatus are optional, but credentialInfo must be present as an array, which
   * may be empty; it is the only field here forced with !!.
   */
  public object Credential : Adapter<seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Credential> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteVerificationUrl", "manageVerificationUrl", "credentialInfo", "expiryStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Credential {
      var _deleteVerificationUrl: String? = null
      var _manageVerificationUrl: String? = null
      var _credentialInfo: List<seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.CredentialInfo>? = null
      var _expiryStatus: CredentialExpiryStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteVerificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _manageVerificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _credentialInfo = CredentialInfo.obj().list().fromJson(reader, customScalarAdapters)
          // The enum value is decoded by CredentialExpiryStatus_ResponseAdapter, wrapped in
          // nullable() so that a JSON null gives null instead of reaching that adapter.
          3 -> _expiryStatus = CredentialExpiryStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Credential(
        deleteVerificationUrl = _deleteVerificationUrl,
        manageVerificationUrl = _manageVerificationUrl,
        credentialInfo = _credentialInfo!!,
        expiryStatus = _expiryStatus
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.Credential) {
      writer.name("deleteVerificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteVerificationUrl)
      writer.name("manageVerificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.manageVerificationUrl)
      writer.name("credentialInfo")
      // Writes the array element by element through CredentialInfo wrapped in obj(), which opens
      // and closes each element's object.
      CredentialInfo.obj().list().toJson(writer, customScalarAdapters, value.credentialInfo)
      writer.name("expiryStatus")
      CredentialExpiryStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryStatus)
    }
  }

  /**
   * Reads a name together with a list of strings; values is a plain JSON array of strings, not
   * objects, so it uses StringAdapter.list() without obj().
   */
  public object CredentialInfo : Adapter<seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.CredentialInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "values")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.CredentialInfo {
      var _name: String? = null
      var _values: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _values = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.CredentialInfo(
        name = _name!!,
        values = _values!!
      )
    }

    /**
     * Mirrors fromJson: name first, then the values array.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment.CredentialInfo) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("values")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    }
  }
}
