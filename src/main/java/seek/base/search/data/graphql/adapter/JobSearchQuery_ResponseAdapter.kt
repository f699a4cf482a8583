/*
 * Converts job-search responses between JSON and the JobSearchQuery model tree, with one adapter
 * object for each model type. Data reads the optional jobSearchV6 object. That object fans out to
 * the result list (Data1, with advertiser, branding, external references, listing date, locations,
 * tags and work arrangements), the info and location blocks, the executed keywords, the echoed
 * search parameters, sort modes, intent suggestions, and suggestions with company and pills. Each
 * fromJson matches keys with selectName against its RESPONSE_NAMES and stores values in nullable
 * locals. When it builds the model it asserts the required ones with !!, so a missing required key
 * anywhere fails the whole parse. Each toJson writes keys in list order, and obj() around every
 * nested adapter supplies the braces.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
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
import kotlinx.serialization.json.JsonElement
import seek.base.core.data.network.json.GraphQLJsonAdapter
import seek.base.search.data.graphql.JobSearchQuery

public object JobSearchQuery_ResponseAdapter {
  public object Data : Adapter<JobSearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("jobSearchV6")

    /**
     * Reads the root object's keys until selectName stops returning a listed index; the local
     * starts null, so an empty root {} still builds Data.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Data {
      var jobSearchV6: JobSearchQuery.JobSearchV6? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent jobSearchV6 both leave the local null, so Data is built with
          // jobSearchV6 = null instead of failing.
          0 -> jobSearchV6 = JobSearchV6.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Data(
        jobSearchV6 = jobSearchV6
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Data) {
      // The jobSearchV6 key is always written, with JSON null when the value is null, rather than
      // being omitted.
      writer.name("jobSearchV6")
      JobSearchV6.obj().nullable().toJson(writer, customScalarAdapters, value.jobSearchV6)
    }
  }

  public object JobSearchV6 : Adapter<JobSearchQuery.JobSearchV6> {
    /**
     * Indices 0 to 10 follow this order (data is 0, userQueryId is 10), and the when branches in
     * fromJson rely on it, so both must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("data", "info", "intentSuggestions", "location", "searchExecuted", "searchParams", "solMetadata", "sortModes", "suggestions", "totalCount", "userQueryId")

    /**
     * Every local starts null and is overwritten each time its key matches, so a key repeated in
     * the JSON keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.JobSearchV6 {
      var data: List<JobSearchQuery.Data1>? = null
      var info: JobSearchQuery.Info? = null
      var intentSuggestions: List<JobSearchQuery.IntentSuggestion?>? = null
      var location: JobSearchQuery.Location1? = null
      var searchExecuted: JobSearchQuery.SearchExecuted? = null
      var searchParams: JobSearchQuery.SearchParams? = null
      var solMetadata: JsonElement? = null
      var sortModes: List<JobSearchQuery.SortMode?>? = null
      var suggestions: JobSearchQuery.Suggestions? = null
      var totalCount: Int? = null
      var userQueryId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // data must be an array of objects: a null array or a null element makes reading fail,
          // while [] yields an empty result list.
          0 -> data = Data1.obj().list().fromJson(reader, customScalarAdapters)
          // info has no nullable() wrapper, so it must arrive as an object, although its own field
          // may still be null.
          1 -> info = Info.obj().fromJson(reader, customScalarAdapters)
          // The wrappers read from the inside out: each item is an object or null, and the array
          // may itself be null. So [{...}, null] gives a two-element list with a null entry, and
          // null gives a null list.
          2 -> intentSuggestions = IntentSuggestion.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // location, searchExecuted, searchParams and suggestions are all optional objects, and
          // null or absence leaves them null.
          3 -> location = Location1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> searchExecuted = SearchExecuted.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> searchParams = SearchParams.obj().nullable().fromJson(reader, customScalarAdapters)
          // solMetadata is kept as a raw kotlinx JsonElement through GraphQLJsonAdapter, and null
          // or absence gives null.
          6 -> solMetadata = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike intentSuggestions, this array itself is required while its items may be null,
          // so [null] is accepted and null is not.
          7 -> sortModes = SortMode.obj().nullable().list().fromJson(reader, customScalarAdapters)
          8 -> suggestions = Suggestions.obj().nullable().fromJson(reader, customScalarAdapters)
          // totalCount uses the non-null IntAdapter and is asserted below, so a response without
          // it cannot be parsed.
          9 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> userQueryId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five fields are required (data, info, sortModes, totalCount, userQueryId). The other six
      // pass through as nullable, so a missing optional block never stops parsing.
      return JobSearchQuery.JobSearchV6(
        data = data!!,
        info = info!!,
        intentSuggestions = intentSuggestions,
        location = location,
        searchExecuted = searchExecuted,
        searchParams = searchParams,
        solMetadata = solMetadata,
        sortModes = sortModes!!,
        suggestions = suggestions,
        totalCount = totalCount!!,
        userQueryId = userQueryId!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.JobSearchV6) {
      // Writes all eleven keys in RESPONSE_NAMES order, using the same wrapper chains as fromJson.
      writer.name("data")
      Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
      writer.name("info")
      // info is written without a nullable() layer, matching its non-null model field.
      Info.obj().toJson(writer, customScalarAdapters, value.info)
      writer.name("intentSuggestions")
      // A null list and null items are both written as JSON null, matching the two nullable()
      // layers.
      IntentSuggestion.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.intentSuggestions)
      writer.name("location")
      Location1.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("searchExecuted")
      SearchExecuted.obj().nullable().toJson(writer, customScalarAdapters, value.searchExecuted)
      writer.name("searchParams")
      SearchParams.obj().nullable().toJson(writer, customScalarAdapters, value.searchParams)
      writer.name("solMetadata")
      // The JsonElement goes back out through GraphQLJsonAdapter, or as JSON null when absent.
      GraphQLJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.solMetadata)
      writer.name("sortModes")
      // Each null sort mode inside the list is written as JSON null, while the list itself is
      // always an array.
      SortMode.obj().nullable().list().toJson(writer, customScalarAdapters, value.sortModes)
      writer.name("suggestions")
      Suggestions.obj().nullable().toJson(writer, customScalarAdapters, value.suggestions)
      writer.name("totalCount")
      // totalCount and userQueryId close the object, mirroring their last positions in
      // RESPONSE_NAMES.
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("userQueryId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userQueryId)
    }
  }

  public object Data1 : Adapter<JobSearchQuery.Data1> {
    /**
     * The eighteen keys map to indices 0 to 17 in this exact order; for example, id is 6 and
     * workTypes is 17.
     */
    public val RESPONSE_NAMES: List<String> = listOf("advertiser", "branding", "bulletPoints", "currencyLabel", "displayType", "externalReferences", "id", "isFeatured", "listingDate", "locations", "salaryLabel", "solMetadata", "tags", "teaser", "title", "tracking", "workArrangements", "workTypes")

    /**
     * The list() wrapper in JobSearchV6 calls this once per element of the data array, each time
     * with fresh locals.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Data1 {
      var advertiser: JobSearchQuery.Advertiser? = null
      var branding: JobSearchQuery.Branding? = null
      var bulletPoints: List<String>? = null
      var currencyLabel: String? = null
      var displayType: String? = null
      var externalReferences: List<JobSearchQuery.ExternalReference>? = null
      var id: String? = null
      var isFeatured: Boolean? = null
      var listingDate: JobSearchQuery.ListingDate? = null
      var locations: List<JobSearchQuery.Location>? = null
      var salaryLabel: String? = null
      var solMetadata: JsonElement? = null
      var tags: List<JobSearchQuery.Tag>? = null
      var teaser: String? = null
      var title: String? = null
      var tracking: String? = null
      var workArrangements: JobSearchQuery.WorkArrangements? = null
      var workTypes: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // advertiser and branding are optional objects, and null or absence leaves them null.
          0 -> advertiser = Advertiser.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> branding = Branding.obj().nullable().fromJson(reader, customScalarAdapters)
          // bulletPoints is a required array of non-null strings, and [] is accepted as an empty
          // list.
          2 -> bulletPoints = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // currencyLabel accepts JSON null through NullableStringAdapter, unlike salaryLabel,
          // which uses the non-null StringAdapter.
          3 -> currencyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayType = StringAdapter.fromJson(reader, customScalarAdapters)
          // externalReferences may be null as a whole, but each element must be an object.
          5 -> externalReferences = ExternalReference.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isFeatured = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // listingDate is a required object with no nullable() layer.
          8 -> listingDate = ListingDate.obj().fromJson(reader, customScalarAdapters)
          // locations is a required array of Location objects, and a result with [] locations
          // parses to an empty list.
          9 -> locations = Location.obj().list().fromJson(reader, customScalarAdapters)
          10 -> salaryLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          // Handled the same way as solMetadata on the parent search result: an untyped
          // JsonElement, or null.
          11 -> solMetadata = GraphQLJsonAdapter.nullable().fromJson(reader, customScalarAdapters)
          // tags follows the externalReferences pattern: an optional array with non-null objects
          // inside.
          12 -> tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> teaser = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> tracking = StringAdapter.fromJson(reader, customScalarAdapters)
          // workArrangements is an optional object whose single displayText may itself be null, so
          // absence is possible at two levels.
          16 -> workArrangements = WorkArrangements.obj().nullable().fromJson(reader, customScalarAdapters)
          // workTypes, like bulletPoints, is a required array of strings.
          17 -> workTypes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eleven fields are asserted with !!: bulletPoints, displayType, id, isFeatured,
      // listingDate, locations, salaryLabel, teaser, title, tracking and workTypes. If any one is
      // missing from any job entry, parsing of the whole response fails.
      return JobSearchQuery.Data1(
        advertiser = advertiser,
        branding = branding,
        bulletPoints = bulletPoints!!,
        currencyLabel = currencyLabel,
        displayType = displayType!!,
        externalReferences = externalReferences,
        id = id!!,
        isFeatured = isFeatured!!,
        listingDate = listingDate!!,
        locations = locations!!,
        salaryLabel = salaryLabel!!,
        solMetadata = solMetadata,
        tags = tags,
        teaser = teaser!!,
        title = title!!,
        tracking = tracking!!,
        workArrangements = workArrangements,
        workTypes = workTypes!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Data1) {
      // Key order here matches RESPONSE_NAMES, and optional values are written as JSON null rather
      // than skipped.
      writer.name("advertiser")
      Advertiser.obj().nullable().toJson(writer, customScalarAdapters, value.advertiser)
      writer.name("branding")
      Branding.obj().nullable().toJson(writer, customScalarAdapters, value.branding)
      writer.name("bulletPoints")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.bulletPoints)
      writer.name("currencyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyLabel)
      writer.name("displayType")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayType)
      writer.name("externalReferences")
      ExternalReference.obj().list().nullable().toJson(writer, customScalarAdapters, value.externalReferences)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFeatured")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
      writer.name("listingDate")
      // listingDate has no nullable() layer when written either, matching its required model
      // field.
      ListingDate.obj().toJson(writer, customScalarAdapters, value.listingDate)
      writer.name("locations")
      Location.obj().list().toJson(writer, customScalarAdapters, value.locations)
      writer.name("salaryLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.salaryLabel)
      writer.name("solMetadata")
      GraphQLJsonAdapter.nullable().toJson(writer, customScalarAdapters, value.solMetadata)
      writer.name("tags")
      Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("teaser")
      StringAdapter.toJson(writer, customScalarAdapters, value.teaser)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tracking")
      StringAdapter.toJson(writer, customScalarAdapters, value.tracking)
      writer.name("workArrangements")
      WorkArrangements.obj().nullable().toJson(writer, customScalarAdapters, value.workArrangements)
      writer.name("workTypes")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.workTypes)
    }
  }

  public object Advertiser : Adapter<JobSearchQuery.Advertiser> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Advertiser {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // description may be null, so an advertiser object without the key still parses as
          // Advertiser(description = null).
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Advertiser(
        description = description
      )
    }

    /**
     * description is written even when null, as an explicit JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Advertiser) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object Branding : Adapter<JobSearchQuery.Branding> {
    public val RESPONSE_NAMES: List<String> = listOf("serpLogoUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Branding {
      var serpLogoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // serpLogoUrl is optional in the same way, so {} yields Branding(serpLogoUrl = null).
          0 -> serpLogoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Branding(
        serpLogoUrl = serpLogoUrl
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Branding) {
      writer.name("serpLogoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serpLogoUrl)
    }
  }

  public object ExternalReference : Adapter<JobSearchQuery.ExternalReference> {
    /**
     * id, sourceSystem and type sit at 0 to 2 and are required, while metadata at 3 is the one
     * optional member.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "sourceSystem", "type", "metadata")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.ExternalReference {
      var id: String? = null
      var sourceSystem: String? = null
      var `type`: String? = null
      var metadata: JobSearchQuery.Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sourceSystem = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> `type` = StringAdapter.fromJson(reader, customScalarAdapters)
          // metadata may be null or absent; when present, the Metadata adapter decodes it.
          3 -> metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A reference missing id, sourceSystem or type throws NullPointerException, which also
      // aborts the enclosing externalReferences list.
      return JobSearchQuery.ExternalReference(
        id = id!!,
        sourceSystem = sourceSystem!!,
        `type` = `type`!!,
        metadata = metadata
      )
    }

    /**
     * The model property is written under the JSON key type, matching index 2 of RESPONSE_NAMES.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.ExternalReference) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sourceSystem")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceSystem)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.`type`)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  public object Metadata : Adapter<JobSearchQuery.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "assets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Metadata {
      var name: String? = null
      var assets: JobSearchQuery.Assets? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both name and assets are optional, so an empty metadata object builds Metadata(name =
          // null, assets = null).
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> assets = Assets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Metadata(
        name = name,
        assets = assets
      )
    }

    /**
     * assets is written as a nested object through obj(), or as JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Metadata) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("assets")
      Assets.obj().nullable().toJson(writer, customScalarAdapters, value.assets)
    }
  }

  public object Assets : Adapter<JobSearchQuery.Assets> {
    public val RESPONSE_NAMES: List<String> = listOf("profilePhotoUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Assets {
      var profilePhotoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // profilePhotoUrl may be null, and this adapter is nested under Metadata.assets.
          0 -> profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Assets(
        profilePhotoUrl = profilePhotoUrl
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Assets) {
      writer.name("profilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
    }
  }

  public object ListingDate : Adapter<JobSearchQuery.ListingDate> {
    public val RESPONSE_NAMES: List<String> = listOf("dateTimeUtc", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.ListingDate {
      var dateTimeUtc: Any? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter reads dateTimeUtc, so its value stays untyped (a JSON string stays a
          // String) and no date parsing happens here.
          0 -> dateTimeUtc = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are asserted, so a listing date without label or dateTimeUtc stops parsing.
      return JobSearchQuery.ListingDate(
        dateTimeUtc = dateTimeUtc!!,
        label = label!!
      )
    }

    /**
     * AnyAdapter writes dateTimeUtc back according to its runtime type, so a String that was read
     * in goes out as a JSON string.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.ListingDate) {
      writer.name("dateTimeUtc")
      AnyAdapter.toJson(writer, customScalarAdapters, value.dateTimeUtc)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Decodes each entry of a result's locations list, and is separate from Location1, which
   * describes the search's own location block.
   */
  public object Location : Adapter<JobSearchQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Location {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // label is the one field, and it is required.
      return JobSearchQuery.Location(
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Location) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object Tag : Adapter<JobSearchQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Tag {
      var `type`: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `type` = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Tag needs both type and label, so a tag lacking either fails even though the tags array
      // itself is optional.
      return JobSearchQuery.Tag(
        `type` = `type`!!,
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Tag) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.`type`)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object WorkArrangements : Adapter<JobSearchQuery.WorkArrangements> {
    public val RESPONSE_NAMES: List<String> = listOf("displayText")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.WorkArrangements {
      var displayText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // displayText is optional, so the object can carry no text at all.
          0 -> displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.WorkArrangements(
        displayText = displayText
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.WorkArrangements) {
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)
    }
  }

  public object Info : Adapter<JobSearchQuery.Info> {
    public val RESPONSE_NAMES: List<String> = listOf("newSince")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Info {
      var newSince: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // newSince uses NullableIntAdapter, so null becomes a null Int, yet JobSearchV6 still
          // requires Info itself even when this field is null.
          0 -> newSince = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Info(
        newSince = newSince
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Info) {
      writer.name("newSince")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.newSince)
    }
  }

  public object IntentSuggestion : Adapter<JobSearchQuery.IntentSuggestion> {
    /**
     * The indices are count 0, label 1, params 2 and type 3, and all four are required in the
     * model.
     */
    public val RESPONSE_NAMES: List<String> = listOf("count", "label", "params", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.IntentSuggestion {
      var count: Int? = null
      var label: JobSearchQuery.Label? = null
      var params: JobSearchQuery.Params? = null
      var `type`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          // label and params are read with obj() but no nullable(), so a JSON null in either
          // position makes reading fail instead of giving null.
          1 -> label = Label.obj().fromJson(reader, customScalarAdapters)
          2 -> params = Params.obj().fromJson(reader, customScalarAdapters)
          3 -> `type` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Construction asserts all four locals; for example, an item with count and label but no
      // type throws NullPointerException.
      return JobSearchQuery.IntentSuggestion(
        count = count!!,
        label = label!!,
        params = params!!,
        `type` = `type`!!
      )
    }

    /**
     * label and params are written as objects with no null path, mirroring fromJson.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.IntentSuggestion) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("label")
      Label.obj().toJson(writer, customScalarAdapters, value.label)
      writer.name("params")
      Params.obj().toJson(writer, customScalarAdapters, value.params)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.`type`)
    }
  }

  public object Label : Adapter<JobSearchQuery.Label> {
    public val RESPONSE_NAMES: List<String> = listOf("defaultText")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Label {
      var defaultText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // defaultText is the single required string of an intent suggestion's label.
          0 -> defaultText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Label(
        defaultText = defaultText!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Label) {
      writer.name("defaultText")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultText)
    }
  }

  public object Params : Adapter<JobSearchQuery.Params> {
    public val RESPONSE_NAMES: List<String> = listOf("keywords")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Params {
      var keywords: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // keywords may be null, so a suggestion can carry params without keywords.
          0 -> keywords = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Params(
        keywords = keywords
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Params) {
      writer.name("keywords")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.keywords)
    }
  }

  public object Location1 : Adapter<JobSearchQuery.Location1> {
    /**
     * There are five keys: defaultDistanceKms 0, description 1, isGranular 2, type 3 and whereId
     * 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("defaultDistanceKms", "description", "isGranular", "type", "whereId")

    /**
     * Decodes the search's location block, and absent keys leave their locals null until the
     * required ones are asserted below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Location1 {
      var defaultDistanceKms: Double? = null
      var description: String? = null
      var isGranular: Boolean? = null
      var `type`: String? = null
      var whereId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // defaultDistanceKms is read as a nullable Double, so an integer literal such as 25
          // still decodes, as 25.0.
          0 -> defaultDistanceKms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // isGranular may be null, which is distinct from false.
          2 -> isGranular = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> `type` = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> whereId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // description, type and whereId are required, while the distance and granularity values may
      // stay null.
      return JobSearchQuery.Location1(
        defaultDistanceKms = defaultDistanceKms,
        description = description!!,
        isGranular = isGranular,
        `type` = `type`!!,
        whereId = whereId!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Location1) {
      writer.name("defaultDistanceKms")
      // A null distance is written as JSON null rather than 0.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.defaultDistanceKms)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isGranular")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGranular)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.`type`)
      writer.name("whereId")
      StringAdapter.toJson(writer, customScalarAdapters, value.whereId)
    }
  }

  public object SearchExecuted : Adapter<JobSearchQuery.SearchExecuted> {
    public val RESPONSE_NAMES: List<String> = listOf("keywords")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.SearchExecuted {
      var keywords: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // keywords may be null, and the whole SearchExecuted object is also optional in
          // JobSearchV6.
          0 -> keywords = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.SearchExecuted(
        keywords = keywords
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.SearchExecuted) {
      writer.name("keywords")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.keywords)
    }
  }

  public object SearchParams : Adapter<JobSearchQuery.SearchParams> {
    /**
     * There are ten keys at indices 0 to 9, and tags comes last at 9, after worktype; only the
     * position must agree with its when branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("classification", "distance", "keywords", "salaryrange", "salarytype", "subclassification", "where", "workarrangement", "worktype", "tags")

    /**
     * Ten locals, all nullable, match the ten nullable model fields one to one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.SearchParams {
      var classification: String? = null
      var distance: String? = null
      var keywords: String? = null
      var salaryrange: String? = null
      var salarytype: String? = null
      var subclassification: String? = null
      var where: String? = null
      var workarrangement: String? = null
      var worktype: String? = null
      var tags: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every one of the ten values uses NullableStringAdapter and none is asserted, so any
          // subset of keys, even {}, builds a SearchParams.
          0 -> classification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> distance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> keywords = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> salaryrange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> salarytype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subclassification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> where = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> workarrangement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> worktype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> tags = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.SearchParams(
        classification = classification,
        distance = distance,
        keywords = keywords,
        salaryrange = salaryrange,
        salarytype = salarytype,
        subclassification = subclassification,
        where = where,
        workarrangement = workarrangement,
        worktype = worktype,
        tags = tags
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.SearchParams) {
      // Absent values go back out as explicit JSON nulls for all ten keys.
      writer.name("classification")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.classification)
      writer.name("distance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.distance)
      writer.name("keywords")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.keywords)
      writer.name("salaryrange")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.salaryrange)
      writer.name("salarytype")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.salarytype)
      writer.name("subclassification")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subclassification)
      writer.name("where")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.where)
      writer.name("workarrangement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.workarrangement)
      writer.name("worktype")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.worktype)
      writer.name("tags")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tags)
    }
  }

  public object SortMode : Adapter<JobSearchQuery.SortMode> {
    /**
     * The key named value sits at index 2 and fills the local that is also named value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isActive", "name", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.SortMode {
      var isActive: Boolean? = null
      var name: String? = null
      var `value`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isActive uses the non-null BooleanAdapter and is asserted, so every sort mode must
          // state it.
          0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required; a null sort-mode entry is handled instead by the nullable()
      // layer in JobSearchV6.
      return JobSearchQuery.SortMode(
        isActive = isActive!!,
        name = name!!,
        `value` = `value`!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.SortMode) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  public object Suggestions : Adapter<JobSearchQuery.Suggestions> {
    /**
     * The indices are asyncPillsToken 0, company 1, pills 2 and showSABFilter 3, and all four are
     * optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("asyncPillsToken", "company", "pills", "showSABFilter")

    /**
     * All four locals may stay null, so {} builds Suggestions with every field null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Suggestions {
      var asyncPillsToken: String? = null
      var company: JobSearchQuery.Company? = null
      var pills: List<JobSearchQuery.Pill>? = null
      var showSABFilter: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // asyncPillsToken is a plain nullable string here, while the assist query's token is
          // untyped.
          0 -> asyncPillsToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          // pills may be null as a whole, but each pill in the array must be an object with all of
          // its fields.
          2 -> pills = Pill.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // showSABFilter is nullable, so absence and null both leave it null rather than false.
          3 -> showSABFilter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Suggestions(
        asyncPillsToken = asyncPillsToken,
        company = company,
        pills = pills,
        showSABFilter = showSABFilter
      )
    }

    /**
     * When present, pills is written as an array whose elements go through Pill with its required
     * fields.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Suggestions) {
      writer.name("asyncPillsToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.asyncPillsToken)
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("pills")
      Pill.obj().list().nullable().toJson(writer, customScalarAdapters, value.pills)
      writer.name("showSABFilter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showSABFilter)
    }
  }

  public object Company : Adapter<JobSearchQuery.Company> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "search")

    /**
     * Reached from Suggestions.company, where the whole block may be null even though its own
     * fields are required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Company {
      var count: Int? = null
      var search: JobSearchQuery.Search? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          // search has no nullable() layer, count uses IntAdapter, and both are asserted, so a
          // company block needs both.
          1 -> search = Search.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Company(
        count = count!!,
        search = search!!
      )
    }

    /**
     * count is written before search, matching RESPONSE_NAMES.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Company) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("search")
      Search.obj().toJson(writer, customScalarAdapters, value.search)
    }
  }

  public object Search : Adapter<JobSearchQuery.Search> {
    public val RESPONSE_NAMES: List<String> = listOf("companyName", "keywords")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Search {
      var companyName: String? = null
      var keywords: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // companyName and keywords may each be null, while Company requires Search itself.
          0 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> keywords = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return JobSearchQuery.Search(
        companyName = companyName,
        keywords = keywords
      )
    }

    /**
     * Both keys are always written, with JSON null for a missing companyName or keywords.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Search) {
      writer.name("companyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)
      writer.name("keywords")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.keywords)
    }
  }

  public object Pill : Adapter<JobSearchQuery.Pill> {
    public val RESPONSE_NAMES: List<String> = listOf("isActive", "keywords", "label")

    /**
     * Decodes each element of Suggestions.pills; those elements are not nullable, so a null pill
     * makes the read fail.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery.Pill {
      var isActive: Boolean? = null
      var keywords: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> keywords = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each pill needs isActive, keywords and label, so one missing field throws
      // NullPointerException and fails the enclosing pills array.
      return JobSearchQuery.Pill(
        isActive = isActive!!,
        keywords = keywords!!,
        label = label!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobSearchQuery.Pill) {
      // Writes the three keys in the same order as RESPONSE_NAMES.
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("keywords")
      StringAdapter.toJson(writer, customScalarAdapters, value.keywords)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
