/*
 * Converts the JSON response of the job details query to and from the nested JobDetailsQuery model
 * classes, with one adapter object per level of the selection. Data reads the top-level jobDetails
 * field and hands it to JobDetails, which delegates to Job, CompanyProfile and Personalised, and
 * those in turn to smaller adapters whose leaves read only strings, booleans and numbers. Every
 * fromJson follows one pattern: keep each field in a nullable local, loop on selectName until it
 * returns an index that no branch matches, then build the model, applying !! to the fields the
 * model requires. Every toJson writes its keys in the order of its RESPONSE_NAMES and never opens
 * or closes an object itself, so it relies on the obj() wrapper or another caller to supply the
 * enclosing braces.
 */
package seek.base.jobs.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.jobs.data.graphql.JobDetailsQuery

/**
 * Each nested object is a stateless singleton, so one instance can serve any number of parses, and
 * adapters refer to each other by name (Job uses Advertiser, Location and others) rather than
 * holding references.
 */
public object JobDetailsQuery_ResponseAdapter {
  public object Data : Adapter<JobDetailsQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, and the when branches below
     * match on those indices; reordering this list without renumbering the branches would store
     * values in the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("jobDetails")

    /**
     * Called with the reader already inside the response object; obj() or the caller handles the
     * braces around it.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Data {
      var _jobDetails: JobDetailsQuery.JobDetails? = null

      // For input such as {"jobDetails": {...}}, the first selectName gives 0 and the nested
      // object is read; the next call finds no further wanted name and gives a value no branch
      // matches, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null property instead of an error; if the key is
          // absent the local also stays null, so an empty object still yields a Data.
          0 -> _jobDetails = JobDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required at this level, so no !! is applied and construction cannot fail here.
      return JobDetailsQuery.Data(
        jobDetails = _jobDetails
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Data) {
      // The key is always written; when jobDetails is null, the nullable wrapper writes a JSON
      // null as its value.
      writer.name("jobDetails")
      JobDetails.obj().nullable().toJson(writer, customScalarAdapters, value.jobDetails)
    }
  }

  /**
   * job is required; companyProfile and personalised are optional and may each be absent or null.
   */
  public object JobDetails : Adapter<JobDetailsQuery.JobDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("job", "companyProfile", "personalised")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.JobDetails {
      var _job: JobDetailsQuery.Job? = null
      var _companyProfile: JobDetailsQuery.CompanyProfile? = null
      var _personalised: JobDetailsQuery.Personalised? = null

      // If a key appears twice, each match reassigns the local, so the last occurrence wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() here, unlike the next two branches, so a JSON null for job is not turned
          // into a Kotlin null; the object adapter expects an object at this position.
          0 -> _job = Job.obj().fromJson(reader, customScalarAdapters)
          1 -> _companyProfile = CompanyProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _personalised = Personalised.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _job!! throws a NullPointerException when the response had no "job" key, so a missing
      // required field fails the whole parse instead of giving a partial model.
      return JobDetailsQuery.JobDetails(
        job = _job!!,
        companyProfile = _companyProfile,
        personalised = _personalised
      )
    }

    /**
     * Writes all three keys even when the optional ones are null, so the output always has the
     * same shape.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.JobDetails) {
      writer.name("job")
      Job.obj().toJson(writer, customScalarAdapters, value.job)
      writer.name("companyProfile")
      CompanyProfile.obj().nullable().toJson(writer, customScalarAdapters, value.companyProfile)
      writer.name("personalised")
      Personalised.obj().nullable().toJson(writer, customScalarAdapters, value.personalised)
    }
  }

  /**
   * Both the whole object and its only field are optional, so {} and {"appliedDateTime": null}
   * both give a Personalised whose appliedDateTime is null.
   */
  public object Personalised : Adapter<JobDetailsQuery.Personalised> {
    public val RESPONSE_NAMES: List<String> = listOf("appliedDateTime")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Personalised {
      var _appliedDateTime: JobDetailsQuery.AppliedDateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets appliedDateTime be JSON null; when it is an object, its one
          // field is then required.
          0 -> _appliedDateTime = AppliedDateTime.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.Personalised(
        appliedDateTime = _appliedDateTime
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Personalised) {
      writer.name("appliedDateTime")
      AppliedDateTime.obj().nullable().toJson(writer, customScalarAdapters, value.appliedDateTime)
    }
  }

  public object AppliedDateTime : Adapter<JobDetailsQuery.AppliedDateTime> {
    public val RESPONSE_NAMES: List<String> = listOf("shortAbsoluteLabel")

    /**
     * A non-null AppliedDateTime must carry a label; StringAdapter is used without a nullable
     * wrapper.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.AppliedDateTime {
      var _shortAbsoluteLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortAbsoluteLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if shortAbsoluteLabel was missing from the object.
      return JobDetailsQuery.AppliedDateTime(
        shortAbsoluteLabel = _shortAbsoluteLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.AppliedDateTime) {
      writer.name("shortAbsoluteLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortAbsoluteLabel)
    }
  }

  public object Job : Adapter<JobDetailsQuery.Job> {
    /**
     * Sixteen names, indices 0 to 15; each index must line up with the branch of the same number
     * in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "abstract", "content", "isExpired", "isLinkOut", "shareLink", "advertiser", "location", "classifications", "workTypes", "workArrangements", "salary", "listedAt", "products", "questions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Job {
      // All locals start as null so that, after the loop, null means either "absent" or, for
      // optional fields, "explicitly null"; the two cases are not told apart.
      var _id: String? = null
      var _title: String? = null
      var _abstract: String? = null
      var _content: String? = null
      var _isExpired: Boolean? = null
      var _isLinkOut: Boolean? = null
      var _shareLink: String? = null
      var _advertiser: JobDetailsQuery.Advertiser? = null
      var _location: JobDetailsQuery.Location? = null
      var _classifications: List<JobDetailsQuery.Classification>? = null
      var _workTypes: JobDetailsQuery.WorkTypes? = null
      var _workArrangements: List<JobDetailsQuery.WorkArrangement>? = null
      var _salary: JobDetailsQuery.Salary? = null
      var _listedAt: JobDetailsQuery.ListedAt? = null
      var _products: JobDetailsQuery.Products? = null
      var _questions: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // abstract uses NullableStringAdapter, unlike title and content, so a JSON null here is
          // accepted.
          2 -> _abstract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isExpired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isLinkOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _shareLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // advertiser and location are required objects: no nullable() wrapper, and both are
          // forced with !! when the Job is built.
          7 -> _advertiser = Advertiser.obj().fromJson(reader, customScalarAdapters)
          8 -> _location = Location.obj().fromJson(reader, customScalarAdapters)
          // list() without nullable() means classifications must be a JSON array; an empty array
          // gives an empty list, which still passes the !! below.
          9 -> _classifications = Classification.obj().list().fromJson(reader, customScalarAdapters)
          10 -> _workTypes = WorkTypes.obj().nullable().fromJson(reader, customScalarAdapters)
          // nullable() wraps list(), so the whole array may be null, but each element inside it
          // must be an object.
          11 -> _workArrangements = WorkArrangement.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _salary = Salary.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _listedAt = ListedAt.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          // questions is an optional list of non-null strings; a null element inside the array is
          // not accepted by StringAdapter.
          15 -> _questions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight fields are forced here (id, title, content, isExpired, isLinkOut, advertiser,
      // location, classifications); if any is absent the parse throws. The other eight pass
      // through as they are, null when absent or null.
      return JobDetailsQuery.Job(
        id = _id!!,
        title = _title!!,
        abstract = _abstract,
        content = _content!!,
        isExpired = _isExpired!!,
        isLinkOut = _isLinkOut!!,
        shareLink = _shareLink,
        advertiser = _advertiser!!,
        location = _location!!,
        classifications = _classifications!!,
        workTypes = _workTypes,
        workArrangements = _workArrangements,
        salary = _salary,
        listedAt = _listedAt,
        products = _products,
        questions = _questions
      )
    }

    /**
     * Mirrors fromJson field for field, and every key it writes is in RESPONSE_NAMES, so its
     * output can be read back by fromJson.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Job) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("abstract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.abstract)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("isExpired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
      writer.name("isLinkOut")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLinkOut)
      writer.name("shareLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareLink)
      writer.name("advertiser")
      Advertiser.obj().toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("location")
      Location.obj().toJson(writer, customScalarAdapters, value.location)
      writer.name("classifications")
      // Writes a JSON array, wrapping each element with the object adapter.
      Classification.obj().list().toJson(writer, customScalarAdapters, value.classifications)
      writer.name("workTypes")
      WorkTypes.obj().nullable().toJson(writer, customScalarAdapters, value.workTypes)
      writer.name("workArrangements")
      // Because list() sits inside nullable(), a null list is written as JSON null, while a
      // non-null list has its elements written as objects.
      WorkArrangement.obj().list().nullable().toJson(writer, customScalarAdapters, value.workArrangements)
      writer.name("salary")
      Salary.obj().nullable().toJson(writer, customScalarAdapters, value.salary)
      writer.name("listedAt")
      ListedAt.obj().nullable().toJson(writer, customScalarAdapters, value.listedAt)
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
      writer.name("questions")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * id and name are required strings; isVerified goes through NullableBooleanAdapter, so it may be
   * true, false or null.
   */
  public object Advertiser : Adapter<JobDetailsQuery.Advertiser> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "isVerified")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Advertiser {
      var _id: String? = null
      var _name: String? = null
      var _isVerified: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent isVerified and a JSON null both leave the local null.
          2 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.Advertiser(
        id = _id!!,
        name = _name!!,
        isVerified = _isVerified
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Advertiser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
    }
  }

  /**
   * Holds a single required label; Job reads this object as required too.
   */
  public object Location : Adapter<JobDetailsQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Location {
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.Location(
        label = _label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Location) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Both id and label are required; Job reads these as the elements of its required
   * classifications array.
   */
  public object Classification : Adapter<JobDetailsQuery.Classification> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Classification {
      var _id: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if either id or label is missing from an element, which fails the whole Job.
      return JobDetailsQuery.Classification(
        id = _id!!,
        label = _label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Classification) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * One required label; Job reads this as an optional single object, not as a list.
   */
  public object WorkTypes : Adapter<JobDetailsQuery.WorkTypes> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.WorkTypes {
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.WorkTypes(
        label = _label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.WorkTypes) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Same shape as WorkTypes, but Job reads it as the element type of an optional array.
   */
  public object WorkArrangement : Adapter<JobDetailsQuery.WorkArrangement> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.WorkArrangement {
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.WorkArrangement(
        label = _label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.WorkArrangement) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * label is required; currencyLabel is optional and read with NullableStringAdapter.
   */
  public object Salary : Adapter<JobDetailsQuery.Salary> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "currencyLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Salary {
      var _label: String? = null
      var _currencyLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only label is forced, so {"label": "..."} alone is enough to build a Salary.
      return JobDetailsQuery.Salary(
        label = _label!!,
        currencyLabel = _currencyLabel
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Salary) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("currencyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyLabel)
    }
  }

  /**
   * Both strings are required; dateTimeUtc is kept as a plain string and is not parsed into a date
   * here.
   */
  public object ListedAt : Adapter<JobDetailsQuery.ListedAt> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "dateTimeUtc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.ListedAt {
      var _label: String? = null
      var _dateTimeUtc: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dateTimeUtc = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if either field is missing, even though Job treats the listedAt object itself as
      // optional.
      return JobDetailsQuery.ListedAt(
        label = _label!!,
        dateTimeUtc = _dateTimeUtc!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.ListedAt) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("dateTimeUtc")
      StringAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
    }
  }

  /**
   * Both fields are optional; bullets, when present, is an array of non-null strings.
   */
  public object Products : Adapter<JobDetailsQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("branding", "bullets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Products {
      var _branding: JobDetailsQuery.Branding? = null
      var _bullets: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          // nullable() wraps list(), so a null bullets array is accepted but a null inside it is
          // not.
          1 -> _bullets = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.Products(
        branding = _branding,
        bullets = _bullets
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Products) {
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
      writer.name("bullets")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bullets)
    }
  }

  /**
   * logo is optional, so a branding object without a logo is still valid.
   */
  public object Branding : Adapter<JobDetailsQuery.Branding> {
    public val RESPONSE_NAMES: List<String> = listOf("logo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Branding {
      var _logo: JobDetailsQuery.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.Branding(
        logo = _logo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Branding) {
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * url is a required string; it is not checked for URL form here.
   */
  public object Logo : Adapter<JobDetailsQuery.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.Logo(
        url = _url!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Logo) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * id, name and perksAndBenefits are required; overview and reviewsSummary are optional.
   */
  public object CompanyProfile : Adapter<JobDetailsQuery.CompanyProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "overview", "reviewsSummary", "perksAndBenefits")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.CompanyProfile {
      var _id: String? = null
      var _name: String? = null
      var _overview: JobDetailsQuery.Overview? = null
      var _reviewsSummary: JobDetailsQuery.ReviewsSummary? = null
      var _perksAndBenefits: List<JobDetailsQuery.PerksAndBenefit>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _reviewsSummary = ReviewsSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          // perksAndBenefits has no nullable() wrapper, so it must be an array; an empty array is
          // allowed and passes the !! below.
          4 -> _perksAndBenefits = PerksAndBenefit.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if id, name or perksAndBenefits was absent, which also fails the enclosing
      // JobDetails.
      return JobDetailsQuery.CompanyProfile(
        id = _id!!,
        name = _name!!,
        overview = _overview,
        reviewsSummary = _reviewsSummary,
        perksAndBenefits = _perksAndBenefits!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.CompanyProfile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
      writer.name("reviewsSummary")
      ReviewsSummary.obj().nullable().toJson(writer, customScalarAdapters, value.reviewsSummary)
      writer.name("perksAndBenefits")
      PerksAndBenefit.obj().list().toJson(writer, customScalarAdapters, value.perksAndBenefits)
    }
  }

  /**
   * industry and size are optional strings; paragraphs is a required array of non-null strings.
   */
  public object Overview : Adapter<JobDetailsQuery.Overview> {
    public val RESPONSE_NAMES: List<String> = listOf("industry", "size", "paragraphs")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.Overview {
      var _industry: String? = null
      var _size: String? = null
      var _paragraphs: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _industry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() without nullable(): a JSON null here is not accepted, while [] gives an empty
          // list.
          2 -> _paragraphs = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.Overview(
        industry = _industry,
        size = _size,
        paragraphs = _paragraphs!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.Overview) {
      writer.name("industry")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.industry)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("paragraphs")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.paragraphs)
    }
  }

  /**
   * If reviewsSummary is present, it must carry an overallRating; only the summary itself is
   * optional in CompanyProfile.
   */
  public object ReviewsSummary : Adapter<JobDetailsQuery.ReviewsSummary> {
    public val RESPONSE_NAMES: List<String> = listOf("overallRating")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.ReviewsSummary {
      var _overallRating: JobDetailsQuery.OverallRating? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() here, so a JSON null for overallRating is not accepted.
          0 -> _overallRating = OverallRating.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobDetailsQuery.ReviewsSummary(
        overallRating = _overallRating!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.ReviewsSummary) {
      writer.name("overallRating")
      OverallRating.obj().toJson(writer, customScalarAdapters, value.overallRating)
    }
  }

  /**
   * value is read as a Double and numberOfReviews as a required nested object, e.g. {"value": 4.2,
   * "numberOfReviews": {"value": 37, ...}} gives value 4.2 and a NumberOfReviews with value 37.
   */
  public object OverallRating : Adapter<JobDetailsQuery.OverallRating> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "numberOfReviews")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.OverallRating {
      var _value: Double? = null
      var _numberOfReviews: JobDetailsQuery.NumberOfReviews? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _numberOfReviews = NumberOfReviews.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are forced; a rating without a review count fails the parse.
      return JobDetailsQuery.OverallRating(
        value = _value!!,
        numberOfReviews = _numberOfReviews!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.OverallRating) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("numberOfReviews")
      NumberOfReviews.obj().toJson(writer, customScalarAdapters, value.numberOfReviews)
    }
  }

  /**
   * value is read with IntAdapter and description with StringAdapter; both are required.
   */
  public object NumberOfReviews : Adapter<JobDetailsQuery.NumberOfReviews> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.NumberOfReviews {
      var _value: Int? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if either field was missing.
      return JobDetailsQuery.NumberOfReviews(
        value = _value!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.NumberOfReviews) {
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * title is required; description is optional and may be null.
   */
  public object PerksAndBenefit : Adapter<JobDetailsQuery.PerksAndBenefit> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailsQuery.PerksAndBenefit {
      var _title: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only title is forced, so each perk needs at least a title.
      return JobDetailsQuery.PerksAndBenefit(
        title = _title!!,
        description = _description
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobDetailsQuery.PerksAndBenefit) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
