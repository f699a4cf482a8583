/*
 * Converts between JSON and the ProfileVerificationsFragment value classes, with one adapter
 * object per class. Reading starts at the ProfileVerificationsFragment adapter, which descends
 * through ProfileVerifications into the nudge, the verifiable list and the verified list, each
 * level wrapping its child adapter in obj, list and nullable to match the JSON shape. Adapters for
 * types with __typename first read the shared keys, then rewind the reader and rerun a narrower
 * adapter for each matching concrete type; rewinding needs a buffered reader, which their callers
 * request with obj(true). Writing mirrors reading, emitting keys in a fixed order.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.CredentialExpiryStatus
import seek.base.graphql.data.type.adapter.CredentialExpiryStatus_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST",
)
/**
 * Groups one adapter per nested class so each is named
 * ProfileVerificationsFragmentImpl_ResponseAdapter.X; the suppress list covers patterns every
 * adapter repeats, such as underscore-prefixed locals and !! on nullable locals.
 */
object ProfileVerificationsFragmentImpl_ResponseAdapter {
  /**
   * Reads the url and label of a credential whose __typename is IdentityVerifiableCredential;
   * Credential calls it after rewinding, so it reads the same object as its caller and the
   * __typename key sets nothing here.
   */
  object OnIdentityVerifiableCredential : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential> {
    /**
     * The position in this list is what selectName returns, so the order must match the when
     * branches: 0 is url, 1 is label. Reordering one without the other swaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "label")

    /**
     * Accepts the keys in any order; if a key appears twice, the last value read wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential {
      var _url: String? = null
      var _label: String? = null

      // Keeps reading until selectName yields a result outside the listed indices, which ends the
      // pass over this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if url or label never appeared, the !! throws a
      // NullPointerException rather than building a partial object.
      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential(
        url = _url!!,
        label = _label!!,
      )
    }

    /**
     * Writes the fields into an object the caller has already opened, with no beginObject here, so
     * Credential can place them beside its own __typename and label.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads url and label the same way as the identity adapter; Credential runs it when __typename
   * is WorkplaceVerifiableCredential.
   */
  object OnWorkplaceVerifiableCredential : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential> {
    val RESPONSE_NAMES: List<String> = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential {
      var _url: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential(
        url = _url!!,
        label = _label!!,
      )
    }

    /**
     * Like the identity adapter, it writes into the caller's open object and adds no braces of its
     * own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the credential inside a nudge. The JSON object holds the shared keys plus the keys of
   * whichever concrete credential type it is, and this adapter splits them into the shared fields
   * and one per-type part.
   */
  object Credential : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential> {
    /**
     * Only the shared keys are read in the first pass; url is left for the per-type adapters that
     * run after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential {
      var ___typename: String? = null
      var _label: String? = null
      var _onIdentityVerifiableCredential: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential? = null
      var _onWorkplaceVerifiableCredential: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename decides which per-type parts get filled, so a missing one stops parsing with
      // IllegalStateException before any rewind happens.
      check(___typename != null) {
        "__typename was not found"
      }

      // Example: __typename WorkplaceVerifiableCredential fails this test and passes the next, so
      // only onWorkplaceVerifiableCredential is set and onIdentityVerifiableCredential stays null;
      // a type named in neither check leaves both null.
      if (possibleTypes("IdentityVerifiableCredential").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        // Moves back to the start of the object so the per-type adapter can read url and label
        // from the beginning; this relies on the buffered reader created by Credential.obj(true),
        // which is how both call sites in this file reach this adapter.
        reader.rewind()
        _onIdentityVerifiableCredential = OnIdentityVerifiableCredential.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("WorkplaceVerifiableCredential").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onWorkplaceVerifiableCredential = OnWorkplaceVerifiableCredential.fromJson(reader, customScalarAdapters)
      }

      // label is required here even though each per-type part also carries one; both values come
      // from the same JSON key.
      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential(
        __typename = ___typename!!,
        label = _label!!,
        onIdentityVerifiableCredential = _onIdentityVerifiableCredential,
        onWorkplaceVerifiableCredential = _onWorkplaceVerifiableCredential,
      )
    }

    /**
     * Writes the shared keys and then only the per-type parts that are non-null, all into one
     * object, so a credential of an unlisted type is written with just __typename and label.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      if (value.onIdentityVerifiableCredential != null) {
        OnIdentityVerifiableCredential.toJson(writer, customScalarAdapters, value.onIdentityVerifiableCredential)
      }

      if (value.onWorkplaceVerifiableCredential != null) {
        OnWorkplaceVerifiableCredential.toJson(writer, customScalarAdapters, value.onWorkplaceVerifiableCredential)
      }
    }
  }

  /**
   * Reads the credential nudge variant; its single credential key is required, so an absent
   * credential fails at the !!.
   */
  object OnVerifiableCredentialNudge2 : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerifiableCredentialNudge2> {
    val RESPONSE_NAMES: List<String> = listOf("credential")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerifiableCredentialNudge2 {
      var _credential: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens the nested object and buffers it, which Credential needs for its
          // rewinds.
          0 -> _credential = Credential.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerifiableCredentialNudge2(
        credential = _credential!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerifiableCredentialNudge2) {
      writer.name("credential")
      // The same obj(true) wrapper opens and closes the nested object around the fields Credential
      // writes.
      Credential.obj(true).toJson(writer, customScalarAdapters, value.credential)
    }
  }

  /**
   * Reads the other nudge variant, which carries only a required ref string; a missing ref fails
   * at the !!.
   */
  object OnVerificationsOpenDetailsNudge : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerificationsOpenDetailsNudge> {
    val RESPONSE_NAMES: List<String> = listOf("ref")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerificationsOpenDetailsNudge {
      var _ref: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ref = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerificationsOpenDetailsNudge(
        ref = _ref!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerificationsOpenDetailsNudge) {
      writer.name("ref")
      StringAdapter.toJson(writer, customScalarAdapters, value.ref)
    }
  }

  /**
   * Reads the nudge, which is one of two variants told apart by __typename, using the same
   * two-pass read as Credential: __typename first, then a rewind for each matching variant.
   */
  object Nudge : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Nudge> {
    /**
     * __typename is the only shared key; everything else belongs to a variant and is read after
     * rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Nudge {
      var ___typename: String? = null
      var _onVerifiableCredentialNudge2: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerifiableCredentialNudge2? = null
      var _onVerificationsOpenDetailsNudge: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnVerificationsOpenDetailsNudge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Example: for __typename VerificationsOpenDetailsNudge this check is false and the next is
      // true, so only onVerificationsOpenDetailsNudge is set, from the ref key.
      if (possibleTypes("VerifiableCredentialNudge2").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        // Needs the buffering that Nudge.obj(true) in ProfileVerifications provides.
        reader.rewind()
        _onVerifiableCredentialNudge2 = OnVerifiableCredentialNudge2.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("VerificationsOpenDetailsNudge").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onVerificationsOpenDetailsNudge = OnVerificationsOpenDetailsNudge.fromJson(reader, customScalarAdapters)
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Nudge(
        __typename = ___typename!!,
        onVerifiableCredentialNudge2 = _onVerifiableCredentialNudge2,
        onVerificationsOpenDetailsNudge = _onVerificationsOpenDetailsNudge,
      )
    }

    /**
     * Variant parts that are null are left out, so the output for an unrecognised __typename holds
     * only that key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Nudge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onVerifiableCredentialNudge2 != null) {
        OnVerifiableCredentialNudge2.toJson(writer, customScalarAdapters, value.onVerifiableCredentialNudge2)
      }

      if (value.onVerificationsOpenDetailsNudge != null) {
        OnVerificationsOpenDetailsNudge.toJson(writer, customScalarAdapters, value.onVerificationsOpenDetailsNudge)
      }
    }
  }

  /**
   * Parses the same url and label pair as OnWorkplaceVerifiableCredential but builds
   * OnWorkplaceVerifiableCredential1, the type Credential1 holds.
   */
  object OnWorkplaceVerifiableCredential1 : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential1> {
    val RESPONSE_NAMES: List<String> = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential1 {
      var _url: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential1(
        url = _url!!,
        label = _label!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential1) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Parses the same url and label pair as OnIdentityVerifiableCredential but builds
   * OnIdentityVerifiableCredential1 for Credential1.
   */
  object OnIdentityVerifiableCredential1 : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential1> {
    val RESPONSE_NAMES: List<String> = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential1 {
      var _url: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential1(
        url = _url!!,
        label = _label!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential1) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Licence credentials add three optional fields to url and label; only url and label are
   * required, so a licence credential with just those two keys still parses.
   */
  object OnLicenceVerifiableCredential : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnLicenceVerifiableCredential> {
    val RESPONSE_NAMES: List<String> = listOf("url", "label", "verificationMessage", "trackingEntityName", "expiryStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnLicenceVerifiableCredential {
      var _url: String? = null
      var _label: String? = null
      var _verificationMessage: String? = null
      var _trackingEntityName: String? = null
      var _expiryStatus: CredentialExpiryStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into Kotlin null; a missing key also leaves null, since
          // the local starts out null.
          2 -> _verificationMessage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _trackingEntityName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // expiryStatus is decoded by CredentialExpiryStatus_ResponseAdapter, the same adapter
          // Credential2 uses for its own expiryStatus.
          4 -> _expiryStatus = CredentialExpiryStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnLicenceVerifiableCredential(
        url = _url!!,
        label = _label!!,
        verificationMessage = _verificationMessage,
        trackingEntityName = _trackingEntityName,
        expiryStatus = _expiryStatus,
      )
    }

    /**
     * Every key is written, with the optional ones written as JSON null when absent, so the output
     * always has all five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnLicenceVerifiableCredential) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("verificationMessage")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.verificationMessage)

      writer.name("trackingEntityName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.trackingEntityName)

      writer.name("expiryStatus")
      CredentialExpiryStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryStatus)
    }
  }

  /**
   * Qualification credentials carry only url and label, read and checked the same way as the
   * workplace and identity ones.
   */
  object OnQualificationVerifiableCredential : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnQualificationVerifiableCredential> {
    val RESPONSE_NAMES: List<String> = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnQualificationVerifiableCredential {
      var _url: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnQualificationVerifiableCredential(
        url = _url!!,
        label = _label!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnQualificationVerifiableCredential) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Right-to-work credentials also carry only a required url and label.
   */
  object OnRightToWorkVerifiableCredential : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnRightToWorkVerifiableCredential> {
    val RESPONSE_NAMES: List<String> = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnRightToWorkVerifiableCredential {
      var _url: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnRightToWorkVerifiableCredential(
        url = _url!!,
        label = _label!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnRightToWorkVerifiableCredential) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads one credential in a verifiable group; it follows the same two-pass read as Credential
   * but chooses among five concrete types.
   */
  object Credential1 : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential1> {
    /**
     * The first pass reads only __typename and label; per-type fields such as expiryStatus or
     * verificationMessage are read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential1 {
      var ___typename: String? = null
      var _label: String? = null
      var _onWorkplaceVerifiableCredential: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnWorkplaceVerifiableCredential1? = null
      var _onIdentityVerifiableCredential: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnIdentityVerifiableCredential1? = null
      var _onLicenceVerifiableCredential: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnLicenceVerifiableCredential? = null
      var _onQualificationVerifiableCredential: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnQualificationVerifiableCredential? = null
      var _onRightToWorkVerifiableCredential: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.OnRightToWorkVerifiableCredential? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // The five checks are independent ifs, each rewinding before its own read. Example:
      // __typename LicenceVerifiableCredential matches only the third check, so
      // onLicenceVerifiableCredential is set and the other four stay null.
      if (possibleTypes("WorkplaceVerifiableCredential").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        // Relies on the buffered reader from Credential1.obj(true) in Verifiable.
        reader.rewind()
        _onWorkplaceVerifiableCredential = OnWorkplaceVerifiableCredential1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("IdentityVerifiableCredential").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onIdentityVerifiableCredential = OnIdentityVerifiableCredential1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("LicenceVerifiableCredential").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLicenceVerifiableCredential = OnLicenceVerifiableCredential.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("QualificationVerifiableCredential").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onQualificationVerifiableCredential = OnQualificationVerifiableCredential.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("RightToWorkVerifiableCredential").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onRightToWorkVerifiableCredential = OnRightToWorkVerifiableCredential.fromJson(reader, customScalarAdapters)
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential1(
        __typename = ___typename!!,
        label = _label!!,
        onWorkplaceVerifiableCredential = _onWorkplaceVerifiableCredential,
        onIdentityVerifiableCredential = _onIdentityVerifiableCredential,
        onLicenceVerifiableCredential = _onLicenceVerifiableCredential,
        onQualificationVerifiableCredential = _onQualificationVerifiableCredential,
        onRightToWorkVerifiableCredential = _onRightToWorkVerifiableCredential,
      )
    }

    /**
     * Writes __typename and label first, then the fields of each non-null per-type part, in the
     * same order as the checks in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      if (value.onWorkplaceVerifiableCredential != null) {
        OnWorkplaceVerifiableCredential1.toJson(writer, customScalarAdapters, value.onWorkplaceVerifiableCredential)
      }

      if (value.onIdentityVerifiableCredential != null) {
        OnIdentityVerifiableCredential1.toJson(writer, customScalarAdapters, value.onIdentityVerifiableCredential)
      }

      if (value.onLicenceVerifiableCredential != null) {
        OnLicenceVerifiableCredential.toJson(writer, customScalarAdapters, value.onLicenceVerifiableCredential)
      }

      if (value.onQualificationVerifiableCredential != null) {
        OnQualificationVerifiableCredential.toJson(writer, customScalarAdapters, value.onQualificationVerifiableCredential)
      }

      if (value.onRightToWorkVerifiableCredential != null) {
        OnRightToWorkVerifiableCredential.toJson(writer, customScalarAdapters, value.onRightToWorkVerifiableCredential)
      }
    }
  }

  /**
   * Reads one entry of the verifiable list: a required label, an optional credentials list and an
   * optional pendingCount.
   */
  object Verifiable : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verifiable> {
    val RESPONSE_NAMES: List<String> = listOf("credentials", "label", "pendingCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verifiable {
      var _credentials: List<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential1>? = null
      var _label: String? = null
      var _pendingCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the JSON array is an object read through a buffered Credential1
          // adapter; the list itself may be null, but by its type its elements may not.
          0 -> _credentials = Credential1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // pendingCount stays null both when the key is absent and when it is JSON null; a count
          // of zero comes through as 0.
          2 -> _pendingCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only label is required; credentials and pendingCount pass through as read.
      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verifiable(
        credentials = _credentials,
        label = _label!!,
        pendingCount = _pendingCount,
      )
    }

    /**
     * Writes all three keys, emitting null for a missing list or count.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verifiable) {
      writer.name("credentials")
      Credential1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.credentials)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("pendingCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.pendingCount)
    }
  }

  /**
   * Reads one name with its list of string values; both are required and a missing key fails at
   * the !!.
   */
  object CredentialInfo : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.CredentialInfo> {
    val RESPONSE_NAMES: List<String> = listOf("name", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.CredentialInfo {
      var _name: String? = null
      var _values: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array of non-null strings; an empty array gives an empty list, not
          // null.
          1 -> _values = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.CredentialInfo(
        name = _name!!,
        values = _values!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.CredentialInfo) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("values")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Reads one verified credential. It has no __typename branching, so it needs no rewind, and
   * Verified wraps it in plain obj().
   */
  object Credential2 : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential2> {
    val RESPONSE_NAMES: List<String> = listOf("credentialInfo", "credentialType", "label", "expiryStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential2 {
      var _credentialInfo: List<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.CredentialInfo>? = null
      var _credentialType: String? = null
      var _label: String? = null
      var _expiryStatus: CredentialExpiryStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // credentialInfo is a required list of objects, with obj() opening each object around
          // CredentialInfo.
          0 -> _credentialInfo = CredentialInfo.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _credentialType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _expiryStatus = CredentialExpiryStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Three of the four fields are required; expiryStatus alone may stay null.
      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential2(
        credentialInfo = _credentialInfo!!,
        credentialType = _credentialType!!,
        label = _label!!,
        expiryStatus = _expiryStatus,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential2) {
      writer.name("credentialInfo")
      CredentialInfo.obj().list().toJson(writer, customScalarAdapters, value.credentialInfo)

      writer.name("credentialType")
      StringAdapter.toJson(writer, customScalarAdapters, value.credentialType)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("expiryStatus")
      CredentialExpiryStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryStatus)
    }
  }

  /**
   * Reads one entry of the verified list: an optional list of Credential2 and a required label.
   */
  object Verified : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verified> {
    val RESPONSE_NAMES: List<String> = listOf("credentials", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verified {
      var _credentials: List<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Credential2>? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here, since Credential2 reads its object in a single pass.
          0 -> _credentials = Credential2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verified(
        credentials = _credentials,
        label = _label!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verified) {
      writer.name("credentials")
      Credential2.obj().list().nullable().toJson(writer, customScalarAdapters, value.credentials)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the container object. Every field is optional, so an empty JSON object gives an instance
   * with nudge, verifiable and verified all null, and nothing throws.
   */
  object ProfileVerifications : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.ProfileVerifications> {
    val RESPONSE_NAMES: List<String> = listOf("nudge", "verifiable", "verified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.ProfileVerifications {
      var _nudge: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Nudge? = null
      var _verifiable: List<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verifiable>? = null
      var _verified: List<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.Verified>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the nudge needs the buffered obj(true), because Nudge rewinds; the two lists use
          // obj() per entry, and Verifiable requests buffering for its own credentials further
          // down.
          0 -> _nudge = Nudge.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _verifiable = Verifiable.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _verified = Verified.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.ProfileVerifications(
        nudge = _nudge,
        verifiable = _verifiable,
        verified = _verified,
      )
    }

    /**
     * Writes each key, with null for an absent part, using the same wrapper chains as fromJson so
     * the written JSON has the shape the reader expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.ProfileVerifications) {
      writer.name("nudge")
      Nudge.obj(true).nullable().toJson(writer, customScalarAdapters, value.nudge)

      writer.name("verifiable")
      Verifiable.obj().list().nullable().toJson(writer, customScalarAdapters, value.verifiable)

      writer.name("verified")
      Verified.obj().list().nullable().toJson(writer, customScalarAdapters, value.verified)
    }
  }

  /**
   * Entry point for the fragment: it reads the profileVerifications key from an object the caller
   * has already opened, since no beginObject is called here.
   */
  object ProfileVerificationsFragment : Adapter<seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("profileVerifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment {
      var _profileVerifications: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment.ProfileVerifications? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent profileVerifications gives a fragment whose profileVerifications is
          // null.
          0 -> _profileVerifications = ProfileVerifications.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment(
        profileVerifications = _profileVerifications,
      )
    }

    /**
     * Writes into the caller's open object, matching how fromJson reads without opening one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment) {
      writer.name("profileVerifications")
      ProfileVerifications.obj().nullable().toJson(writer, customScalarAdapters, value.profileVerifications)
    }
  }
}
