/*
 * Reads a Recommendations response from JSON into RecommendationsQuery's nested classes and writes
 * them back, with one adapter object per class. Each adapter reaches the next level's adapter
 * through obj(), adding nullable() or list() where the field allows null or holds a list, so
 * parsing walks the tree from Data down to Logo. fromJson gathers fields into locals in whatever
 * order they arrive, then builds the class and asserts required fields with !!. toJson writes
 * every field in RESPONSE_NAMES order, nulls included. Neither method opens or closes the JSON
 * object itself; the obj() wrapper does that.
 */
package seek.base.recommendations.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.recommendations.data.graphql.RecommendationsQuery
import kotlinx.serialization.json.JsonElement
import seek.base.core.data.network.json.GraphQLJsonAdapter

/**
 * Every adapter inside holds only its RESPONSE_NAMES list, so the same object instances serve
 * every parse.
 */
public object RecommendationsQuery_ResponseAdapter {
  /**
   * RecommendationsQuery.adapter() uses this object, wrapped in obj(), as the entry point.
   */
  public object Data : Adapter<RecommendationsQuery.Data> {
    /**
     * selectName returns an index into this list, so each number in the when below must match its
     * name's position here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Only viewer is read. If it is missing or null, Data.viewer stays null instead of the parse
     * failing.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Data {
      var _viewer: RecommendationsQuery.Viewer? = null

      // selectName gives the index of the next listed field, or -1 when none is left, and the else
      // branch then leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Data is built even when the response had no viewer key at all.
      return RecommendationsQuery.Data(
        viewer = _viewer
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Data) {
      // The name is written before the value, and a null viewer is written as JSON null.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * The same pattern one level down: a missing or null recommendations field leaves
   * Viewer.recommendations null.
   */
  public object Viewer : Adapter<RecommendationsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Viewer {
      var _recommendations: RecommendationsQuery.Recommendations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _recommendations = Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.Viewer(
        recommendations = _recommendations
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Viewer) {
      writer.name("recommendations")
      Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
    }
  }

  public object Recommendations : Adapter<RecommendationsQuery.Recommendations> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendedGlobalJobs")

    /**
     * recommendedGlobalJobs is optional like the levels above it. A response that stops at viewer,
     * recommendations or recommendedGlobalJobs still parses, into a chain that ends in null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Recommendations {
      var _recommendedGlobalJobs: RecommendationsQuery.RecommendedGlobalJobs? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _recommendedGlobalJobs = RecommendedGlobalJobs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.Recommendations(
        recommendedGlobalJobs = _recommendedGlobalJobs
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Recommendations) {
      writer.name("recommendedGlobalJobs")
      RecommendedGlobalJobs.obj().nullable().toJson(writer, customScalarAdapters, value.recommendedGlobalJobs)
    }
  }

  /**
   * The two fields go into separate locals, so the JSON may list them in either order.
   */
  public object RecommendedGlobalJobs : Adapter<RecommendationsQuery.RecommendedGlobalJobs> {
    public val RESPONSE_NAMES: List<String> = listOf("solMetadata", "globalJobs")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.RecommendedGlobalJobs {
      var _solMetadata: JsonElement? = null
      var _globalJobs: List<RecommendationsQuery.GlobalJob>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // GraphQLJsonAdapter reads solMetadata as a JSON value, and nullable() lets a JSON null
          // through as null.
          0 -> _solMetadata = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, but each element goes through obj() without nullable(), so a
          // null entry inside the list fails to parse.
          1 -> _globalJobs = GlobalJob.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.RecommendedGlobalJobs(
        solMetadata = _solMetadata,
        globalJobs = _globalJobs
      )
    }

    /**
     * Both keys are written even when their values are null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.RecommendedGlobalJobs) {
      writer.name("solMetadata")
      GraphQLJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.solMetadata)
      writer.name("globalJobs")
      GlobalJob.obj().list().nullable().toJson(writer, customScalarAdapters, value.globalJobs)
    }
  }

  /**
   * One recommended job entry. isNew and job are required, and the other fields may be null.
   */
  public object GlobalJob : Adapter<RecommendationsQuery.GlobalJob> {
    public val RESPONSE_NAMES: List<String> = listOf("isNew", "solMetadata", "tags", "job")

    /**
     * isNew is a Boolean? only until the loop ends, because the class itself takes a non-null
     * Boolean.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.GlobalJob {
      var _isNew: Boolean? = null
      var _solMetadata: JsonElement? = null
      var _tags: List<RecommendationsQuery.Tag>? = null
      var _job: RecommendationsQuery.Job? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is not wrapped in nullable(), so a JSON null here fails at once.
          0 -> _isNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _solMetadata = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Job.obj() has no nullable(), so a JSON null job fails here, before it reaches the !!
          // check below.
          3 -> _job = Job.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws NullPointerException when a required field never arrived. For example, an entry
      // that has job but no isNew fails here even though job parsed.
      return RecommendationsQuery.GlobalJob(
        isNew = _isNew!!,
        solMetadata = _solMetadata,
        tags = _tags,
        job = _job!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, whatever order they were read in.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.GlobalJob) {
      writer.name("isNew")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)
      writer.name("solMetadata")
      GraphQLJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.solMetadata)
      writer.name("tags")
      Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
    }
  }

  /**
   * type is required and label is optional, so a tag with a type but no label parses with label
   * null.
   */
  public object Tag : Adapter<RecommendationsQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Tag {
      var _type: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.Tag(
        type = _type!!,
        label = _label
      )
    }

    /**
     * type is written as a non-null string, and label may be written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Tag) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * A job has nine fields. id, title, advertiser, location, createdAt and workTypes are required,
   * while abstract, salary and products may be null.
   */
  public object Job : Adapter<RecommendationsQuery.Job> {
    /**
     * The positions here drive the when below, from 0 for id to 8 for products.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "abstract", "advertiser", "location", "salary", "createdAt", "workTypes", "products")

    /**
     * Every local starts as null, meaning "not seen yet". A field that appears twice is
     * overwritten by its later value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Job {
      var _id: String? = null
      var _title: String? = null
      var _abstract: String? = null
      var _advertiser: RecommendationsQuery.Advertiser? = null
      var _location: RecommendationsQuery.Location? = null
      var _salary: RecommendationsQuery.Salary? = null
      var _createdAt: RecommendationsQuery.CreatedAt? = null
      var _workTypes: RecommendationsQuery.WorkTypes? = null
      var _products: RecommendationsQuery.Products? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // abstract uses NullableStringAdapter, so a JSON null gives null. id and title use
          // StringAdapter and need a string.
          2 -> _abstract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // advertiser, location, createdAt and workTypes are nested objects read by their own
          // adapters below, and none of them is wrapped in nullable().
          3 -> _advertiser = Advertiser.obj().fromJson(reader, customScalarAdapters)
          4 -> _location = Location.obj().fromJson(reader, customScalarAdapters)
          // salary and products put nullable() around obj(), so a null object is allowed for them.
          5 -> _salary = Salary.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _createdAt = CreatedAt.obj().fromJson(reader, customScalarAdapters)
          7 -> _workTypes = WorkTypes.obj().fromJson(reader, customScalarAdapters)
          8 -> _products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There are six !! checks here. A missing title, for example, throws NullPointerException,
      // and the whole job entry fails to parse with it.
      return RecommendationsQuery.Job(
        id = _id!!,
        title = _title!!,
        abstract = _abstract,
        advertiser = _advertiser!!,
        location = _location!!,
        salary = _salary,
        createdAt = _createdAt!!,
        workTypes = _workTypes!!,
        products = _products
      )
    }

    /**
     * Nulls for abstract, salary and products are written as JSON null, so every key appears in
     * the output.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Job) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("abstract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abstract)
      writer.name("advertiser")
      Advertiser.obj().toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("location")
      Location.obj().toJson(writer, customScalarAdapters, value.location)
      writer.name("salary")
      Salary.obj().nullable().toJson(writer, customScalarAdapters, value.salary)
      writer.name("createdAt")
      CreatedAt.obj().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("workTypes")
      WorkTypes.obj().toJson(writer, customScalarAdapters, value.workTypes)
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * Advertiser, Location, CreatedAt and WorkTypes each read one required string field and throw if
   * it is missing.
   */
  public object Advertiser : Adapter<RecommendationsQuery.Advertiser> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Advertiser {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.Advertiser(
        name = _name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Advertiser) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Location : Adapter<RecommendationsQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Location {
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.Location(
        label = _label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Location) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * A salary needs its label; currencyLabel may be null or absent.
   */
  public object Salary : Adapter<RecommendationsQuery.Salary> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "currencyLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Salary {
      var _label: String? = null
      var _currencyLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // label!! is the only required check in a salary.
      return RecommendationsQuery.Salary(
        label = _label!!,
        currencyLabel = _currencyLabel
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Salary) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("currencyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyLabel)
    }
  }

  /**
   * Only the label string is read here. The date arguments live in the query document, not in this
   * adapter.
   */
  public object CreatedAt : Adapter<RecommendationsQuery.CreatedAt> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.CreatedAt {
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.CreatedAt(
        label = _label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.CreatedAt) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object WorkTypes : Adapter<RecommendationsQuery.WorkTypes> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    /**
     * WorkTypes keeps one label string, not a list of work types.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.WorkTypes {
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.WorkTypes(
        label = _label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.WorkTypes) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Both fields of Products are optional.
   */
  public object Products : Adapter<RecommendationsQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("branding", "bullets")

    /**
     * branding and bullets start as null and stay null when they are absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Products {
      var _branding: RecommendationsQuery.Branding? = null
      var _bullets: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          // bullets may be null as a whole, but each bullet must be a string, because
          // StringAdapter is not made nullable.
          1 -> _bullets = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.Products(
        branding = _branding,
        bullets = _bullets
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Products) {
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
      writer.name("bullets")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bullets)
    }
  }

  /**
   * Branding and Logo finish the chain: logo may be null, but a logo that is present needs its
   * url.
   */
  public object Branding : Adapter<RecommendationsQuery.Branding> {
    public val RESPONSE_NAMES: List<String> = listOf("logo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Branding {
      var _logo: RecommendationsQuery.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecommendationsQuery.Branding(
        logo = _logo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Branding) {
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  public object Logo : Adapter<RecommendationsQuery.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A logo object without url throws here.
      return RecommendationsQuery.Logo(
        url = _url!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
