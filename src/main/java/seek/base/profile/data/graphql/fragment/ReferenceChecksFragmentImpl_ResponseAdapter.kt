/*
 * Converts the reference-check fragment to and from JSON with one adapter per data class, nested
 * in the same shape as the data. Reading starts at the outer adapter, which parses a nullable list
 * of checks; each check parses a required list of references, and each reference calls the three
 * date adapters for its labelled dates. Around each nested adapter, obj() opens and closes the
 * JSON object, list() handles the array and nullable() passes JSON null through, so the inner
 * fromJson and toJson bodies only read or write named fields. Every adapter rebuilds its result
 * from local variables on each call and keeps no state between calls.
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
object ReferenceChecksFragmentImpl_ResponseAdapter {
  /**
   * Reads or writes the one-field start date object. The caller, normally through obj(), has
   * already opened the object.
   */
  object FromDate : Adapter<seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.FromDate> {
    val RESPONSE_NAMES: List<String> = listOf("shortAbsoluteLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.FromDate {
      var _shortAbsoluteLabel: String? = null

      // Any selectName result other than 0 ends the loop, after which the label must have been
      // seen.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object such as {} leaves the label null, so the !! throws instead of producing an empty
      // date.
      return seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.FromDate(
        shortAbsoluteLabel = _shortAbsoluteLabel!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.FromDate) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  /**
   * Same shape as FromDate, but the Reference adapter reaches it through nullable(), so a missing
   * or null end date never gets here.
   */
  object ToDate : Adapter<seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ToDate> {
    val RESPONSE_NAMES: List<String> = listOf("shortAbsoluteLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ToDate {
      var _shortAbsoluteLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only reached for a present end-date object, whose label is still required.
      return seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ToDate(
        shortAbsoluteLabel = _shortAbsoluteLabel!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ToDate) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  /**
   * Same one-label shape as the other dates; the reference date field that uses it is required.
   */
  object ReferenceDate : Adapter<seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceDate> {
    val RESPONSE_NAMES: List<String> = listOf("shortAbsoluteLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceDate {
      var _shortAbsoluteLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceDate(
        shortAbsoluteLabel = _shortAbsoluteLabel!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceDate) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  object Reference : Adapter<seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.Reference> {
    /**
     * Each name's position is the index matched in the when below. Reordering this list without
     * moving the branches would store values in the wrong locals; for example, "toDate" at index 4
     * must stay paired with the nullable ToDate reader.
     */
    val RESPONSE_NAMES: List<String> = listOf("refereeFullName", "organisationName", "relationshipText", "fromDate", "toDate", "candidateRoleTitle", "refereeRoleTitle", "referenceDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.Reference {
      var _refereeFullName: String? = null
      var _organisationName: String? = null
      var _relationshipText: String? = null
      var _fromDate: seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.FromDate? = null
      var _toDate: seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ToDate? = null
      var _candidateRoleTitle: String? = null
      var _refereeRoleTitle: String? = null
      var _referenceDate: seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceDate? = null

      // Keys may come in any order because each one is routed by index into its own local. A
      // repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _refereeFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _organisationName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _relationshipText = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only toDate, at index 4, is read through nullable(), which turns a JSON null into
          // Kotlin null. The two other dates go through obj() alone.
          3 -> _fromDate = FromDate.obj().fromJson(reader, customScalarAdapters)
          4 -> _toDate = ToDate.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _candidateRoleTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _refereeRoleTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _referenceDate = ReferenceDate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Seven of the eight fields are forced with !!. A response missing, say, refereeRoleTitle
      // therefore throws a NullPointerException, while a missing toDate just leaves that field
      // null.
      return seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.Reference(
        refereeFullName = _refereeFullName!!,
        organisationName = _organisationName!!,
        relationshipText = _relationshipText!!,
        fromDate = _fromDate!!,
        toDate = _toDate,
        candidateRoleTitle = _candidateRoleTitle!!,
        refereeRoleTitle = _refereeRoleTitle!!,
        referenceDate = _referenceDate!!,
      )
    }

    /**
     * Writes all eight keys in the RESPONSE_NAMES order. A null toDate is still written as the key
     * followed by a JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.Reference) {
      writer.name("refereeFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.refereeFullName)

      writer.name("organisationName")
      StringAdapter.toJson(writer, customScalarAdapters, value.organisationName)

      writer.name("relationshipText")
      StringAdapter.toJson(writer, customScalarAdapters, value.relationshipText)

      writer.name("fromDate")
      FromDate.obj().toJson(writer, customScalarAdapters, value.fromDate)

      writer.name("toDate")
      ToDate.obj().nullable().toJson(writer, customScalarAdapters, value.toDate)

      writer.name("candidateRoleTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.candidateRoleTitle)

      writer.name("refereeRoleTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.refereeRoleTitle)

      writer.name("referenceDate")
      ReferenceDate.obj().toJson(writer, customScalarAdapters, value.referenceDate)
    }
  }

  object ReferenceCheck : Adapter<seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceCheck> {
    val RESPONSE_NAMES: List<String> = listOf("id", "references")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceCheck {
      var _id: String? = null
      var _references: List<seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.Reference>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // references is a required array: list() reads every element with the Reference adapter,
          // and an empty array gives an empty list rather than a failure.
          1 -> _references = Reference.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A check with no references key fails here on the !!, even though an empty references array
      // would pass.
      return seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceCheck(
        id = _id!!,
        references = _references!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceCheck) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("references")
      Reference.obj().list().toJson(writer, customScalarAdapters, value.references)
    }
  }

  /**
   * Top-level adapter for the fragment; it reads the fields of an object that the caller has
   * already opened.
   */
  object ReferenceChecksFragment : Adapter<seek.base.profile.data.graphql.fragment.ReferenceChecksFragment> {
    val RESPONSE_NAMES: List<String> = listOf("referenceChecks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ReferenceChecksFragment {
      var _referenceChecks: List<seek.base.profile.data.graphql.fragment.ReferenceChecksFragment.ReferenceCheck>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole is nullable, so JSON null gives a null referenceChecks. Each
          // element, however, goes through obj() without nullable().
          0 -> _referenceChecks = ReferenceCheck.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! here: an absent referenceChecks key and an explicit null both give a fragment whose
      // referenceChecks is null.
      return seek.base.profile.data.graphql.fragment.ReferenceChecksFragment(
        referenceChecks = _referenceChecks,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ReferenceChecksFragment) {
      writer.name("referenceChecks")
      // A null list is written as the key followed by JSON null, so the output always contains
      // referenceChecks.
      ReferenceCheck.obj().list().nullable().toJson(writer, customScalarAdapters, value.referenceChecks)
    }
  }
}
