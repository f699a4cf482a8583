package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.CredentialExpiryStatus
import seek.base.graphql.data.type.LicenceStatus
import seek.base.graphql.data.type.adapter.CredentialExpiryStatus_ResponseAdapter
import seek.base.graphql.data.type.adapter.LicenceStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object LicencesFragmentImpl_ResponseAdapter {
  public object LicencesFragment : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("licences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment {
      var _licences: List<seek.base.profile.data.graphql.fragment.LicencesFragment.Licence>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _licences = Licence.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.LicencesFragment(
        licences = _licences!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment) {
      writer.name("licences")
      Licence.obj().list().toJson(writer, customScalarAdapters, value.licences)
    }
  }

  public object Licence : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.Licence> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "issuingOrganisation", "issueDate", "expiryDate", "noExpiryDate", "description", "formattedDate", "status", "verificationUrl", "verificationMessage", "credential")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.Licence {
      var _id: String? = null
      var _name: seek.base.profile.data.graphql.fragment.LicencesFragment.Name? = null
      var _issuingOrganisation: String? = null
      var _issueDate: seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate? = null
      var _expiryDate: seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate? = null
      var _noExpiryDate: Boolean? = null
      var _description: String? = null
      var _formattedDate: String? = null
      var _status: LicenceStatus? = null
      var _verificationUrl: String? = null
      var _verificationMessage: String? = null
      var _credential: seek.base.profile.data.graphql.fragment.LicencesFragment.Credential? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Name.obj().fromJson(reader, customScalarAdapters)
          2 -> _issuingOrganisation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _issueDate = IssueDate.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _expiryDate = ExpiryDate.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _noExpiryDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _formattedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _status = LicenceStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _verificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _verificationMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _credential = Credential.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.LicencesFragment.Licence(
        id = _id!!,
        name = _name!!,
        issuingOrganisation = _issuingOrganisation,
        issueDate = _issueDate,
        expiryDate = _expiryDate,
        noExpiryDate = _noExpiryDate!!,
        description = _description,
        formattedDate = _formattedDate,
        status = _status,
        verificationUrl = _verificationUrl,
        verificationMessage = _verificationMessage,
        credential = _credential
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.Licence) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Name.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("issuingOrganisation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuingOrganisation)
      writer.name("issueDate")
      IssueDate.obj().nullable().toJson(writer, customScalarAdapters, value.issueDate)
      writer.name("expiryDate")
      ExpiryDate.obj().nullable().toJson(writer, customScalarAdapters, value.expiryDate)
      writer.name("noExpiryDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.noExpiryDate)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("formattedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedDate)
      writer.name("status")
      LicenceStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("verificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationUrl)
      writer.name("verificationMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationMessage)
      writer.name("credential")
      Credential.obj().nullable().toJson(writer, customScalarAdapters, value.credential)
    }
  }

  public object Name : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.Name> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.Name {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.LicencesFragment.Name(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.Name) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object IssueDate : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate {
      var _month: Int? = null
      var _year: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate(
        month = _month!!,
        year = _year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.IssueDate) {
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  public object ExpiryDate : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate {
      var _month: Int? = null
      var _year: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate(
        month = _month!!,
        year = _year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.ExpiryDate) {
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  public object Credential : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.Credential> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteVerificationUrl", "manageVerificationUrl", "credentialInfo", "expiryStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.Credential {
      var _deleteVerificationUrl: String? = null
      var _manageVerificationUrl: String? = null
      var _credentialInfo: List<seek.base.profile.data.graphql.fragment.LicencesFragment.CredentialInfo>? = null
      var _expiryStatus: CredentialExpiryStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteVerificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _manageVerificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _credentialInfo = CredentialInfo.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _expiryStatus = CredentialExpiryStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.LicencesFragment.Credential(
        deleteVerificationUrl = _deleteVerificationUrl,
        manageVerificationUrl = _manageVerificationUrl,
        credentialInfo = _credentialInfo!!,
        expiryStatus = _expiryStatus
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.Credential) {
      writer.name("deleteVerificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteVerificationUrl)
      writer.name("manageVerificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.manageVerificationUrl)
      writer.name("credentialInfo")
      CredentialInfo.obj().list().toJson(writer, customScalarAdapters, value.credentialInfo)
      writer.name("expiryStatus")
      CredentialExpiryStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryStatus)
    }
  }

  public object CredentialInfo : Adapter<seek.base.profile.data.graphql.fragment.LicencesFragment.CredentialInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "values")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.LicencesFragment.CredentialInfo {
      var _name: String? = null
      var _values: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _values = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.LicencesFragment.CredentialInfo(
        name = _name!!,
        values = _values!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.LicencesFragment.CredentialInfo) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("values")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    }
  }
}
