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

/**
 * Each nested object converts one selection type of JobSearchNewSchemaQuery to and from JSON,
 * handing nested object fields to the matching adapter in this file.
 */
object JobSearchNewSchemaQuery_ResponseAdapter {

  object Activity : Adapter<JobSearchNewSchemaQuery.Activity> {
    /**
     * The position of each name here is the branch number in the when inside fromJson. Reordering
     * or inserting a name without renumbering those branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("visitedApplicationSite", "applicationEnds", "applicationStarts", "impressions", "jobDetails")

    /**
     * Expects the reader to be already inside the object, because the obj() wrapper that callers
     * use opens and closes it. All five fields are nullable, so an empty object gives an Activity
     * with every field null rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Activity {
      var visitedApplicationSite: JobSearchNewSchemaQuery.VisitedApplicationSite? = null
      var applicationEnds: JobSearchNewSchemaQuery.ApplicationEnds? = null
      var applicationStarts: JobSearchNewSchemaQuery.ApplicationStarts? = null
      var impressions: JobSearchNewSchemaQuery.Impressions? = null
      var jobDetails: JobSearchNewSchemaQuery.JobDetails? = null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES, and any other result
        // ends the loop, leaving unread fields null. A repeated field overwrites the earlier
        // value, so the last occurrence wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> visitedApplicationSite = VisitedApplicationSite.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> applicationEnds = ApplicationEnds.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> applicationStarts = ApplicationStarts.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> impressions = Impressions.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> jobDetails = JobDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Activity(
        visitedApplicationSite = visitedApplicationSite,
        applicationEnds = applicationEnds,
        applicationStarts = applicationStarts,
        impressions = impressions,
        jobDetails = jobDetails
      )
    }

    /**
     * Writes every field, null ones included, so the output always carries all five names. Each
     * name() call must stay directly before its value, and the object braces come from the obj()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.Activity) {
      writer.name("visitedApplicationSite")
      VisitedApplicationSite.obj().nullable().toJson(writer, customScalarAdapters, value.visitedApplicationSite)
      writer.name("applicationEnds")
      ApplicationEnds.obj().nullable().toJson(writer, customScalarAdapters, value.applicationEnds)
      writer.name("applicationStarts")
      ApplicationStarts.obj().nullable().toJson(writer, customScalarAdapters, value.applicationStarts)
      writer.name("impressions")
      Impressions.obj().nullable().toJson(writer, customScalarAdapters, value.impressions)
      writer.name("jobDetails")
      JobDetails.obj().nullable().toJson(writer, customScalarAdapters, value.jobDetails)
    }
  }

  object AdType : Adapter<JobSearchNewSchemaQuery.AdType> {
    val RESPONSE_NAMES: List<String> = listOf("sourceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.AdType {
      var sourceId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // sourceId is required. If the field never appeared, the !! throws a NullPointerException
      // and the whole enclosing object fails to parse.
      return JobSearchNewSchemaQuery.AdType(
        sourceId = sourceId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.AdType) {
      writer.name("sourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
    }
  }

  object Advertiser : Adapter<JobSearchNewSchemaQuery.Advertiser> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Advertiser {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name are required, and a missing one throws here.
      return JobSearchNewSchemaQuery.Advertiser(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.Advertiser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object ApplicationEnds : Adapter<JobSearchNewSchemaQuery.ApplicationEnds> {
    val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.ApplicationEnds {
      var count: Int? = null
      var mostRecent: JobSearchNewSchemaQuery.MostRecent1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          // MostRecent1 is a different type from the MostRecent2 used by ApplicationStarts, though
          // the field name is the same, so the two adapters cannot be swapped.
          1 -> mostRecent = MostRecent1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count must be present, while a missing or null mostRecent is allowed.
      return JobSearchNewSchemaQuery.ApplicationEnds(
        count = count!!,
        mostRecent = mostRecent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.ApplicationEnds) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("mostRecent")
      MostRecent1.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecent)
    }
  }

  object ApplicationStarts : Adapter<JobSearchNewSchemaQuery.ApplicationStarts> {
    val RESPONSE_NAMES: List<String> = listOf("count", "mostRecent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.ApplicationStarts {
      var count: Int? = null
      var mostRecent: JobSearchNewSchemaQuery.MostRecent2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> mostRecent = MostRecent2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.ApplicationStarts(
        count = count!!,
        mostRecent = mostRecent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.ApplicationStarts) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("mostRecent")
      MostRecent2.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecent)
    }
  }

  object Branding : Adapter<JobSearchNewSchemaQuery.Branding> {
    val RESPONSE_NAMES: List<String> = listOf("sourceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Branding {
      var sourceId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Branding(
        sourceId = sourceId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.Branding) {
      writer.name("sourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
    }
  }

  object CanonicalV1 : Adapter<JobSearchNewSchemaQuery.CanonicalV1> {
    val RESPONSE_NAMES: List<String> = listOf("text", "where")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.CanonicalV1 {
      var text: String? = null
      var where: List<JobSearchNewSchemaQuery.Where>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // text is optional here, unlike the string fields read with StringAdapter elsewhere in
          // this file.
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through Where.obj() without
          // nullable(), so a null entry inside the list is not accepted.
          1 -> where = Where.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.CanonicalV1(
        text = text,
        where = where
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.CanonicalV1) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("where")
      Where.obj().list().nullable().toJson(writer, customScalarAdapters, value.where)
    }
  }

  object Category : Adapter<JobSearchNewSchemaQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.Category {
      var id: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobSearchNewSchemaQuery.Category(
        id = id!!,
        label = label!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object CategoryV1 : Adapter<JobSearchNewSchemaQuery.CategoryV1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchNewSchemaQuery.CategoryV1 {
      var id: String? = null
      var label: JobSearchNewSchemaQuery.Label1? = null
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = Label1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and count are required, and label may be missing. For example, {"id":"x","count":3}
      // parses with label null, while {"id":"x"} throws on count.
      return JobSearchNewSchemaQuery.CategoryV1(
        id = id!!,
        label = label,
        count = count!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobSearchNewSchemaQuery.CategoryV1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      Label1.obj().nullable().toJson(writer, customScalarAdapters, value.label)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
