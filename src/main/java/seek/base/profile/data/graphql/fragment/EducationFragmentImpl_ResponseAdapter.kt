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
import seek.base.graphql.data.type.CredentialExpiryStatus
import seek.base.graphql.data.type.adapter.CredentialExpiryStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object EducationFragmentImpl_ResponseAdapter {
  public object EducationFragment : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("qualifications", "unconfirmedQualifications")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment {
      var _qualifications: List<seek.base.profile.data.graphql.fragment.EducationFragment.Qualification>? = null
      var _unconfirmedQualifications: List<seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _qualifications = Qualification.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _unconfirmedQualifications = UnconfirmedQualification.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment(
        qualifications = _qualifications!!,
        unconfirmedQualifications = _unconfirmedQualifications!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment) {
      writer.name("qualifications")
      Qualification.obj().list().toJson(writer, customScalarAdapters, value.qualifications)
      writer.name("unconfirmedQualifications")
      UnconfirmedQualification.obj().list().toJson(writer, customScalarAdapters, value.unconfirmedQualifications)
    }
  }

  public object Qualification : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.Qualification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "institute", "completed", "completionDate", "formattedCompletion", "highlights", "verificationUrl", "credential")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.Qualification {
      var _id: String? = null
      var _name: seek.base.profile.data.graphql.fragment.EducationFragment.Name? = null
      var _institute: seek.base.profile.data.graphql.fragment.EducationFragment.Institute? = null
      var _completed: Boolean? = null
      var _completionDate: seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate? = null
      var _formattedCompletion: String? = null
      var _highlights: String? = null
      var _verificationUrl: String? = null
      var _credential: seek.base.profile.data.graphql.fragment.EducationFragment.Credential? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = Name.obj().fromJson(reader, customScalarAdapters)
          2 -> _institute = Institute.obj().fromJson(reader, customScalarAdapters)
          3 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _completionDate = CompletionDate.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _formattedCompletion = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _highlights = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _verificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _credential = Credential.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.Qualification(
        id = _id!!,
        name = _name!!,
        institute = _institute!!,
        completed = _completed!!,
        completionDate = _completionDate,
        formattedCompletion = _formattedCompletion!!,
        highlights = _highlights,
        verificationUrl = _verificationUrl,
        credential = _credential
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.Qualification) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Name.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("institute")
      Institute.obj().toJson(writer, customScalarAdapters, value.institute)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("completionDate")
      CompletionDate.obj().nullable().toJson(writer, customScalarAdapters, value.completionDate)
      writer.name("formattedCompletion")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedCompletion)
      writer.name("highlights")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlights)
      writer.name("verificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationUrl)
      writer.name("credential")
      Credential.obj().nullable().toJson(writer, customScalarAdapters, value.credential)
    }
  }

  public object Name : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.Name> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.Name {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.Name(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.Name) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Institute : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.Institute> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.Institute {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.Institute(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.Institute) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object CompletionDate : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate> {
    public val RESPONSE_NAMES: List<String> = listOf("year", "month")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate {
      var _year: Int? = null
      var _month: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate(
        year = _year!!,
        month = _month
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate) {
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
  }

  public object Credential : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.Credential> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteVerificationUrl", "manageVerificationUrl", "credentialInfo", "expiryStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.Credential {
      var _deleteVerificationUrl: String? = null
      var _manageVerificationUrl: String? = null
      var _credentialInfo: List<seek.base.profile.data.graphql.fragment.EducationFragment.CredentialInfo>? = null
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

      return seek.base.profile.data.graphql.fragment.EducationFragment.Credential(
        deleteVerificationUrl = _deleteVerificationUrl,
        manageVerificationUrl = _manageVerificationUrl,
        credentialInfo = _credentialInfo!!,
        expiryStatus = _expiryStatus
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.Credential) {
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

  public object CredentialInfo : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.CredentialInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "values")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.CredentialInfo {
      var _name: String? = null
      var _values: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _values = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.CredentialInfo(
        name = _name!!,
        values = _values!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.CredentialInfo) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("values")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    }
  }

  public object UnconfirmedQualification : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "institute", "completed", "completionDate", "formattedCompletion", "highlights")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification {
      var _id: String? = null
      var _name: seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedName? = null
      var _institute: seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedInstitute? = null
      var _completed: Boolean? = null
      var _completionDate: seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedCompletionDate? = null
      var _formattedCompletion: String? = null
      var _highlights: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = UnconfirmedName.obj().fromJson(reader, customScalarAdapters)
          2 -> _institute = UnconfirmedInstitute.obj().fromJson(reader, customScalarAdapters)
          3 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _completionDate = UnconfirmedCompletionDate.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _formattedCompletion = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _highlights = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification(
        id = _id!!,
        name = _name!!,
        institute = _institute!!,
        completed = _completed!!,
        completionDate = _completionDate,
        formattedCompletion = _formattedCompletion!!,
        highlights = _highlights
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      UnconfirmedName.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("institute")
      UnconfirmedInstitute.obj().toJson(writer, customScalarAdapters, value.institute)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("completionDate")
      UnconfirmedCompletionDate.obj().nullable().toJson(writer, customScalarAdapters, value.completionDate)
      writer.name("formattedCompletion")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedCompletion)
      writer.name("highlights")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlights)
    }
  }

  public object UnconfirmedName : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedName> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedName {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedName(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedName) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object UnconfirmedInstitute : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedInstitute> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedInstitute {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedInstitute(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedInstitute) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object UnconfirmedCompletionDate : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedCompletionDate> {
    public val RESPONSE_NAMES: List<String> = listOf("year", "month")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedCompletionDate {
      var _year: Int? = null
      var _month: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedCompletionDate(
        year = _year!!,
        month = _month
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedCompletionDate) {
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
  }
}
