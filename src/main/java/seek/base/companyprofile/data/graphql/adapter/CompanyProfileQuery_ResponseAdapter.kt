/*
 * Turns the CompanyProfile query's JSON response into the CompanyProfileQuery data classes and
 * back, with one adapter object per class. Each fromJson runs inside an object that the caller's
 * obj() wrapper has opened: it loops over selectName, stores each known field in a nullable local,
 * then builds the class, applying !! to the required fields. Nested objects are read by calling
 * the nested adapter through obj(), with nullable() or list() added where the data class has a
 * nullable field or a list. Each toJson writes the fields back in RESPONSE_NAMES order and leaves
 * the braces to the obj() wrapper.
 */
package seek.base.companyprofile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.companyprofile.data.graphql.CompanyProfileQuery

/**
 * Keeps no state: each adapter below is an object whose only field is its fixed RESPONSE_NAMES, so
 * the same adapters serve every parse and carry nothing from one call to the next.
 */
public object CompanyProfileQuery_ResponseAdapter {
  /**
   * Reads the response's data root, whose only field is companyProfile;
   * CompanyProfileQuery.adapter() hands out this adapter wrapped in obj().
   */
  public object Data : Adapter<CompanyProfileQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns for it, so the list and
     * the when branches below must stay in the same order in every adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("companyProfile")

    /**
     * Starts with the local null, so after the loop null means the key never appeared.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Data {
      var _companyProfile: CompanyProfileQuery.CompanyProfile? = null

      // Loops until selectName gives a result outside the list, which ends the loop once the
      // object has no more fields; a companyProfile key seen twice keeps the later value, because
      // each pass overwrites the local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // companyProfile is an object, so its adapter goes through obj(), which opens and closes
          // the JSON object around CompanyProfile.fromJson.
          0 -> _companyProfile = CompanyProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response whose data lacks companyProfile leaves the local null, and the !! then throws
      // NullPointerException, failing the whole parse instead of returning a partial result.
      return CompanyProfileQuery.Data(
        companyProfile = _companyProfile!!
      )
    }

    /**
     * Writes only the name and its value; the braces of the data object come from the obj()
     * wrapper that calls this.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Data) {
      writer.name("companyProfile")
      CompanyProfile.obj().toJson(writer, customScalarAdapters, value.companyProfile)
    }
  }

  /**
   * Reads the company profile itself: eight fields are required (id, organisationId, name,
   * isCompanyProfile, perksAndBenefits, awards, reviews and tracking) and the seven sections
   * branding, cultureAndValues, customStatement, reviewsSummary, overview, missionStatement and
   * featured may be null.
   */
  public object CompanyProfile : Adapter<CompanyProfileQuery.CompanyProfile> {
    /**
     * Fifteen names, indexed 0 to 14; for example, a key named reviewsSummary comes back from
     * selectName as 8 and lands in _reviewsSummary, and tracking comes back as 14.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "organisationId", "name", "isCompanyProfile", "branding", "cultureAndValues", "perksAndBenefits", "customStatement", "reviewsSummary", "overview", "missionStatement", "featured", "awards", "reviews", "tracking")

    /**
     * Each local starts null; afterwards, null in a nullable section means the key was missing or
     * the server sent null, and the built object cannot tell those two cases apart.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.CompanyProfile {
      var _id: String? = null
      var _organisationId: String? = null
      var _name: String? = null
      var _isCompanyProfile: Boolean? = null
      var _branding: CompanyProfileQuery.Branding? = null
      var _cultureAndValues: CompanyProfileQuery.CultureAndValues? = null
      var _perksAndBenefits: List<CompanyProfileQuery.PerksAndBenefit>? = null
      var _customStatement: CompanyProfileQuery.CustomStatement? = null
      var _reviewsSummary: CompanyProfileQuery.ReviewsSummary? = null
      var _overview: CompanyProfileQuery.Overview? = null
      var _missionStatement: CompanyProfileQuery.MissionStatement? = null
      var _featured: CompanyProfileQuery.Featured? = null
      var _awards: List<CompanyProfileQuery.Award>? = null
      var _reviews: CompanyProfileQuery.Reviews? = null
      var _tracking: CompanyProfileQuery.Tracking? = null

      // Fields may arrive in any order, because each branch assigns only its own local; a response
      // that lists tracking before id parses the same as one in RESPONSE_NAMES order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _organisationId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isCompanyProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() around obj() lets a JSON null pass through as Kotlin null instead of being
          // read as an object; the same holds for the other optional sections in this loop.
          4 -> _branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _cultureAndValues = CultureAndValues.obj().nullable().fromJson(reader, customScalarAdapters)
          // perksAndBenefits has list() but no nullable(), so it must be a JSON array; an empty
          // array gives an empty list, which the !! below accepts.
          6 -> _perksAndBenefits = PerksAndBenefit.obj().list().fromJson(reader, customScalarAdapters)
          7 -> _customStatement = CustomStatement.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _reviewsSummary = ReviewsSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _missionStatement = MissionStatement.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _featured = Featured.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _awards = Award.obj().list().fromJson(reader, customScalarAdapters)
          // reviews is read without nullable(), so the profile cannot be built without a reviews
          // object, even when that object's data list is empty.
          13 -> _reviews = Reviews.obj().fromJson(reader, customScalarAdapters)
          14 -> _tracking = Tracking.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight !! checks guard the required fields; any one of them missing throws and discards the
      // whole profile, while the seven optional sections are passed on as found.
      return CompanyProfileQuery.CompanyProfile(
        id = _id!!,
        organisationId = _organisationId!!,
        name = _name!!,
        isCompanyProfile = _isCompanyProfile!!,
        branding = _branding,
        cultureAndValues = _cultureAndValues,
        perksAndBenefits = _perksAndBenefits!!,
        customStatement = _customStatement,
        reviewsSummary = _reviewsSummary,
        overview = _overview,
        missionStatement = _missionStatement,
        featured = _featured,
        awards = _awards!!,
        reviews = _reviews!!,
        tracking = _tracking!!
      )
    }

    /**
     * Writes all fifteen fields in RESPONSE_NAMES order; a null section is written as a JSON null
     * through its nullable() adapter rather than being left out.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.CompanyProfile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organisationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.organisationId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isCompanyProfile")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCompanyProfile)
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
      writer.name("cultureAndValues")
      CultureAndValues.obj().nullable().toJson(writer, customScalarAdapters, value.cultureAndValues)
      writer.name("perksAndBenefits")
      PerksAndBenefit.obj().list().toJson(writer, customScalarAdapters, value.perksAndBenefits)
      writer.name("customStatement")
      CustomStatement.obj().nullable().toJson(writer, customScalarAdapters, value.customStatement)
      writer.name("reviewsSummary")
      ReviewsSummary.obj().nullable().toJson(writer, customScalarAdapters, value.reviewsSummary)
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
      writer.name("missionStatement")
      MissionStatement.obj().nullable().toJson(writer, customScalarAdapters, value.missionStatement)
      writer.name("featured")
      Featured.obj().nullable().toJson(writer, customScalarAdapters, value.featured)
      writer.name("awards")
      Award.obj().list().toJson(writer, customScalarAdapters, value.awards)
      writer.name("reviews")
      Reviews.obj().toJson(writer, customScalarAdapters, value.reviews)
      writer.name("tracking")
      Tracking.obj().toJson(writer, customScalarAdapters, value.tracking)
    }
  }

  /**
   * Reads the branding section, where both cover and logo may be missing or null, so an empty
   * object still yields Branding(cover = null, logo = null).
   */
  public object Branding : Adapter<CompanyProfileQuery.Branding> {
    public val RESPONSE_NAMES: List<String> = listOf("cover", "logo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Branding {
      var _cover: CompanyProfileQuery.Cover? = null
      var _logo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cover is the only nested object here and goes through nullable(), so a null cover does
          // not fail the read of the logo.
          0 -> _cover = Cover.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CompanyProfileQuery.Branding(
        cover = _cover,
        logo = _logo
      )
    }

    /**
     * Writes cover before logo; a null cover or logo is written as a JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Branding) {
      writer.name("cover")
      Cover.obj().nullable().toJson(writer, customScalarAdapters, value.cover)
      writer.name("logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Reads the cover image: url is required, while aspectRatio may be null.
   */
  public object Cover : Adapter<CompanyProfileQuery.Cover> {
    public val RESPONSE_NAMES: List<String> = listOf("aspectRatio", "url")

    /**
     * For an object with url "u" and aspectRatio 1.5, written url first, selectName returns 1 and
     * then 0, so _url is set before _aspectRatio, and the result is Cover(aspectRatio = 1.5, url =
     * "u"); without url, the !! at the end throws.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Cover {
      var _aspectRatio: Double? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter accepts a JSON null here; the required Double fields further
          // down use DoubleAdapter instead.
          0 -> _aspectRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CompanyProfileQuery.Cover(
        aspectRatio = _aspectRatio,
        url = _url!!
      )
    }

    /**
     * Writes aspectRatio first, as a JSON null when it is absent, then the required url.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Cover) {
      writer.name("aspectRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.aspectRatio)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the culture section; all four fields are required once the section is present, though
   * CompanyProfile may hold a null section.
   */
  public object CultureAndValues : Adapter<CompanyProfileQuery.CultureAndValues> {
    /**
     * title is 0, description 1, imageUrl 2 and values 3; description here is a plain string,
     * unlike the paragraphs object other sections use.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "description", "imageUrl", "values")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.CultureAndValues {
      var _title: String? = null
      var _description: String? = null
      var _imageUrl: String? = null
      var _values: List<CompanyProfileQuery.Value>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // values is a JSON array of objects, each read by the Value adapter through obj(), and
          // list() keeps them in array order.
          3 -> _values = Value.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the four keys missing throws here, and because CompanyProfile.fromJson does not
      // catch it, the whole profile parse fails with it.
      return CompanyProfileQuery.CultureAndValues(
        title = _title!!,
        description = _description!!,
        imageUrl = _imageUrl!!,
        values = _values!!
      )
    }

    /**
     * Writes the three strings and then the values array, each element through the same Value
     * adapter used for reading.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.CultureAndValues) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("values")
      Value.obj().list().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Reads one culture value, a title and a description, both of them required strings.
   */
  public object Value : Adapter<CompanyProfileQuery.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "description")

    /**
     * Called once per array element by the list() wrapper in CultureAndValues; each call starts
     * with fresh null locals, so one element's fields never carry over into the next.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Value {
      var _title: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A value with a title but no description throws at the second !!, and the whole values list
      // fails with it.
      return CompanyProfileQuery.Value(
        title = _title!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Value) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads one perk, with the same two required strings as Value; the two remain separate adapters
   * because each builds its own class.
   */
  public object PerksAndBenefit : Adapter<CompanyProfileQuery.PerksAndBenefit> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "description")

    /**
     * Called per element of the perksAndBenefits array; an element given as an empty object throws
     * at the !! for title.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.PerksAndBenefit {
      var _title: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CompanyProfileQuery.PerksAndBenefit(
        title = _title!!,
        description = _description!!
      )
    }

    /**
     * Writes title then description, the order of RESPONSE_NAMES.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.PerksAndBenefit) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the custom statement: a required title and a required Description object of paragraphs.
   */
  public object CustomStatement : Adapter<CompanyProfileQuery.CustomStatement> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.CustomStatement {
      var _title: String? = null
      var _description: CompanyProfileQuery.Description? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Overview, MissionStatement and Featured, this branch reads Description without
          // nullable(), so a JSON null description fails the read.
          1 -> _description = Description.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a custom statement without paragraphs cannot be built; the
      // section as a whole may still be null in CompanyProfile.
      return CompanyProfileQuery.CustomStatement(
        title = _title!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.CustomStatement) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Description.obj().toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads a paragraphs object, shared by CustomStatement, Overview, MissionStatement and Featured,
   * each of which calls it through obj().
   */
  public object Description : Adapter<CompanyProfileQuery.Description> {
    public val RESPONSE_NAMES: List<String> = listOf("paragraphs")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Description {
      var _paragraphs: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() reads an array of strings; the paragraphs keep the server's
          // order, and an empty array gives an empty list.
          0 -> _paragraphs = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with no paragraphs key throws here, even in a section where the description
      // itself is optional, because only the description's own null is allowed there.
      return CompanyProfileQuery.Description(
        paragraphs = _paragraphs!!
      )
    }

    /**
     * Writes the paragraphs as one JSON array under the single key paragraphs.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Description) {
      writer.name("paragraphs")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.paragraphs)
    }
  }

  /**
   * Reads the reviews summary: five required parts, of which avgRatings is a list and the other
   * four are objects.
   */
  public object ReviewsSummary : Adapter<CompanyProfileQuery.ReviewsSummary> {
    /**
     * overallRating is 0, salaryRating 1, employeeRecommendation 2, avgRatings 3 and
     * communityGuideline 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("overallRating", "salaryRating", "employeeRecommendation", "avgRatings", "communityGuideline")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.ReviewsSummary {
      var _overallRating: CompanyProfileQuery.OverallRating? = null
      var _salaryRating: CompanyProfileQuery.SalaryRating? = null
      var _employeeRecommendation: CompanyProfileQuery.EmployeeRecommendation? = null
      var _avgRatings: List<CompanyProfileQuery.AvgRating>? = null
      var _communityGuideline: CompanyProfileQuery.CommunityGuideline? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // None of these five branches uses nullable(), so a JSON null for any of them fails the
          // summary.
          0 -> _overallRating = OverallRating.obj().fromJson(reader, customScalarAdapters)
          1 -> _salaryRating = SalaryRating.obj().fromJson(reader, customScalarAdapters)
          2 -> _employeeRecommendation = EmployeeRecommendation.obj().fromJson(reader, customScalarAdapters)
          3 -> _avgRatings = AvgRating.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _communityGuideline = CommunityGuideline.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five !! checks apply; a summary without communityGuideline, for instance, throws even
      // when every rating is present.
      return CompanyProfileQuery.ReviewsSummary(
        overallRating = _overallRating!!,
        salaryRating = _salaryRating!!,
        employeeRecommendation = _employeeRecommendation!!,
        avgRatings = _avgRatings!!,
        communityGuideline = _communityGuideline!!
      )
    }

    /**
     * Writes the five parts in the order of RESPONSE_NAMES, each nested object through the same
     * adapter that reads it.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.ReviewsSummary) {
      writer.name("overallRating")
      OverallRating.obj().toJson(writer, customScalarAdapters, value.overallRating)
      writer.name("salaryRating")
      SalaryRating.obj().toJson(writer, customScalarAdapters, value.salaryRating)
      writer.name("employeeRecommendation")
      EmployeeRecommendation.obj().toJson(writer, customScalarAdapters, value.employeeRecommendation)
      writer.name("avgRatings")
      AvgRating.obj().list().toJson(writer, customScalarAdapters, value.avgRatings)
      writer.name("communityGuideline")
      CommunityGuideline.obj().toJson(writer, customScalarAdapters, value.communityGuideline)
    }
  }

  /**
   * Reads the overall rating, a Double value, with the number of reviews as a nested object.
   */
  public object OverallRating : Adapter<CompanyProfileQuery.OverallRating> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "numberOfReviews")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.OverallRating {
      var _value: Double? = null
      var _numberOfReviews: CompanyProfileQuery.NumberOfReviews? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the rating as a Double, so a whole number such as 4 and a fraction
          // such as 4.2 both fit.
          0 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _numberOfReviews = NumberOfReviews.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; an overall rating with no numberOfReviews object throws.
      return CompanyProfileQuery.OverallRating(
        value = _value!!,
        numberOfReviews = _numberOfReviews!!
      )
    }

    /**
     * The parameter named value and the field value.value are different: the first is the
     * OverallRating being written, the second its rating.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.OverallRating) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("numberOfReviews")
      NumberOfReviews.obj().toJson(writer, customScalarAdapters, value.numberOfReviews)
    }
  }

  /**
   * Reads the review count as an Int next to a required description string; nothing here builds
   * one from the other.
   */
  public object NumberOfReviews : Adapter<CompanyProfileQuery.NumberOfReviews> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.NumberOfReviews {
      var _value: Int? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads the count as an Int, while the description is read as a plain
          // required string.
          0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CompanyProfileQuery.NumberOfReviews(
        value = _value!!,
        description = _description!!
      )
    }

    /**
     * Writes the Int count and then its description.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.NumberOfReviews) {
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads a single required Int under the key value.
   */
  public object SalaryRating : Adapter<CompanyProfileQuery.SalaryRating> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * With one name in RESPONSE_NAMES, selectName returns 0 for value and the loop ends when the
     * object has no more fields; an object with no value key throws at the !!.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.SalaryRating {
      var _value: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CompanyProfileQuery.SalaryRating(
        value = _value!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.SalaryRating) {
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same form as SalaryRating, one required Int under value, kept as its own adapter
   * because it builds EmployeeRecommendation.
   */
  public object EmployeeRecommendation : Adapter<CompanyProfileQuery.EmployeeRecommendation> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.EmployeeRecommendation {
      var _value: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws when value is missing, failing the whole reviews summary.
      return CompanyProfileQuery.EmployeeRecommendation(
        value = _value!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.EmployeeRecommendation) {
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one entry of avgRatings: a required Double rating and its required description, in the
   * same shape as Rating for single reviews but building a different class.
   */
  public object AvgRating : Adapter<CompanyProfileQuery.AvgRating> {
    public val RESPONSE_NAMES: List<String> = listOf("rating", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.AvgRating {
      var _rating: Double? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An entry missing either field throws, and with it the whole avgRatings list.
      return CompanyProfileQuery.AvgRating(
        rating = _rating!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.AvgRating) {
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the one required url string; it is kept as text and is not checked or parsed as a URL
   * here.
   */
  public object CommunityGuideline : Adapter<CompanyProfileQuery.CommunityGuideline> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.CommunityGuideline {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CompanyProfileQuery.CommunityGuideline(
        url = _url!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.CommunityGuideline) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the overview section, whose fields are all optional, so an empty object yields an
   * Overview of six nulls.
   */
  public object Overview : Adapter<CompanyProfileQuery.Overview> {
    public val RESPONSE_NAMES: List<String> = listOf("specialities", "size", "description", "industry", "primaryLocation", "website")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Overview {
      var _specialities: List<String>? = null
      var _size: CompanyProfileQuery.Size? = null
      var _description: CompanyProfileQuery.Description? = null
      var _industry: String? = null
      var _primaryLocation: String? = null
      var _website: CompanyProfileQuery.Website? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // specialities uses list() and then nullable(): the list as a whole may be null, but
          // each entry goes through StringAdapter and must be a string.
          0 -> _specialities = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _size = Size.obj().nullable().fromJson(reader, customScalarAdapters)
          // description is read through nullable(), so here a JSON null gives a null Description;
          // when the object is present, its paragraphs are still required.
          2 -> _description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _industry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _primaryLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _website = Website.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! applies here; every missing or null key simply stays null.
      return CompanyProfileQuery.Overview(
        specialities = _specialities,
        size = _size,
        description = _description,
        industry = _industry,
        primaryLocation = _primaryLocation,
        website = _website
      )
    }

    /**
     * Writes all six keys, a null one as a JSON null, so the written object always has the same
     * set of names.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Overview) {
      writer.name("specialities")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.specialities)
      writer.name("size")
      Size.obj().nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("industry")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.industry)
      writer.name("primaryLocation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLocation)
      writer.name("website")
      Website.obj().nullable().toJson(writer, customScalarAdapters, value.website)
    }
  }

  /**
   * Reads the company size as a required description string; Overview may still hold a null Size.
   */
  public object Size : Adapter<CompanyProfileQuery.Size> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Size {
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty size object throws here, failing the whole overview.
      return CompanyProfileQuery.Size(
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Size) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the website: url is required, while displayName is optional.
   */
  public object Website : Adapter<CompanyProfileQuery.Website> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "displayName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Website {
      var _url: String? = null
      var _displayName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with only url gives Website(url = ..., displayName = null); one with only
      // displayName throws.
      return CompanyProfileQuery.Website(
        url = _url!!,
        displayName = _displayName
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Website) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * Reads the mission statement, whose one field, description, may be null, so an object with no
   * keys gives MissionStatement(description = null).
   */
  public object MissionStatement : Adapter<CompanyProfileQuery.MissionStatement> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.MissionStatement {
      var _description: CompanyProfileQuery.Description? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CompanyProfileQuery.MissionStatement(
        description = _description
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.MissionStatement) {
      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the featured section; description, imageUrl and title are all optional.
   */
  public object Featured : Adapter<CompanyProfileQuery.Featured> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "imageUrl", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Featured {
      var _description: CompanyProfileQuery.Description? = null
      var _imageUrl: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built without any !!, so an empty featured object still gives a Featured with three nulls.
      return CompanyProfileQuery.Featured(
        description = _description,
        imageUrl = _imageUrl,
        title = _title
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Featured) {
      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads one award; both description and imageUrl are required, unlike the optional imageUrl of
   * Featured.
   */
  public object Award : Adapter<CompanyProfileQuery.Award> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Award {
      var _description: String? = null
      var _imageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // One award missing its imageUrl throws, failing the awards list and with it the profile.
      return CompanyProfileQuery.Award(
        description = _description!!,
        imageUrl = _imageUrl!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Award) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Reads the reviews wrapper, whose one required field, data, is the list of reviews.
   */
  public object Reviews : Adapter<CompanyProfileQuery.Reviews> {
    public val RESPONSE_NAMES: List<String> = listOf("data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Reviews {
      var _data: List<CompanyProfileQuery.Data1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the data array is read by Data1 through obj() and list(), in array
          // order.
          0 -> _data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A reviews object without data throws; an empty data array gives an empty list.
      return CompanyProfileQuery.Reviews(
        data = _data!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Reviews) {
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Reads a single review: id, overallRating, recommended, createdAt, pros and ratings are
   * required, while jobTitle, workLocation, employmentStatus, title, cons, upvotes and
   * salarySummary may be null.
   */
  public object Data1 : Adapter<CompanyProfileQuery.Data1> {
    /**
     * Thirteen names, 0 to 12; for instance, pros returns 8 and cons 9, a required string beside
     * an optional one.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "overallRating", "recommended", "jobTitle", "createdAt", "workLocation", "employmentStatus", "title", "pros", "cons", "upvotes", "ratings", "salarySummary")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Data1 {
      var _id: String? = null
      var _overallRating: Double? = null
      var _recommended: CompanyProfileQuery.Recommended? = null
      var _jobTitle: String? = null
      var _createdAt: CompanyProfileQuery.CreatedAt? = null
      var _workLocation: String? = null
      var _employmentStatus: String? = null
      var _title: String? = null
      var _pros: String? = null
      var _cons: String? = null
      var _upvotes: CompanyProfileQuery.Upvotes? = null
      var _ratings: List<CompanyProfileQuery.Rating>? = null
      var _salarySummary: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _overallRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // recommended is read without nullable(), so the object itself must be present even
          // though its value inside may be null.
          2 -> _recommended = Recommended.obj().fromJson(reader, customScalarAdapters)
          3 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _createdAt = CreatedAt.obj().fromJson(reader, customScalarAdapters)
          5 -> _workLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _employmentStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _pros = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _cons = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // upvotes is an optional object, so a review without it still parses, with upvotes null.
          10 -> _upvotes = Upvotes.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _ratings = Rating.obj().list().fromJson(reader, customScalarAdapters)
          12 -> _salarySummary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A review missing any required field throws, and because it sits in the reviews list, the
      // list and the whole profile fail with it.
      return CompanyProfileQuery.Data1(
        id = _id!!,
        overallRating = _overallRating!!,
        recommended = _recommended!!,
        jobTitle = _jobTitle,
        createdAt = _createdAt!!,
        workLocation = _workLocation,
        employmentStatus = _employmentStatus,
        title = _title,
        pros = _pros!!,
        cons = _cons,
        upvotes = _upvotes,
        ratings = _ratings!!,
        salarySummary = _salarySummary
      )
    }

    /**
     * Writes all thirteen fields in RESPONSE_NAMES order, the optional ones as JSON nulls when
     * absent.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Data1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("overallRating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.overallRating)
      writer.name("recommended")
      Recommended.obj().toJson(writer, customScalarAdapters, value.recommended)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("createdAt")
      CreatedAt.obj().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("workLocation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.workLocation)
      writer.name("employmentStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employmentStatus)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("pros")
      StringAdapter.toJson(writer, customScalarAdapters, value.pros)
      writer.name("cons")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cons)
      writer.name("upvotes")
      Upvotes.obj().nullable().toJson(writer, customScalarAdapters, value.upvotes)
      writer.name("ratings")
      Rating.obj().list().toJson(writer, customScalarAdapters, value.ratings)
      writer.name("salarySummary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.salarySummary)
    }
  }

  /**
   * Reads recommended: value is a nullable Boolean, so true, false and null are three distinct
   * results, while description is required.
   */
  public object Recommended : Adapter<CompanyProfileQuery.Recommended> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Recommended {
      var _value: Boolean? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter takes a JSON null as null; BooleanAdapter, used for
          // isCompanyProfile, has no such case.
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CompanyProfileQuery.Recommended(
        value = _value,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Recommended) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the review date as a required shortLabel string; no date is parsed here, and the label
   * is kept as sent.
   */
  public object CreatedAt : Adapter<CompanyProfileQuery.CreatedAt> {
    public val RESPONSE_NAMES: List<String> = listOf("shortLabel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.CreatedAt {
      var _shortLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CompanyProfileQuery.CreatedAt(
        shortLabel = _shortLabel!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.CreatedAt) {
      writer.name("shortLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortLabel)
    }
  }

  /**
   * Reads the upvote count as an Int together with its required description.
   */
  public object Upvotes : Adapter<CompanyProfileQuery.Upvotes> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Upvotes {
      var _count: Int? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an upvotes object that is present but missing its count
      // throws, even though upvotes itself is optional.
      return CompanyProfileQuery.Upvotes(
        count = _count!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Upvotes) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads one rating in a review's ratings list: a required Double and its required description.
   */
  public object Rating : Adapter<CompanyProfileQuery.Rating> {
    public val RESPONSE_NAMES: List<String> = listOf("rating", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Rating {
      var _rating: Double? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // One incomplete rating throws and fails the review that holds it.
      return CompanyProfileQuery.Rating(
        rating = _rating!!,
        description = _description!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Rating) {
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the tracking object; its isCompanyProfile is read apart from the top-level
   * isCompanyProfile of CompanyProfile, and the two are never compared here.
   */
  public object Tracking : Adapter<CompanyProfileQuery.Tracking> {
    public val RESPONSE_NAMES: List<String> = listOf("isCompanyProfile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyProfileQuery.Tracking {
      var _isCompanyProfile: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isCompanyProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // tracking is required in CompanyProfile and isCompanyProfile is required here, so a profile
      // with an empty tracking object throws.
      return CompanyProfileQuery.Tracking(
        isCompanyProfile = _isCompanyProfile!!
      )
    }

    /**
     * Writes the single Boolean; the obj() wrapper in CompanyProfile.toJson adds the braces around
     * it.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CompanyProfileQuery.Tracking) {
      writer.name("isCompanyProfile")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCompanyProfile)
    }
  }
}
