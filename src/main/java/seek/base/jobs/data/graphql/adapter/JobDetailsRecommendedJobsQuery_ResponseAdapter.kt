/*
 * Decodes the JSON response of the recommended-jobs query into the nested
 * JobDetailsRecommendedJobsQuery model, and writes that model back out as JSON. Each nested object
 * handles one level of the tree. Data reads jobDetails, JobDetails reads the recommendedJobs list,
 * RecommendedJob reads a solMetadata tree plus a Job, and Job fans out to the small label,
 * products and branding adapters. Every fromJson follows one pattern: nullable locals, a loop that
 * dispatches on the index selectName returns for RESPONSE_NAMES, then construction of the model
 * with `!!` on the fields the model requires. Child adapters are wrapped with obj(), list() and
 * nullable(), so each fromJson reads only the keys of its own object.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kotlinx.serialization.json.JsonElement
import seek.base.core.data.network.json.GraphQLJsonAdapter
import seek.base.jobs.data.graphql.JobDetailsRecommendedJobsQuery

/**
 * Holds one adapter per level of the response. The adapters keep no mutable state: each parse
 * holds its values in locals of fromJson.
 */
public object JobDetailsRecommendedJobsQuery_ResponseAdapter {
  public object Data : Adapter<JobDetailsRecommendedJobsQuery.Data> {
    /**
     * A key's position here is the number matched in the when below, so adding or reordering names
     * means renumbering the branches. "jobDetails" is index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("jobDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.Data {
      var jobDetails: JobDetailsRecommendedJobsQuery.JobDetails? = null

      // Reading continues while selectName returns a listed index, and any other result ends the
      // loop. A key that never appears leaves its local at null, and a repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around the child read, and nullable() turns a
          // JSON null into a null jobDetails.
          0 -> jobDetails = JobDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // jobDetails is null both when the key is absent and when its value is null, and the two
      // cases cannot be told apart after parsing.
      return JobDetailsRecommendedJobsQuery.Data(
        jobDetails = jobDetails
      )
    }

    /**
     * Writes only a field name and its value, with no braces, so the enclosing JSON object must
     * already be open when this is called.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.Data) {
      writer.name("jobDetails")
      // The wrapping must mirror fromJson exactly (obj, then nullable), or a written value would
      // not read back into the same shape.
      JobDetails.obj().nullable().toJson(writer, customScalarAdapters, value.jobDetails)
    }
  }

  public object JobDetails : Adapter<JobDetailsRecommendedJobsQuery.JobDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendedJobs")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.JobDetails {
      var recommendedJobs: List<JobDetailsRecommendedJobsQuery.RecommendedJob>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, but each element is read by RecommendedJob.obj() with no
          // nullable(), so the entries are expected to be objects, not nulls.
          0 -> recommendedJobs = RecommendedJob.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // recommendedJobs is null only for an absent key or a JSON null. An empty JSON array gives
      // an empty list.
      return JobDetailsRecommendedJobsQuery.JobDetails(
        recommendedJobs = recommendedJobs
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.JobDetails) {
      writer.name("recommendedJobs")
      RecommendedJob.obj().list().nullable().toJson(writer, customScalarAdapters, value.recommendedJobs)
    }
  }

  public object RecommendedJob : Adapter<JobDetailsRecommendedJobsQuery.RecommendedJob> {
    /**
     * "solMetadata" is index 0 and "job" is index 1, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("solMetadata", "job")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.RecommendedJob {
      var solMetadata: JsonElement? = null
      var job: JobDetailsRecommendedJobsQuery.Job? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // solMetadata is kept as a kotlinx JsonElement tree read by GraphQLJsonAdapter rather
          // than as a typed model, so its contents are not checked here.
          0 -> solMetadata = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          // job may be null at this level, so a recommendation can be built with no job, and
          // readers of RecommendedJob.job must handle null.
          1 -> job = Job.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is forced with `!!`, so an empty object `{}` still yields a RecommendedJob
      // with both fields null.
      return JobDetailsRecommendedJobsQuery.RecommendedJob(
        solMetadata = solMetadata,
        job = job
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.RecommendedJob) {
      writer.name("solMetadata")
      GraphQLJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.solMetadata)
      writer.name("job")
      Job.obj().nullable().toJson(writer, customScalarAdapters, value.job)
    }
  }

  public object Job : Adapter<JobDetailsRecommendedJobsQuery.Job> {
    /**
     * Nine keys, matched by the when below at indices 0 through 8 in this order. For example,
     * "salary" is 6 and "products" is 8.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "abstract", "advertiser", "location", "workTypes", "salary", "createdAt", "products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.Job {
      var id: String? = null
      var title: String? = null
      var abstract: String? = null
      var advertiser: JobDetailsRecommendedJobsQuery.Advertiser? = null
      var location: JobDetailsRecommendedJobsQuery.Location? = null
      var workTypes: JobDetailsRecommendedJobsQuery.WorkTypes? = null
      var salary: JobDetailsRecommendedJobsQuery.Salary? = null
      var createdAt: JobDetailsRecommendedJobsQuery.CreatedAt? = null
      var products: JobDetailsRecommendedJobsQuery.Products? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, title and abstract use the non-null StringAdapter, so each is read as a string
          // value.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> abstract = StringAdapter.fromJson(reader, customScalarAdapters)
          // advertiser, location, workTypes and createdAt use obj() with no nullable(), which
          // matches the `!!` checks applied to them at construction.
          3 -> advertiser = Advertiser.obj().fromJson(reader, customScalarAdapters)
          4 -> location = Location.obj().fromJson(reader, customScalarAdapters)
          5 -> workTypes = WorkTypes.obj().fromJson(reader, customScalarAdapters)
          // salary and products are the only optional fields of Job. nullable() accepts a JSON
          // null, and no `!!` is applied to them below.
          6 -> salary = Salary.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> createdAt = CreatedAt.obj().fromJson(reader, customScalarAdapters)
          8 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Seven of the nine fields are forced with `!!`. If id, title, abstract, advertiser,
      // location, workTypes or createdAt is missing, a NullPointerException is thrown here and
      // propagates out through the enclosing adapters, none of which catches it.
      return JobDetailsRecommendedJobsQuery.Job(
        id = id!!,
        title = title!!,
        abstract = abstract!!,
        advertiser = advertiser!!,
        location = location!!,
        workTypes = workTypes!!,
        salary = salary,
        createdAt = createdAt!!,
        products = products
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order. salary and products are written as JSON null
     * when absent rather than left out.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.Job) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("abstract")
      StringAdapter.toJson(writer, customScalarAdapters, value.abstract)
      writer.name("advertiser")
      Advertiser.obj().toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("location")
      Location.obj().toJson(writer, customScalarAdapters, value.location)
      writer.name("workTypes")
      WorkTypes.obj().toJson(writer, customScalarAdapters, value.workTypes)
      writer.name("salary")
      Salary.obj().nullable().toJson(writer, customScalarAdapters, value.salary)
      writer.name("createdAt")
      CreatedAt.obj().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Advertiser : Adapter<JobDetailsRecommendedJobsQuery.Advertiser> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.Advertiser {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name is required, so an advertiser object without a "name" key throws here.
      return JobDetailsRecommendedJobsQuery.Advertiser(
        name = name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.Advertiser) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Location, WorkTypes, Salary and CreatedAt below share this exact shape: one required "label"
   * string at index 0.
   */
  public object Location : Adapter<JobDetailsRecommendedJobsQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.Location {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsRecommendedJobsQuery.Location(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.Location) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object WorkTypes : Adapter<JobDetailsRecommendedJobsQuery.WorkTypes> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.WorkTypes {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsRecommendedJobsQuery.WorkTypes(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.WorkTypes) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object Salary : Adapter<JobDetailsRecommendedJobsQuery.Salary> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.Salary {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // label is required even though Salary as a whole is optional in Job. A salary object
      // without label throws, while a null salary does not.
      return JobDetailsRecommendedJobsQuery.Salary(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.Salary) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object CreatedAt : Adapter<JobDetailsRecommendedJobsQuery.CreatedAt> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    /**
     * createdAt arrives as a label string, and no date parsing happens here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.CreatedAt {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsRecommendedJobsQuery.CreatedAt(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.CreatedAt) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object Products : Adapter<JobDetailsRecommendedJobsQuery.Products> {
    /**
     * "bullets" is index 0 and "branding" is index 1, and both are optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bullets", "branding")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.Products {
      var bullets: List<String>? = null
      var branding: JobDetailsRecommendedJobsQuery.Branding? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but its entries go through the non-null StringAdapter, so each
          // entry is read as a string.
          0 -> bullets = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty products object yields Products with bullets and branding both null.
      return JobDetailsRecommendedJobsQuery.Products(
        bullets = bullets,
        branding = branding
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.Products) {
      writer.name("bullets")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bullets)
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
    }
  }

  public object Branding : Adapter<JobDetailsRecommendedJobsQuery.Branding> {
    public val RESPONSE_NAMES: List<String> = listOf("logo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.Branding {
      var logo: JobDetailsRecommendedJobsQuery.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // logo is optional, so a branding object without a logo still parses.
          0 -> logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsRecommendedJobsQuery.Branding(
        logo = logo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.Branding) {
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  public object Logo : Adapter<JobDetailsRecommendedJobsQuery.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsRecommendedJobsQuery.Logo {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url is forced with `!!`. A logo object without "url" throws, although a null logo in
      // Branding does not.
      return JobDetailsRecommendedJobsQuery.Logo(
        url = url!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsRecommendedJobsQuery.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
