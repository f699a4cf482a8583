package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object TaltaTiaFragmentImpl_ResponseAdapter {
  public object TaltaTiaFragment : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("confirmedRoles", "unconfirmedRoles")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment {
      var _confirmedRoles: List<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole>? = null
      var _unconfirmedRoles: List<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmedRoles = ConfirmedRole.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _unconfirmedRoles = UnconfirmedRole.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment(
        confirmedRoles = _confirmedRoles!!,
        unconfirmedRoles = _unconfirmedRoles!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment) {
      writer.name("confirmedRoles")
      ConfirmedRole.obj().list().toJson(writer, customScalarAdapters, value.confirmedRoles)
      writer.name("unconfirmedRoles")
      UnconfirmedRole.obj().list().toJson(writer, customScalarAdapters, value.unconfirmedRoles)
    }
  }

  public object ConfirmedRole : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "company", "seniority", "from", "to", "achievements")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole {
      var _id: String? = null
      var _title: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title? = null
      var _company: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company? = null
      var _seniority: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority? = null
      var _from: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From? = null
      var _to: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To? = null
      var _achievements: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Title.obj().fromJson(reader, customScalarAdapters)
          2 -> _company = Company.obj().fromJson(reader, customScalarAdapters)
          3 -> _seniority = Seniority.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _from = From.obj().fromJson(reader, customScalarAdapters)
          5 -> _to = To.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _achievements = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole(
        id = _id!!,
        title = _title!!,
        company = _company!!,
        seniority = _seniority,
        from = _from!!,
        to = _to,
        achievements = _achievements
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Title.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
      writer.name("seniority")
      Seniority.obj().nullable().toJson(writer, customScalarAdapters, value.seniority)
      writer.name("from")
      From.obj().toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      To.obj().nullable().toJson(writer, customScalarAdapters, value.to)
      writer.name("achievements")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.achievements)
    }
  }

  public object Title : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Company : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Seniority : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object From : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From {
      var _month: Int? = null
      var _year: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From(
        month = _month!!,
        year = _year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From) {
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  public object To : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To {
      var _month: Int? = null
      var _year: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To(
        month = _month!!,
        year = _year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To) {
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  public object UnconfirmedRole : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "company", "seniority", "from", "to", "achievements")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole {
      var _id: String? = null
      var _title: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTitle? = null
      var _company: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedCompany? = null
      var _seniority: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedSeniority? = null
      var _from: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedFrom? = null
      var _to: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTo? = null
      var _achievements: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = UnconfirmedTitle.obj().fromJson(reader, customScalarAdapters)
          2 -> _company = UnconfirmedCompany.obj().fromJson(reader, customScalarAdapters)
          3 -> _seniority = UnconfirmedSeniority.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _from = UnconfirmedFrom.obj().fromJson(reader, customScalarAdapters)
          5 -> _to = UnconfirmedTo.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _achievements = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole(
        id = _id!!,
        title = _title!!,
        company = _company!!,
        seniority = _seniority,
        from = _from!!,
        to = _to,
        achievements = _achievements
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      UnconfirmedTitle.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("company")
      UnconfirmedCompany.obj().toJson(writer, customScalarAdapters, value.company)
      writer.name("seniority")
      UnconfirmedSeniority.obj().nullable().toJson(writer, customScalarAdapters, value.seniority)
      writer.name("from")
      UnconfirmedFrom.obj().toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      UnconfirmedTo.obj().nullable().toJson(writer, customScalarAdapters, value.to)
      writer.name("achievements")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.achievements)
    }
  }

  public object UnconfirmedTitle : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTitle {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTitle(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTitle) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object UnconfirmedCompany : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedCompany> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedCompany {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedCompany(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedCompany) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object UnconfirmedSeniority : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedSeniority> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedSeniority {
      var _ontologyId: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedSeniority(
        ontologyId = _ontologyId,
        text = _text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedSeniority) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object UnconfirmedFrom : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedFrom> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedFrom {
      var _month: Int? = null
      var _year: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedFrom(
        month = _month!!,
        year = _year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedFrom) {
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  public object UnconfirmedTo : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTo> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTo {
      var _month: Int? = null
      var _year: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTo(
        month = _month!!,
        year = _year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedTo) {
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }
}
