/*
 * Converts the JSON response of GetMultiStepOnboardingQuery to and from its Kotlin model classes,
 * with one adapter object per response type. Data is the entry point: it reads Viewer and the list
 * of ProfileVisibilityOption, and Viewer in turn reads PersonalDetails, ProfileVisibility2,
 * PreferredRoleTitle, SalaryPreferences2 and PreferredLocations2, with SalaryPreferences2 reading
 * Country. Each fromJson collects fields into local nullable variables in whatever order the JSON
 * gives them, then builds the model and uses !! to require the non-null fields. Each toJson writes
 * the fields back in one fixed order, and nested objects go through obj() so that their braces are
 * opened and closed around the field-level reading and writing.
 */
package seek.base.onboarding.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SalaryType2
import seek.base.graphql.data.type.adapter.SalaryType2_ResponseAdapter
import seek.base.onboarding.data.graphql.GetMultiStepOnboardingQuery

/**
 * Adapters are stateless singletons, so one instance can be shared by every parse and
 * serialization of this query.
 */
public object GetMultiStepOnboardingQuery_ResponseAdapter {
  /**
   * Reads a country object in which both countryCode and name must be present and non-null.
   */
  public object Country : Adapter<GetMultiStepOnboardingQuery.Country> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below must follow this order: adding or moving a name means renumbering the branches to
     * match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("countryCode", "name")

    override public fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetMultiStepOnboardingQuery.Country {
      // Locals start as null so that a missing field can be detected when the model is built.
      var _countryCode: String? = null
      var _name: String? = null
      // Fields may arrive in any order; for {"name":"Australia","countryCode":"AU"} selectName
      // yields 1, then 0, then a value outside the list, which breaks the loop with both locals
      // set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing countryCode or name leaves its local null, and !! then throws a
      // NullPointerException instead of building a partial Country.
      return GetMultiStepOnboardingQuery.Country(
        countryCode = _countryCode!!,
        name = _name!!
      )
    }

    /**
     * Writes only the fields and not the enclosing braces, because callers wrap this adapter with
     * obj().
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMultiStepOnboardingQuery.Country
    ) {
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Top-level adapter for the whole response payload.
   */
  public object Data : Adapter<GetMultiStepOnboardingQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer", "profileVisibilityOptions")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMultiStepOnboardingQuery.Data {
      // viewer can stay null in two ways, either absent or an explicit JSON null, and Data does
      // not tell the two apart.
      var _viewer: GetMultiStepOnboardingQuery.Viewer? = null
      var _profileVisibilityOptions:
          List<GetMultiStepOnboardingQuery.ProfileVisibilityOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a Kotlin null, so a null viewer is accepted rather than
          // rejected.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array with each element parsed as an object; the list itself has
          // no nullable() and is required below.
          1 -> _profileVisibilityOptions =
              ProfileVisibilityOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only profileVisibilityOptions is forced with !!, so a response without that array fails
      // here even when viewer is present.
      return GetMultiStepOnboardingQuery.Data(
        viewer = _viewer,
        profileVisibilityOptions = _profileVisibilityOptions!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMultiStepOnboardingQuery.Data
    ) {
      // A null viewer is written as an explicit JSON null, so the key is always present in the
      // output.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer,
          customScalarAdapters, value.viewer)
      writer.name("profileVisibilityOptions")
      ProfileVisibilityOption.obj().list().toJson(writer,
          customScalarAdapters, value.profileVisibilityOptions)
    }
  }

  /**
   * Both name fields are optional: a missing or null firstName or lastName becomes null without
   * any error.
   */
  public object PersonalDetails : Adapter<GetMultiStepOnboardingQuery.PersonalDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMultiStepOnboardingQuery.PersonalDetails {
      var _firstName: String? = null
      var _lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, where StringAdapter in other adapters
          // would not.
          0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"firstName":"Sam"} the result has firstName "Sam" and lastName null, since no field
      // is forced with !!.
      return GetMultiStepOnboardingQuery.PersonalDetails(
        firstName = _firstName,
        lastName = _lastName
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMultiStepOnboardingQuery.PersonalDetails
    ) {
      writer.name("firstName")
      // A null name is written out as a JSON null, so both keys always appear.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  /**
   * Reads a location entry in which all five fields are required; id is the only numeric one and
   * is read as an Int.
   */
  public object PreferredLocations2 : Adapter<GetMultiStepOnboardingQuery.PreferredLocations2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "shortDescription", "description",
        "countryCode", "kind")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMultiStepOnboardingQuery.PreferredLocations2 {
      var _id: Int? = null
      var _shortDescription: String? = null
      var _description: String? = null
      var _countryCode: String? = null
      var _kind: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter expects a number, so an id that arrives as a JSON string or a value outside
          // the Int range fails here.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _kind = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the five fields missing throws on its !!, so a location is either complete or not
      // built at all.
      return GetMultiStepOnboardingQuery.PreferredLocations2(
        id = _id!!,
        shortDescription = _shortDescription!!,
        description = _description!!,
        countryCode = _countryCode!!,
        kind = _kind!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMultiStepOnboardingQuery.PreferredLocations2
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, whatever order they were read in.
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("shortDescription")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.shortDescription)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("kind")
      StringAdapter.toJson(writer, customScalarAdapters, value.kind)
    }
  }

  /**
   * Reads a role title whose text is required and whose ontologyId is optional.
   */
  public object PreferredRoleTitle : Adapter<GetMultiStepOnboardingQuery.PreferredRoleTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "ontologyId")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMultiStepOnboardingQuery.PreferredRoleTitle {
      var _text: String? = null
      var _ontologyId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.nullable() accepts a JSON null for ontologyId, which PersonalDetails
          // handles with NullableStringAdapter instead.
          1 -> _ontologyId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only text is forced; {"text":"Chef","ontologyId":null} builds a title with ontologyId
      // null.
      return GetMultiStepOnboardingQuery.PreferredRoleTitle(
        text = _text!!,
        ontologyId = _ontologyId
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMultiStepOnboardingQuery.PreferredRoleTitle
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      // A missing ontologyId is written back as an explicit null, so the output always contains
      // the key.
      writer.name("ontologyId")
      StringAdapter.nullable().toJson(writer,
          customScalarAdapters, value.ontologyId)
    }
  }

  /**
   * Reads the viewer's current visibility setting, which carries its own __typename as a required
   * field.
   */
  public object ProfileVisibility2 : Adapter<GetMultiStepOnboardingQuery.ProfileVisibility2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "__typename", "name")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMultiStepOnboardingQuery.ProfileVisibility2 {
      var _id: String? = null
      var _typename: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // __typename is read as an ordinary required string and stored under the __typename
          // property, with the leading underscores removed only from the local variable.
          1 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are forced, so a visibility object without __typename cannot be built.
      return GetMultiStepOnboardingQuery.ProfileVisibility2(
        id = _id!!,
        __typename = _typename!!,
        name = _name!!
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMultiStepOnboardingQuery.ProfileVisibility2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads one element of the visibility options list that Data requires at the top level.
   */
  public object ProfileVisibilityOption : Adapter<GetMultiStepOnboardingQuery.ProfileVisibilityOption> {
    /**
     * The four names map to branches 0 to 3 below, and __typename is last here, unlike in
     * ProfileVisibility2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "label", "description", "__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMultiStepOnboardingQuery.ProfileVisibilityOption {
      var _id: String? = null
      var _label: String? = null
      var _description: String? = null
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so one incomplete option makes the whole profileVisibilityOptions
      // list, and with it Data, fail to parse.
      return GetMultiStepOnboardingQuery.ProfileVisibilityOption(
        id = _id!!,
        label = _label!!,
        description = _description!!,
        __typename = _typename!!
      )
    }

    /**
     * Writes the four strings in a fixed order; none can be null, so no nullable wrapper is used.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMultiStepOnboardingQuery.ProfileVisibilityOption
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads a salary preference that holds a nested Country, a currency code of unrestricted JSON
   * shape, an optional amount and a salary type.
   */
  public object SalaryPreferences2 : Adapter<GetMultiStepOnboardingQuery.SalaryPreferences2> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "country", "currencyCode", "amount",
        "salaryType")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMultiStepOnboardingQuery.SalaryPreferences2 {
      var _id: String? = null
      var _country: GetMultiStepOnboardingQuery.Country? = null
      // currencyCode is held as Any because AnyAdapter returns whatever the JSON value is, such as
      // a string, number, map or list.
      var _currencyCode: Any? = null
      var _amount: Long? = null
      var _salaryType: SalaryType2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Country.obj() has no nullable(), so a null country is rejected while it is read,
          // before the !! check.
          1 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          2 -> _currencyCode = AnyAdapter.fromJson(reader, customScalarAdapters)
          // amount is a nullable Long, so a JSON null or missing amount is allowed, while a number
          // outside the Long range is not.
          3 -> _amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The salaryType value is converted by SalaryType2_ResponseAdapter into a SalaryType2,
          // and it is required below.
          4 -> _salaryType = SalaryType2_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four of the five fields are forced with !!; only amount may be null in the result.
      return GetMultiStepOnboardingQuery.SalaryPreferences2(
        id = _id!!,
        country = _country!!,
        currencyCode = _currencyCode!!,
        amount = _amount,
        salaryType = _salaryType!!
      )
    }

    /**
     * The salary type goes back through the same SalaryType2_ResponseAdapter that read it, so
     * reading and writing use one mapping.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMultiStepOnboardingQuery.SalaryPreferences2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("country")
      // The nested country is written inside its own braces through obj(), as it was read.
      Country.obj().toJson(writer, customScalarAdapters, value.country)
      writer.name("currencyCode")
      AnyAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("amount")
      LongAdapter.nullable().toJson(writer,
          customScalarAdapters, value.amount)
      writer.name("salaryType")
      SalaryType2_ResponseAdapter.toJson(writer, customScalarAdapters, value.salaryType)
    }
  }

  /**
   * Reads the signed-in viewer with contact details, profile visibility and the preference lists
   * used by onboarding.
   */
  public object Viewer : Adapter<GetMultiStepOnboardingQuery.Viewer> {
    /**
     * Six names matched by index to branches 0 to 5, so the order here and in the when below must
     * stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("emailAddress", "personalDetails",
        "profileVisibility2", "preferredRoleTitles", "salaryPreferences2", "preferredLocations2")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMultiStepOnboardingQuery.Viewer {
      var _emailAddress: String? = null
      var _personalDetails: GetMultiStepOnboardingQuery.PersonalDetails? = null
      var _profileVisibility2: GetMultiStepOnboardingQuery.ProfileVisibility2? = null
      var _preferredRoleTitles: List<GetMultiStepOnboardingQuery.PreferredRoleTitle>? = null
      var _salaryPreferences2: List<GetMultiStepOnboardingQuery.SalaryPreferences2>? = null
      var _preferredLocations2: List<GetMultiStepOnboardingQuery.PreferredLocations2>? = null
      while (true) {
        // Nested adapters read their whole subtree before the loop moves on, so this loop only
        // sees the viewer's own top-level keys.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _personalDetails = PersonalDetails.obj().fromJson(reader, customScalarAdapters)
          // profileVisibility2 may be null, unlike personalDetails, which is read without
          // nullable() and is required.
          2 -> _profileVisibility2 = ProfileVisibility2.obj().nullable().fromJson(reader, customScalarAdapters)
          // nullable() wraps the list rather than its elements, so the whole list may be null but
          // each title inside it may not.
          3 -> _preferredRoleTitles =
              PreferredRoleTitle.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // salaryPreferences2 and preferredLocations2 are required lists, though an empty array
          // is accepted as an empty list.
          4 -> _salaryPreferences2 =
              SalaryPreferences2.obj().list().fromJson(reader, customScalarAdapters)
          5 -> _preferredLocations2 =
              PreferredLocations2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // emailAddress, personalDetails, salaryPreferences2 and preferredLocations2 are forced; a
      // viewer without any of them fails to build, while the other two fall back to null.
      return GetMultiStepOnboardingQuery.Viewer(
        emailAddress = _emailAddress!!,
        personalDetails = _personalDetails!!,
        profileVisibility2 = _profileVisibility2,
        preferredRoleTitles = _preferredRoleTitles,
        salaryPreferences2 = _salaryPreferences2!!,
        preferredLocations2 = _preferredLocations2!!
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, with nulls written explicitly for the two
     * optional fields.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMultiStepOnboardingQuery.Viewer
    ) {
      writer.name("emailAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
      writer.name("personalDetails")
      PersonalDetails.obj().toJson(writer, customScalarAdapters,
          value.personalDetails)
      writer.name("profileVisibility2")
      ProfileVisibility2.obj().nullable().toJson(writer,
          customScalarAdapters, value.profileVisibility2)
      writer.name("preferredRoleTitles")
      // The wrapping order obj(), then list(), then nullable() must match the reading side so that
      // a null list and a list of titles both come back as they were.
      PreferredRoleTitle.obj().list().nullable().toJson(writer, customScalarAdapters, value.preferredRoleTitles)
      writer.name("salaryPreferences2")
      SalaryPreferences2.obj().list().toJson(writer,
          customScalarAdapters, value.salaryPreferences2)
      writer.name("preferredLocations2")
      PreferredLocations2.obj().list().toJson(writer,
          customScalarAdapters, value.preferredLocations2)
    }
  }
}
