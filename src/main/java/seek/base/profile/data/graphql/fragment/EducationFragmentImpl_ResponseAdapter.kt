/*
 * Converts the education fragment between JSON and the EducationFragment data classes. The outer
 * adapter reads two arrays and passes each element to the qualification or unconfirmed
 * qualification adapter. Those adapters in turn read their name, institute and completion date
 * objects through the matching nested adapters. Each fromJson walks field names with selectName,
 * stores each value in a local and builds the data class once the reader gives an index outside
 * its list. Required fields are checked with !!, so a missing one throws NullPointerException,
 * while nullable fields stay null when absent. Writing emits every field in RESPONSE_NAMES order,
 * nulls included.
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

public object EducationFragmentImpl_ResponseAdapter {
  public object EducationFragment : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment> {
    /**
     * Index 0 is qualifications and 1 is unconfirmedQualifications, and the when branches below
     * depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("qualifications", "unconfirmedQualifications")

    /**
     * Expects the reader to be inside the fragment's object already, because this adapter is not
     * wrapped in obj() here, unlike the nested ones. Callers must likewise open the object around
     * toJson.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment {
      var qualifications: List<seek.base.profile.data.graphql.fragment.EducationFragment.Qualification>? = null
      var unconfirmedQualifications: List<seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array and obj() opens and closes each element's object around the
          // Qualification loop. An empty array gives an empty list.
          0 -> qualifications = Qualification.obj().list().fromJson(reader, customScalarAdapters)
          1 -> unconfirmedQualifications = UnconfirmedQualification.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both arrays are required: a response lacking either key throws here instead of yielding an
      // empty list.
      return seek.base.profile.data.graphql.fragment.EducationFragment(
        qualifications = qualifications!!,
        unconfirmedQualifications = unconfirmedQualifications!!
      )
    }

    /**
     * Writes confirmed qualifications first, then unconfirmed ones, each as an array of objects.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment) {
      writer.name("qualifications")
      Qualification.obj().list().toJson(writer, customScalarAdapters, value.qualifications)
      writer.name("unconfirmedQualifications")
      UnconfirmedQualification.obj().list().toJson(writer, customScalarAdapters, value.unconfirmedQualifications)
    }
  }

  public object Qualification : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.Qualification> {
    /**
     * Eight names matched by index: 0 id, 1 name, 2 institute, 3 completed, 4 completionDate, 5
     * formattedCompletion, 6 highlights, 7 verificationUrl. Adding a field means appending it here
     * and adding the matching branch, local and constructor argument.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "institute", "completed", "completionDate", "formattedCompletion", "highlights", "verificationUrl")

    /**
     * Every local starts null so the !! checks below can tell which required fields were never
     * read. Names may arrive in any order, and a repeated name overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.Qualification {
      var id: String? = null
      var name: seek.base.profile.data.graphql.fragment.EducationFragment.Name? = null
      var institute: seek.base.profile.data.graphql.fragment.EducationFragment.Institute? = null
      var completed: Boolean? = null
      var completionDate: seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate? = null
      var formattedCompletion: String? = null
      var highlights: String? = null
      var verificationUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name and institute are nested objects, so obj() opens and closes their braces around
          // the Name and Institute loops.
          1 -> name = Name.obj().fromJson(reader, customScalarAdapters)
          2 -> institute = Institute.obj().fromJson(reader, customScalarAdapters)
          3 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as null before obj() would try to open an
          // object, so completionDate may be either null or a full date object.
          4 -> completionDate = CompletionDate.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> formattedCompletion = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable string fields accept both a JSON null and an absent key, and either one
          // leaves the local null.
          6 -> highlights = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> verificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name, institute, completed and formattedCompletion must be present, or the !! throws.
      // completionDate, highlights and verificationUrl pass through as read and are null when
      // missing; for example, a qualification with no completionDate key builds with
      // completionDate = null.
      return seek.base.profile.data.graphql.fragment.EducationFragment.Qualification(
        id = id!!,
        name = name!!,
        institute = institute!!,
        completed = completed!!,
        completionDate = completionDate,
        formattedCompletion = formattedCompletion!!,
        highlights = highlights,
        verificationUrl = verificationUrl
      )
    }

    /**
     * Writes all eight names in list order, even when a value is null, so an object written here
     * and read back by fromJson gives an equal Qualification.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.Qualification) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      // obj() writes the braces around the Name fields, because Name.toJson does not write them
      // itself.
      Name.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("institute")
      Institute.obj().toJson(writer, customScalarAdapters, value.institute)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("completionDate")
      // A null completionDate is written as a JSON null rather than left out.
      CompletionDate.obj().nullable().toJson(writer, customScalarAdapters, value.completionDate)
      writer.name("formattedCompletion")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedCompletion)
      writer.name("highlights")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlights)
      writer.name("verificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationUrl)
    }
  }

  /**
   * Reads a qualification's name, where text is required and ontologyId optional. For example,
   * {"text": "Diploma"} gives Name(null, "Diploma").
   */
  public object Name : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.Name> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.Name {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, whereas StringAdapter on the next
          // branch expects a string for text.
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.Name(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.Name) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Handles the institute with the same rules as Name: ontologyId is optional and text is
   * required.
   */
  public object Institute : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.Institute> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.Institute {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.Institute(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.Institute) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads a completion date whose month is optional and whose year is required. An object with a
   * year but no month, or with month set to null, yields month = null, while a missing year throws
   * at the !! below.
   */
  public object CompletionDate : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate {
      var month: Int? = null
      var year: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null for month, while IntAdapter for year expects a
          // number.
          0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate(
        month = month,
        year = year!!
      )
    }

    /**
     * Both names are written every time, with month written as JSON null when it is unset.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate) {
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  /**
   * Mirrors Qualification for unconfirmed entries but lists only seven names, with no
   * verificationUrl. A verificationUrl key in the JSON has no index here, so it is never stored.
   */
  public object UnconfirmedQualification : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "institute", "completed", "completionDate", "formattedCompletion", "highlights")

    /**
     * Reads through Name1, Institute1 and CompletionDate1 instead of the Qualification helpers,
     * because the target fields use those separate types.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification {
      var id: String? = null
      var name: seek.base.profile.data.graphql.fragment.EducationFragment.Name1? = null
      var institute: seek.base.profile.data.graphql.fragment.EducationFragment.Institute1? = null
      var completed: Boolean? = null
      var completionDate: seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate1? = null
      var formattedCompletion: String? = null
      var highlights: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Name1.obj().fromJson(reader, customScalarAdapters)
          2 -> institute = Institute1.obj().fromJson(reader, customScalarAdapters)
          3 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // completionDate may be a JSON null, which nullable() handles before the object is
          // opened.
          4 -> completionDate = CompletionDate1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> formattedCompletion = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> highlights = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required fields are id, name, institute, completed and formattedCompletion.
      // completionDate and highlights stay null when missing.
      return seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification(
        id = id!!,
        name = name!!,
        institute = institute!!,
        completed = completed!!,
        completionDate = completionDate,
        formattedCompletion = formattedCompletion!!,
        highlights = highlights
      )
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order, with a null completionDate or null
     * highlights written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.UnconfirmedQualification) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Name1.obj().toJson(writer, customScalarAdapters, value.name)
      writer.name("institute")
      Institute1.obj().toJson(writer, customScalarAdapters, value.institute)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("completionDate")
      CompletionDate1.obj().nullable().toJson(writer, customScalarAdapters, value.completionDate)
      writer.name("formattedCompletion")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedCompletion)
      writer.name("highlights")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlights)
    }
  }

  /**
   * Follows the same rules as Name but produces Name1 for unconfirmed qualifications. The two must
   * be kept in step if the name shape changes.
   */
  public object Name1 : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.Name1> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.Name1 {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.Name1(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.Name1) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Institute1 counterpart of Institute: ontologyId is optional and text is required.
   */
  public object Institute1 : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.Institute1> {
    public val RESPONSE_NAMES: List<String> = listOf("ontologyId", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.Institute1 {
      var ontologyId: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ontologyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.Institute1(
        ontologyId = ontologyId,
        text = text!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.Institute1) {
      writer.name("ontologyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ontologyId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * CompletionDate1 counterpart of CompletionDate: month may be null or absent, and year is
   * required and read as an Int.
   */
  public object CompletionDate1 : Adapter<seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate1> {
    public val RESPONSE_NAMES: List<String> = listOf("month", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate1 {
      var month: Int? = null
      var year: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same split as in CompletionDate: month may be null, while year must be a number.
          0 -> month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate1(
        month = month,
        year = year!!
      )
    }

    /**
     * Both names are written every time, with month written as JSON null when it is unset.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.EducationFragment.CompletionDate1) {
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }
}
