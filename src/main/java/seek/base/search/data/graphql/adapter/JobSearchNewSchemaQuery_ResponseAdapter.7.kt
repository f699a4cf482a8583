package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.search.data.graphql.JobSearchNewSchemaQuery

// Adapters for Params1, Product, RelatedSearchesV1, Representations, Request, Results,
// RoleTitle, Salary and Salary1, which read and write their response fields.
public object JobSearchNewSchemaQuery_ResponseAdapter {
  /**
   * Maps the eight Params1 fields by name. Only whereId is checked element by element for non-null
   * values.
   */
  public object Params1 : Adapter<JobSearchNewSchemaQuery.Params1> {
    /**
     * The order of this list is an index contract: selectName returns a name's position here, and
     * the when branches in fromJson use those positions, so reordering either side alone would put
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "country",
        "text",
        "where",
        "whereId",
        "filter",
        "searchToken",
        "sort",
        "distanceKms",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Params1 {
      // fromJson never calls beginObject, so the reader must already be inside the object when
      // this is called.
      var country: Any? = null
      var text: String? = null
      var where: List<String?>? = null
      var whereId: List<String>? = null
      var filter: JobSearchNewSchemaQuery.Filter1? = null
      var searchToken: String? = null
      var sort: Any? = null
      var distanceKms: Double? = null
      // A field missing from the JSON keeps its null start value. If a name appears twice, the
      // later value replaces the earlier one.
      while (true) {
        // The loop runs until selectName finds no further name from RESPONSE_NAMES, and the else
        // branch then ends it.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // country and sort go through NullableAnyAdapter, so whatever JSON value arrives is
            // kept without a typed model.
            country = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            where =
                NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // whereId elements use the non-null StringAdapter, unlike where. The whole list may be
            // null, but a null element inside it fails to parse.
            whereId =
                StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          }
          4 -> {
            // filter is parsed by Filter1 and receives the same customScalarAdapters.
            filter =
                Filter1.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          5 -> {
            searchToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          6 -> {
            sort = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          7 -> {
            distanceKms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Params1(
        country = country,
        text = text,
        where = where,
        whereId = whereId,
        filter = filter,
        searchToken = searchToken,
        sort = sort,
        distanceKms = distanceKms
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Params1,
    ) {
      // Every field is written, and a null one becomes a JSON null rather than being left out.
      // There is no beginObject or endObject here, so the caller must open and close the object
      // around these pairs.
      writer.name("country")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("where")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.where)
      writer.name("whereId")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.whereId)
      writer.name("filter")
      Filter1.obj().nullable().toJson(writer, customScalarAdapters,
          value.filter)
      writer.name("searchToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchToken)
      writer.name("sort")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sort)
      writer.name("distanceKms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceKms)
    }
  }

  public object Product : Adapter<JobSearchNewSchemaQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "branding",
        "bullets",
        "adType",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Product {
      var branding: JobSearchNewSchemaQuery.Branding? = null
      var bullets: List<String>? = null
      var adType: JobSearchNewSchemaQuery.AdType? = null
      // Product returns straight from the else branch instead of breaking out first, which gives
      // the same result as break followed by return.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Nested objects go through obj().nullable(), so a JSON null yields a null field
            // without calling the Branding adapter.
            branding = Branding.obj().nullable().fromJson(reader,
                customScalarAdapters)
          }
          1 -> {
            bullets =
                StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            adType =
                AdType.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> return JobSearchNewSchemaQuery.Product(
            branding = branding,
            bullets = bullets,
            adType = adType
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Product,
    ) {
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters,
          value.branding)
      writer.name("bullets")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.bullets)
      writer.name("adType")
      AdType.obj().nullable().toJson(writer, customScalarAdapters, value.adType)
    }
  }

  /**
   * Both fields are optional, so an empty object yields a RelatedSearchesV1 with null totalJobs
   * and null text.
   */
  public object RelatedSearchesV1 : Adapter<JobSearchNewSchemaQuery.RelatedSearchesV1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "totalJobs",
        "text",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.RelatedSearchesV1 {
      // totalJobs stays null when it is absent and is not defaulted to zero.
      var totalJobs: Int? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            totalJobs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.RelatedSearchesV1(
        totalJobs = totalJobs,
        text = text
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.RelatedSearchesV1,
    ) {
      writer.name("totalJobs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalJobs)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Representations : Adapter<JobSearchNewSchemaQuery.Representations> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "uiV1",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Representations {
      var uiV1: JobSearchNewSchemaQuery.UiV1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // A JSON null for uiV1 gives a Representations with a null uiV1 rather than failing.
            uiV1 = UiV1.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Representations(
        uiV1 = uiV1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Representations,
    ) {
      writer.name("uiV1")
      UiV1.obj().nullable().toJson(writer, customScalarAdapters, value.uiV1)
    }
  }

  public object Request : Adapter<JobSearchNewSchemaQuery.Request> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "correlationId",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Request {
      var correlationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            correlationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Request(
        correlationId = correlationId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Request,
    ) {
      writer.name("correlationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    }
  }

  public object Results : Adapter<JobSearchNewSchemaQuery.Results> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "jobs",
        "pagination",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Results {
      var jobs: List<JobSearchNewSchemaQuery.Job>? = null
      var pagination: JobSearchNewSchemaQuery.Pagination? = null
      // Results returns straight from the else branch instead of breaking out first, which gives
      // the same result as break followed by return.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // The jobs list itself may be null, but each element goes through Job.obj() without
            // nullable(), so a null entry inside jobs fails to parse.
            jobs =
                Job.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            pagination =
                Pagination.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> return JobSearchNewSchemaQuery.Results(
            jobs = jobs,
            pagination = pagination
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Results,
    ) {
      writer.name("jobs")
      Job.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.jobs)
      writer.name("pagination")
      Pagination.obj().nullable().toJson(writer, customScalarAdapters,
          value.pagination)
    }
  }

  public object RoleTitle : Adapter<JobSearchNewSchemaQuery.RoleTitle> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "shortId",
        "isDistinct",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.RoleTitle {
      var shortId: String? = null
      var isDistinct: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            shortId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            isDistinct = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // shortId is read with the non-null StringAdapter, and !! throws when the field never
      // appeared. A RoleTitle can't be built without a shortId.
      return JobSearchNewSchemaQuery.RoleTitle(
        shortId = shortId!!,
        isDistinct = isDistinct
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.RoleTitle,
    ) {
      writer.name("shortId")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortId)
      writer.name("isDistinct")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDistinct)
    }
  }

  /**
   * Salary and Salary1 use different field names. Salary has minimum, maximum and displayValue,
   * while Salary1 has min and max and requires period, so one adapter can't read the other's JSON.
   */
  public object Salary : Adapter<JobSearchNewSchemaQuery.Salary> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "hideSalary",
        "minimum",
        "maximum",
        "currency",
        "period",
        "displayValue",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Salary {
      var hideSalary: Boolean? = null
      var minimum: Double? = null
      var maximum: Double? = null
      var currency: Any? = null
      var period: String? = null
      var displayValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            hideSalary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            minimum = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            maximum = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // currency goes through NullableAnyAdapter, so its JSON value is kept untyped, whether
            // it is a string, a number or an object.
            currency = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            period = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            displayValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Salary(
        hideSalary = hideSalary,
        minimum = minimum,
        maximum = maximum,
        currency = currency,
        period = period,
        displayValue = displayValue
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Salary,
    ) {
      writer.name("hideSalary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideSalary)
      writer.name("minimum")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minimum)
      writer.name("maximum")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maximum)
      writer.name("currency")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("period")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("displayValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
    }
  }

  /**
   * Salary1 is the variant with min, max and a required period. See the !! in fromJson.
   */
  public object Salary1 : Adapter<JobSearchNewSchemaQuery.Salary1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "period",
        "min",
        "max",
        "currency",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobSearchNewSchemaQuery.Salary1 {
      var period: String? = null
      var min: Double? = null
      var max: Double? = null
      var currency: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            period = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            currency = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // period is read with the non-null StringAdapter, and !! throws when the field never
      // appeared. A Salary1 can't be built without a period.
      return JobSearchNewSchemaQuery.Salary1(
        period = period!!,
        min = min,
        max = max,
        currency = currency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobSearchNewSchemaQuery.Salary1,
    ) {
      writer.name("period")
      StringAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("currency")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
