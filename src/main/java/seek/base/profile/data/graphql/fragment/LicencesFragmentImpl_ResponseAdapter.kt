/*
 * Converts licence JSON to and from LicencesFragment. LicencesFragment reads the licences array
 * through Licence. Licence passes its nested name, issueDate and expiryDate objects to Name,
 * IssueDate and ExpiryDate, and its status to LicenceStatus_ResponseAdapter. Every fromJson
 * collects fields into nullable locals as the reader reaches them, in any order, and then builds
 * the data class with !! on the required fields, so a response missing one of them throws instead
 * of giving a partial object. Every toJson writes all fields in RESPONSE_NAMES order and writes
 * JSON null for optional values that are null.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.LicenceStatus
import seek.base.graphql.data.type.adapter.LicenceStatus_ResponseAdapter

/**
 * Nested adapters refer to their siblings by simple name, so Name here means this object's
 * LicencesFragment.Name adapter, not the one in LanguagesFragmentImpl_ResponseAdapter.
 */
public object LicencesFragmentImpl_ResponseAdapter {
  public object LicencesFragment : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("licences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment {
      var licences: List<seek.base.profile.data.graphql.fragment.LicencesFragment.Licence>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through Licence wrapped by obj(), which opens and closes that
          // element's JSON object; an empty array gives an empty list.
          0 -> licences = Licence.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the licences key never appeared, licences is still null and !! throws
      // NullPointerException.
      return seek.base.profile.data.graphql.fragment.LicencesFragment(
        licences = licences!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment) {
      writer.name("licences")
      Licence.obj().list().toJson(writer, customScalarAdapters, value.licences)
    }
  }

  public object Licence : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.Licence> {
    /**
     * Positions 0 to 10 in this list are the branch labels in fromJson. A name added here without
     * a matching branch would fall to else and stop reading the licence early.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "issuingOrganisation", "issueDate", "expiryDate", "noExpiryDate", "description", "status", "formattedDate", "verificationUrl", "verificationMessage")

    /**
     * Every local starts as null, so a required field that never arrives can be detected when the
     * Licence is built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.Licence {
      var id: String? = null
      var name: seek.base.profile.data.graphql.fragment.LicencesFragment.Name? = null
      var issuingOrganisation: String? = null
      var issueDate: seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate? = null
      var expiryDate: seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate? = null
      var noExpiryDate: Boolean? = null
      var description: String? = null
      var status: LicenceStatus? = null
      var formattedDate: String? = null
      var verificationUrl: String? = null
      var verificationMessage: String? = null

      // Fields are accepted in any order, because each branch only assigns its own local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Name.obj().fromJson(reader, customScalarAdapters)
          2 -> issuingOrganisation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null issueDate; otherwise obj() opens the date
          // object and IssueDate reads month and year.
          3 -> issueDate = IssueDate.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> expiryDate = ExpiryDate.obj().nullable().fromJson(reader, customScalarAdapters)
          // noExpiryDate is non-null in the model, so BooleanAdapter is used here without
          // nullable().
          5 -> noExpiryDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The status enum is read by its own generated adapter, wrapped in nullable() so it can
          // accept null.
          7 -> status = LicenceStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> formattedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> verificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> verificationMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name and noExpiryDate take !!, so a licence lacking any of them throws
      // NullPointerException. For example, {"id":"1","noExpiryDate":false} with no name fails
      // here. The other eight fields stay null when absent.
      return seek.base.profile.data.graphql.fragment.LicencesFragment.Licence(
        id = id!!,
        name = name!!,
        issuingOrganisation = issuingOrganisation,
        issueDate = issueDate,
        expiryDate = expiryDate,
        noExpiryDate = noExpiryDate!!,
        description = description,
        status = status,
        formattedDate = formattedDate,
        verificationUrl = verificationUrl,
        verificationMessage = verificationMessage
      )
    }

    /**
     * Writes name and value pairs inside the object its caller opened. Each writer.name call must
     * come before its value, and the order follows RESPONSE_NAMES.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.Licence) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Name.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("issuingOrganisation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuingOrganisation)
      writer.name("issueDate")
      // A null issueDate is written as JSON null rather than left out, and the same holds for each
      // nullable field below.
      IssueDate.obj().nullable().toJson(writer, customScalarAdapters, value.issueDate)
      writer.name("expiryDate")
      ExpiryDate.obj().nullable().toJson(writer, customScalarAdapters, value.expiryDate)
      writer.name("noExpiryDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.noExpiryDate)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("status")
      LicenceStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("formattedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedDate)
      writer.name("verificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationUrl)
      writer.name("verificationMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationMessage)
    }
  }

  /**
   * Has the same shape as the languages Name adapter but is bound to LicencesFragment.Name, so the
   * two cannot be used in place of each other.
   */
  public object Name : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.Name> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.Name {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text is required and throws at !! when absent; ontologyId stays null if it is missing.
      return seek.base.profile.data.graphql.fragment.LicencesFragment.Name(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.Name) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads a month and year pair. For an object holding only year, the loop sees index 1 once,
   * month stays null, and IssueDate(month = null, year) is returned; if year is missing, year!!
   * throws.
   */
  public object IssueDate : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate {
      var month: Int? = null
      var year: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null for month.
          0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate(
        month = month,
        year = year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate) {
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  /**
   * Parses exactly like IssueDate but produces ExpiryDate; the two share the same RESPONSE_NAMES
   * contents and logic, so a change to the date shape needs both updated.
   */
  public object ExpiryDate : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate {
      var month: Int? = null
      var year: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // year!! throws when the year key is absent; month stays null.
      return seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate(
        month = month,
        year = year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate) {
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }
}
