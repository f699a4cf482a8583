package seek.base.search.data.graphql.adapter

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
import seek.base.search.data.graphql.JobSearchNewSchemaQuery

// Adapters for the Cjs, CompanyV1, Completion, Completion1, Context, CreatedAt, Data and DistinctTitleV1
// response objects, which read and write their fields as JSON.
object JobSearchNewSchemaQuery_ResponseAdapter {
  object Cjs : Adapter<JobSearchNewSchemaQuery.Cjs> {
    /**
     * Positions in this list are the branch numbers used in fromJson, so the list and the branches
     * must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("workTypes", "source", "salary",
        "roleTitles", "product")

    /**
     * This reads only the fields of an object the caller has already opened, and never opens or
     * closes the object itself. A key seen twice overwrites the earlier value. Every field is
     * nullable, so an empty object yields a Cjs with all five fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Cjs {
      var workTypes: List<JobSearchNewSchemaQuery.WorkType>? = null
      var source: JobSearchNewSchemaQuery.Source? = null
      var salary: JobSearchNewSchemaQuery.Salary? = null
      var roleTitles: List<JobSearchNewSchemaQuery.RoleTitle>? = null
      var product: JobSearchNewSchemaQuery.Product? = null
      while(true) {
        // selectName's result indexes RESPONSE_NAMES, so "workTypes" is 0 and "product" is 4.
        // Reordering the list without the branches would send values to the wrong field. Any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> workTypes = WorkType.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> source = Source.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> salary = Salary.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> roleTitles = RoleTitle.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields that never appeared are still null here and are passed on as null. No check is
      // made.
      return JobSearchNewSchemaQuery.Cjs(
        workTypes = workTypes,
        source = source,
        salary = salary,
        roleTitles = roleTitles,
        product = product
      )
    }

    /**
     * All five names are written in a fixed order, including fields whose value is null. The
     * object itself is never opened or closed here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Cjs,
    ) {
      writer.name("workTypes")
      WorkType.obj().list().nullable().toJson(writer, customScalarAdapters, value.workTypes)
      writer.name("source")
      Source.obj().nullable().toJson(writer, customScalarAdapters, value.source)
      writer.name("salary")
      Salary.obj().nullable().toJson(writer, customScalarAdapters, value.salary)
      writer.name("roleTitles")
      RoleTitle.obj().list().nullable().toJson(writer, customScalarAdapters, value.roleTitles)
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * count and searchToken are required. params and label may be null.
   */
  object CompanyV1 : Adapter<JobSearchNewSchemaQuery.CompanyV1> {
    val RESPONSE_NAMES: List<String> = listOf("params", "count", "label", "searchToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.CompanyV1 {
      var params: JobSearchNewSchemaQuery.Params1? = null
      var count: Int? = null
      var label: JobSearchNewSchemaQuery.Label4? = null
      var searchToken: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> params = Params1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = Label4.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> searchToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without count or searchToken throws a NullPointerException at the !! instead of
      // building a partial value.
      return JobSearchNewSchemaQuery.CompanyV1(
        params = params,
        count = count!!,
        label = label,
        searchToken = searchToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.CompanyV1,
    ) {
      writer.name("params")
      Params1.obj().nullable().toJson(writer, customScalarAdapters, value.params)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      Label4.obj().nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("searchToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchToken)
    }
  }

  /**
   * Completion1 has the same two fields and the same reading rules, so a field change here may
   * need matching in Completion1.
   */
  object Completion : Adapter<JobSearchNewSchemaQuery.Completion> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Completion {
      var id: String? = null
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws here. An absent label stays null.
      return JobSearchNewSchemaQuery.Completion(
        id = id!!,
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Completion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object Completion1 : Adapter<JobSearchNewSchemaQuery.Completion1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Completion1 {
      var id: String? = null
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Completion1(
        id = id!!,
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Completion1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Unlike CompanyV1, searchToken is nullable here and is read with NullableStringAdapter, so an
   * absent or null token is kept as null.
   */
  object Context : Adapter<JobSearchNewSchemaQuery.Context> {
    val RESPONSE_NAMES: List<String> = listOf("representations", "searchToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Context {
      var representations: JobSearchNewSchemaQuery.Representations? = null
      var searchToken: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> representations = Representations.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> searchToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Context(
        representations = representations,
        searchToken = searchToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Context,
    ) {
      writer.name("representations")
      Representations.obj().nullable().toJson(writer, customScalarAdapters, value.representations)
      writer.name("searchToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchToken)
    }
  }

  /**
   * All nine fields are required strings.
   */
  object CreatedAt : Adapter<JobSearchNewSchemaQuery.CreatedAt> {
    val RESPONSE_NAMES: List<String> = listOf("label", "shortLabel", "longLabel",
        "shortAbsoluteLabel", "longAbsoluteLabel", "shortMonthYearAbsoluteLabel", "dateTime",
        "dateTimeUtc", "seekMaxPollLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.CreatedAt {
      var label: String? = null
      var shortLabel: String? = null
      var longLabel: String? = null
      var shortAbsoluteLabel: String? = null
      var longAbsoluteLabel: String? = null
      var shortMonthYearAbsoluteLabel: String? = null
      var dateTime: String? = null
      var dateTimeUtc: String? = null
      var seekMaxPollLabel: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> longLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> longAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> shortMonthYearAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> dateTime = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> seekMaxPollLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any one of the nine fields is absent, the first !! that meets a null throws, and the
      // whole object fails to parse.
      return JobSearchNewSchemaQuery.CreatedAt(
        label = label!!,
        shortLabel = shortLabel!!,
        longLabel = longLabel!!,
        shortAbsoluteLabel = shortAbsoluteLabel!!,
        longAbsoluteLabel = longAbsoluteLabel!!,
        shortMonthYearAbsoluteLabel = shortMonthYearAbsoluteLabel!!,
        dateTime = dateTime!!,
        dateTimeUtc = dateTimeUtc!!,
        seekMaxPollLabel = seekMaxPollLabel!!
      )
    }

    /**
     * Every field is written with StringAdapter, matching the non-null reads in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.CreatedAt,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
      writer.name("longLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.longLabel)
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.shortAbsoluteLabel)
      writer.name("longAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.longAbsoluteLabel)
      writer.name("shortMonthYearAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.shortMonthYearAbsoluteLabel)
      writer.name("dateTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTime)
      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
      writer.name("seekMaxPollLabel")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.seekMaxPollLabel)
    }
  }

  /**
   * This is the top-level result and holds only jobSearchV7, which may be null.
   */
  object Data : Adapter<JobSearchNewSchemaQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("jobSearchV7")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Data {
      var jobSearchV7: JobSearchNewSchemaQuery.JobSearchV7? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is read through the nullable object adapter, and the variable starts as
          // null. So both a JSON null and a missing key leave jobSearchV7 null, without an error.
          0 -> jobSearchV7 = JobSearchV7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Data(
        jobSearchV7 = jobSearchV7
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Data,
    ) {
      writer.name("jobSearchV7")
      JobSearchV7.obj().nullable().toJson(writer, customScalarAdapters, value.jobSearchV7)
    }
  }

  /**
   * id and count are required. label may be null.
   */
  object DistinctTitleV1 : Adapter<JobSearchNewSchemaQuery.DistinctTitleV1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.DistinctTitleV1 {
      var id: String? = null
      var label: JobSearchNewSchemaQuery.Label2? = null
      var count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = Label2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or count throws here. A missing label does not.
      return JobSearchNewSchemaQuery.DistinctTitleV1(
        id = id!!,
        label = label,
        count = count!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.DistinctTitleV1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      Label2.obj().nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

}
