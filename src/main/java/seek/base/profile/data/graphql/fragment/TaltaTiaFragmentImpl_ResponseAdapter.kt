/*
 * Converts JSON holding confirmed and unconfirmed roles to and from TaltaTiaFragment values. The
 * TaltaTiaFragment adapter reads two arrays, passing each confirmed element to ConfirmedRole and
 * each unconfirmed one to UnconfirmedRole, which delegate their nested objects to title,
 * seniority, company and month/year adapters. The unconfirmed branch repeats the confirmed one
 * field for field but builds the separate numbered types through Title1, Seniority1, Company1,
 * From1 and To1, so keeping the two in step means editing both sides. Each fromJson accepts keys
 * in any order and enforces required ones with !!, and each toJson writes a fixed key order.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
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

public object TaltaTiaFragmentImpl_ResponseAdapter {
  public object TaltaTiaFragment : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment> {
    /**
     * Index 0 is confirmedRoles and 1 is unconfirmedRoles, matching the when branches in fromJson;
     * both arrays are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("confirmedRoles", "unconfirmedRoles")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment {
      var confirmedRoles: List<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole>? = null
      var unconfirmedRoles: List<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole>? = null

      // Keys can come in either order; any selectName result outside 0 and 1 ends the loop, and a
      // repeated key keeps the later array.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through ConfirmedRole.obj(), so an array of three role objects gives
          // a list of three roles in the same order, and an empty array gives an empty list.
          0 -> confirmedRoles = ConfirmedRole.obj().list().fromJson(reader, customScalarAdapters)
          1 -> unconfirmedRoles = UnconfirmedRole.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either key never appeared, its local is still null and the !! throws, so a response
      // carrying only one of the two lists fails as a whole.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment(
        confirmedRoles = confirmedRoles!!,
        unconfirmedRoles = unconfirmedRoles!!
      )
    }

    /**
     * Only key/value pairs are written, so the enclosing object must already be open when this is
     * called.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment) {
      writer.name("confirmedRoles")
      ConfirmedRole.obj().list().toJson(writer, customScalarAdapters, value.confirmedRoles)
      writer.name("unconfirmedRoles")
      UnconfirmedRole.obj().list().toJson(writer, customScalarAdapters, value.unconfirmedRoles)
    }
  }

  public object ConfirmedRole : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole> {
    /**
     * Seven names on branches 0 to 6; seniority, to and achievements are the optional ones, as
     * their nullable readers and the missing !! below show.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "seniority", "company", "from", "to", "achievements")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole {
      var id: String? = null
      var title: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title? = null
      var seniority: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority? = null
      var company: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company? = null
      var from: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From? = null
      var to: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To? = null
      var achievements: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is required and read with the non-null StringAdapter.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Title.obj().fromJson(reader, customScalarAdapters)
          // seniority and to are read through nullable(), turning a JSON null into a Kotlin null,
          // whereas title, company and from use bare obj() and have no null path.
          2 -> seniority = Seniority.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> company = Company.obj().fromJson(reader, customScalarAdapters)
          4 -> from = From.obj().fromJson(reader, customScalarAdapters)
          5 -> to = To.obj().nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets achievements arrive as a JSON null.
          6 -> achievements = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a role with id, title, company and a from object holding only a year, but no to
      // key, builds with to = null and from.month = null; leaving out from instead makes from!!
      // throw.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole(
        id = id!!,
        title = title!!,
        seniority = seniority,
        company = company!!,
        from = from!!,
        to = to,
        achievements = achievements
      )
    }

    /**
     * All seven keys are written in declaration order, with a null seniority, to or achievements
     * written as JSON null rather than left out.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.ConfirmedRole) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Title.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("seniority")
      Seniority.obj().nullable().toJson(writer, customScalarAdapters, value.seniority)
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
      writer.name("from")
      From.obj().toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      To.obj().nullable().toJson(writer, customScalarAdapters, value.to)
      writer.name("achievements")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.achievements)
    }
  }

  public object Title : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title> {
    /**
     * Here ontologyId is index 0 and text index 1, the reverse of the Keyword adapters in the
     * skills files, so branch numbers can't be copied across.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ontologyId may be null and text may not; the two readers differ accordingly.
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing text throws at text!!; missing ontologyId stays null.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title) {
      // Writes ontologyId before text, the same order as RESPONSE_NAMES.
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Seniority : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority> {
    /**
     * Same two keys as Title; ConfirmedRole reaches this adapter only through nullable(), so a
     * whole seniority may be null while its text, once the object is present, is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Inside a present seniority object, a missing text still throws at the !!.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    /**
     * A present seniority writes both keys, with ontologyId as JSON null when missing.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Company : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company> {
    /**
     * Company is required in a role, and its text is required inside it; only ontologyId may be
     * null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with Title, text must have arrived by the time the value is built.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    /**
     * Written in the same key order as it is read.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object From : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From> {
    /**
     * month at index 0 uses NullableIntAdapter and year at index 1 the non-null IntAdapter, so
     * only month may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From {
      var month: Int? = null
      var year: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter maps a JSON null month to null, and an absent key leaves month at
          // its initial null.
          0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with only year gives From(month = null, year = that year); one with
      // only month throws at year!!.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From(
        month = month,
        year = year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From) {
      writer.name("month")
      // A null month is written as JSON null, so the month key is always present.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  public object To : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To> {
    /**
     * Same fields and adapters as From; in a role the whole To may be null, but once the object is
     * present its year is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To {
      var month: Int? = null
      var year: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both readers mirror From; a JSON null year is not given a null path.
          0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing year throws here even though the role itself allows to to be null.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To(
        month = month,
        year = year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To) {
      writer.name("month")
      // Key order and null handling match From.toJson.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  public object UnconfirmedRole : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole> {
    /**
     * Mirrors ConfirmedRole key for key, but delegates to the numbered adapters and builds
     * UnconfirmedRole with Title1 to To1 values.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "seniority", "company", "from", "to", "achievements")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole {
      var id: String? = null
      var title: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title1? = null
      var seniority: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority1? = null
      var company: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company1? = null
      var from: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From1? = null
      var to: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To1? = null
      var achievements: String? = null

      while (true) {
        // Branch numbers follow RESPONSE_NAMES as in ConfirmedRole, so a new role field has to be
        // added to both adapters and both lists of names.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Title1.obj().fromJson(reader, customScalarAdapters)
          // seniority and to accept null here just as they do for confirmed roles.
          2 -> seniority = Seniority1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> company = Company1.obj().fromJson(reader, customScalarAdapters)
          4 -> from = From1.obj().fromJson(reader, customScalarAdapters)
          5 -> to = To1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> achievements = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same required set as ConfirmedRole: id, title, company and from must all appear, or the
      // first missing one's !! throws.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole(
        id = id!!,
        title = title!!,
        seniority = seniority,
        company = company!!,
        from = from!!,
        to = to,
        achievements = achievements
      )
    }

    /**
     * Output key order and null handling match ConfirmedRole.toJson, so both role lists serialise
     * with the same shape.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.UnconfirmedRole) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Title1.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("seniority")
      Seniority1.obj().nullable().toJson(writer, customScalarAdapters, value.seniority)
      writer.name("company")
      Company1.obj().toJson(writer, customScalarAdapters, value.company)
      writer.name("from")
      From1.obj().toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      To1.obj().nullable().toJson(writer, customScalarAdapters, value.to)
      writer.name("achievements")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.achievements)
    }
  }

  public object Title1 : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title1> {
    /**
     * Reads the same keys as Title but builds Title1, the title type of unconfirmed roles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title1 {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text is required here too; a Title1 without it throws at text!!.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title1(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Title1) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Seniority1 : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority1> {
    /**
     * Same parsing as Seniority, reached through nullable() from UnconfirmedRole, so the object
     * may be null while its text stays required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority1 {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing text throws even when the surrounding role is otherwise complete.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority1(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    /**
     * Key order and null handling are the same as Seniority.toJson.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Seniority1) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Company1 : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company1> {
    /**
     * Company1 is required in an unconfirmed role; only its ontologyId may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company1 {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing text fails the whole unconfirmed role, and with it the fragment.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company1(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.Company1) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object From1 : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From1> {
    /**
     * Same month and year indices as From; only month may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From1 {
      var month: Int? = null
      var year: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: month alone throws at year!!, while year alone gives From1 with month = null.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From1(
        month = month,
        year = year!!
      )
    }

    /**
     * Same output shape as From.toJson, month then year.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.From1) {
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  public object To1 : Adapter<seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To1> {
    /**
     * Same as To, but used for the optional end of unconfirmed roles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To1 {
      var month: Int? = null
      var year: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A present To1 without year throws here; an absent one never reaches this adapter.
      return seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To1(
        month = month,
        year = year!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.TaltaTiaFragment.To1) {
      writer.name("month")
      // month is written first, and as JSON null when absent, matching the read order of
      // RESPONSE_NAMES.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }
}
