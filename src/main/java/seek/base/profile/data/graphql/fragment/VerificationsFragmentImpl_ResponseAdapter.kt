/*
 * Converts the verifications part of a GraphQL profile response between JSON and the
 * VerificationsFragment model classes, with one adapter object per nested model type. Reading
 * starts at the VerificationsFragment adapter and descends through Verifications into the nudge,
 * verified, verifiable and pending entries. Each adapter loops over field names and passes nested
 * values to the next adapter, wrapped by obj, list and nullable. Writing walks the same tree in a
 * fixed field order. The nudge is read through a buffered reader so its adapter can rewind and
 * read the object again for each matching concrete type, and required fields are checked after
 * reading, so one missing field fails the whole parse.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * The nested adapters keep no mutable state, only fixed name lists, so each one can be reused
 * across calls and nested inside the others.
 */
public object VerificationsFragmentImpl_ResponseAdapter {

  public object VerificationsFragment : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment> {
    /**
     * The index of each name here is the value selectName returns, so the when branches below must
     * match this order.
     */
    public val RESPONSE_NAMES = listOf("verifications")

    /**
     * Reads the fields of an already opened object and builds the model; the caller, or an obj
     * wrapper, opens and closes the braces.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment {
      var verifications: seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifications? = null

      // selectName skips fields not listed in RESPONSE_NAMES and returns -1 once the object has no
      // more fields, which reaches else and ends the loop. If a name appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent field and a JSON null both leave verifications null, and obj() opens and
          // closes the nested object around the Verifications adapter.
          0 -> verifications = Verifications.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.VerificationsFragment(
        verifications = verifications
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment) {
      // Writes only the field name and its value into an object the caller has already opened, and
      // a null verifications is written as an explicit JSON null.
      writer.name("verifications")
      Verifications.obj().nullable().toJson(writer, customScalarAdapters, value.verifications)
    }
  }

  public object Verifications : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifications> {
    public val RESPONSE_NAMES = listOf("nudge", "verified", "verifiable", "pending")

    /**
     * Collects the four fields in any order they arrive, then checks which required ones were seen
     * before building the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifications {
      var nudge: seek.base.profile.data.graphql.fragment.VerificationsFragment.Nudge? = null
      var verified: List<seek.base.profile.data.graphql.fragment.VerificationsFragment.Verified>? = null
      var verifiable: List<seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifiable>? = null
      var pending: List<seek.base.profile.data.graphql.fragment.VerificationsFragment.Pending>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nudge object so that Nudge.fromJson can call rewind on it;
          // an unbuffered stream could not be read a second time.
          0 -> nudge = Nudge.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // verified and verifiable must be non-null lists of non-null items, while pending may be
          // null as a whole, though its items may not.
          1 -> verified = Verified.obj().list().fromJson(reader, customScalarAdapters)
          2 -> verifiable = Verifiable.obj().list().fromJson(reader, customScalarAdapters)
          3 -> pending = Pending.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! operator throws NullPointerException if verified or verifiable never appeared, so a
      // response that lacks either fails here instead of producing a partial model. An empty array
      // still passes, because only absence is rejected.
      return seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifications(
        nudge = nudge,
        verified = verified!!,
        verifiable = verifiable!!,
        pending = pending
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and a null nudge or pending is written as an
     * explicit JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifications) {
      writer.name("nudge")
      Nudge.obj(true).nullable().toJson(writer, customScalarAdapters, value.nudge)
      writer.name("verified")
      Verified.obj().list().toJson(writer, customScalarAdapters, value.verified)
      writer.name("verifiable")
      Verifiable.obj().list().toJson(writer, customScalarAdapters, value.verifiable)
      writer.name("pending")
      Pending.obj().list().nullable().toJson(writer, customScalarAdapters, value.pending)
    }
  }

  public object Nudge : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.Nudge> {
    /**
     * Only __typename is matched on the first pass. The type-specific fields are skipped and are
     * picked up after a rewind by the matching inline adapter.
     */
    public val RESPONSE_NAMES = listOf("__typename")

    /**
     * Works only on a rewindable reader, which the buffered obj(true) wrapper in Verifications
     * supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.Nudge {
      var __typename: String? = null
      var onVerifiableCredentialNudge: seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerifiableCredentialNudge? = null
      var onVerificationsOpenDetailsNudge: seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerificationsOpenDetailsNudge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A nudge without __typename cannot be matched to a concrete type, so it throws
      // IllegalStateException with this message and builds nothing.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching type condition re-reads the object from the start
      if (possibleTypes("VerifiableCredentialNudge").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind goes back to the start of the buffered nudge object, so the inline adapter sees
        // every field, including __typename, which it skips.
        reader.rewind()
        onVerifiableCredentialNudge = OnVerifiableCredentialNudge.fromJson(reader, customScalarAdapters)

      }
      if (possibleTypes("VerificationsOpenDetailsNudge").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVerificationsOpenDetailsNudge = OnVerificationsOpenDetailsNudge.fromJson(reader, customScalarAdapters)

      }

      return seek.base.profile.data.graphql.fragment.VerificationsFragment.Nudge(
        __typename = __typename,
        onVerifiableCredentialNudge = onVerifiableCredentialNudge,
        onVerificationsOpenDetailsNudge = onVerificationsOpenDetailsNudge
      )
    }

    /**
     * Inline fragment fields go into the same JSON object as __typename with no name of their own,
     * so the output is one flat object like the one that was read. A null fragment writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.Nudge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onVerifiableCredentialNudge != null) {
        OnVerifiableCredentialNudge.toJson(writer, customScalarAdapters, value.onVerifiableCredentialNudge)
      }
      if (value.onVerificationsOpenDetailsNudge != null) {
        OnVerificationsOpenDetailsNudge.toJson(writer, customScalarAdapters, value.onVerificationsOpenDetailsNudge)
      }
    }
  }

  public object OnVerifiableCredentialNudge : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerifiableCredentialNudge> {
    public val RESPONSE_NAMES = listOf("credential")

    /**
     * Reached only after a rewind, when the typename matched VerifiableCredentialNudge; ref and
     * __typename are skipped by selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerifiableCredentialNudge {
      var credential: seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credential = Credential.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A matching nudge that lacks credential fails here with NullPointerException.
      return seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerifiableCredentialNudge(
        credential = credential!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerifiableCredentialNudge) {
      writer.name("credential")
      Credential.obj().toJson(writer, customScalarAdapters, value.credential)
    }
  }

  public object Credential : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential> {
    /**
     * Same fields and handling as Credential2, but it builds a different model class, so each
     * class keeps its own adapter.
     */
    public val RESPONSE_NAMES = listOf("label", "type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential {
      var label: String? = null
      var type: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three strings are required, and a missing one throws NullPointerException here.
      return seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential(
        label = label!!,
        type = type!!,
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object OnVerificationsOpenDetailsNudge : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerificationsOpenDetailsNudge> {
    public val RESPONSE_NAMES = listOf("ref")

    /**
     * Reached only when the typename matched VerificationsOpenDetailsNudge, after a rewind of the
     * buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerificationsOpenDetailsNudge {
      var ref: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ref = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ref is required, so a matching nudge without it throws here.
      return seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerificationsOpenDetailsNudge(
        ref = ref!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.OnVerificationsOpenDetailsNudge) {
      writer.name("ref")
      StringAdapter.toJson(writer, customScalarAdapters, value.ref)
    }
  }

  /**
   * Verified and Verifiable have the same outer shape and differ only in the adapter used for
   * credential items: Credential1 holds a credentialInfo list, while Credential2 holds type and
   * url.
   */
  public object Verified : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.Verified> {
    public val RESPONSE_NAMES = listOf("label", "credentials")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.Verified {
      var label: String? = null
      var credentials: List<seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads an array of objects, each of which holds its own array of CredentialInfo
          // objects, giving two levels of nested lists below this entry.
          1 -> credentials = Credential1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, and an empty credentials array is accepted.
      return seek.base.profile.data.graphql.fragment.VerificationsFragment.Verified(
        label = label!!,
        credentials = credentials!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.Verified) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("credentials")
      Credential1.obj().list().toJson(writer, customScalarAdapters, value.credentials)
    }
  }

  /**
   * Each credential item pairs a label with a list of named value groups.
   */
  public object Credential1 : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential1> {
    public val RESPONSE_NAMES = listOf("label", "credentialInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential1 {
      var label: String? = null
      var credentialInfo: List<seek.base.profile.data.graphql.fragment.VerificationsFragment.CredentialInfo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // credentialInfo is required and non-nullable, and its items must not be null either.
          1 -> credentialInfo = CredentialInfo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential1(
        label = label!!,
        credentialInfo = credentialInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential1) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("credentialInfo")
      CredentialInfo.obj().list().toJson(writer, customScalarAdapters, value.credentialInfo)
    }
  }

  /**
   * Holds one named group of string values inside a verified credential.
   */
  public object CredentialInfo : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.CredentialInfo> {
    public val RESPONSE_NAMES = listOf("name", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.CredentialInfo {
      var name: String? = null
      var values: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() reads a JSON array such as ["a","b"] into listOf("a","b"), and a
          // null element inside the array is not accepted by the plain StringAdapter.
          1 -> values = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.VerificationsFragment.CredentialInfo(
        name = name!!,
        values = values!!
      )
    }

    /**
     * Writing follows the read order, name then values, so a round trip yields the same field
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.CredentialInfo) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("values")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Lists entries whose credentials carry type and url strings, read through the Credential2
   * adapter.
   */
  public object Verifiable : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifiable> {
    public val RESPONSE_NAMES = listOf("label", "credentials")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifiable {
      var label: String? = null
      var credentials: List<seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> credentials = Credential2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifiable(
        label = label!!,
        credentials = credentials!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.Verifiable) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("credentials")
      Credential2.obj().list().toJson(writer, customScalarAdapters, value.credentials)
    }
  }

  public object Credential2 : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential2> {
    public val RESPONSE_NAMES = listOf("label", "type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential2 {
      var label: String? = null
      var type: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // label, type and url are all required, and a missing one throws NullPointerException.
      return seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential2(
        label = label!!,
        type = type!!,
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.Credential2) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Pending entries are the only items of the three lists whose enclosing list may be null.
   */
  public object Pending : Adapter<seek.base.profile.data.graphql.fragment.VerificationsFragment.Pending> {
    public val RESPONSE_NAMES = listOf("label", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.VerificationsFragment.Pending {
      var label: String? = null
      var count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads count as a Kotlin Int.
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // count is required like label, so an entry such as {"label":"x"} with no count throws at
      // the !! here.
      return seek.base.profile.data.graphql.fragment.VerificationsFragment.Pending(
        label = label!!,
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: seek.base.profile.data.graphql.fragment.VerificationsFragment.Pending) {
      // Writes label before count, matching RESPONSE_NAMES.
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
