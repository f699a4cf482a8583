/*
 * Converts the PublicProfileViewQuery JSON response into its Kotlin model types and back, with one
 * Adapter object per nested response type. Data is the entry point. It hands the publicProfileView
 * object to PublicProfileView, which reads __typename, rewinds, and parses the same object again
 * with the restricted or unrestricted fragment adapter. Those adapters call the leaf adapters for
 * locations, work histories, identities and avatars. Education and Licence repeat the same
 * typename-then-rewind dispatch for their verified and unverified variants. Each fromJson accepts
 * fields in any key order and checks required fields only when it builds the result.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import seek.base.profile.data.graphql.PublicProfileViewQuery

/**
 * None of the nested objects holds mutable state, only a read-only RESPONSE_NAMES list, so all
 * parsing state lives in the reader, the writer and each call's local variables.
 */
object PublicProfileViewQuery_ResponseAdapter {
  /**
   * Reads the completion object nested in an unverified education entry. A missing or null label
   * both give a null label.
   */
  object Completion : Adapter<PublicProfileViewQuery.Completion> {
    /**
     * The position of each name is the number its when branch matches. Reordering this list
     * without renumbering the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "label"
    )

    /**
     * Called by the obj() wrapper after the object has been opened, so it reads bare fields and
     * never calls beginObject or endObject itself.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.Completion {
      var label: String? = null
      // Loops until selectName returns a result outside the listed indices, which ends the object.
      // A repeated key simply overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter turns JSON null into Kotlin null, so {"label": null} and {} both
          // give label = null.
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileViewQuery.Completion(
        label = label
      )
    }

    /**
     * Writes only the name and value pairs. The enclosing braces come from the obj() wrapper the
     * caller applies, as OnUnverifiedPublicProfileEducation does.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.Completion,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Root adapter for the query result, expecting the reader to sit inside the top-level data
   * object.
   */
  object Data : Adapter<PublicProfileViewQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "publicProfileView"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicProfileViewQuery.Data {
      var publicProfileView: PublicProfileViewQuery.PublicProfileView? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole view object so that PublicProfileView.fromJson can rewind
          // it after reading __typename. nullable() lets a JSON null through as a null view
          // instead of failing.
          0 -> publicProfileView =
              PublicProfileView.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the publicProfileView key also yields a null view, the same as an
      // explicit null.
      return PublicProfileViewQuery.Data(
        publicProfileView = publicProfileView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.Data,
    ) {
      writer.name("publicProfileView")
      // Uses the same obj(true).nullable() chain as fromJson, so a null view is written as JSON
      // null and a present one as an object.
      PublicProfileView.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.publicProfileView)
    }
  }

  /**
   * Digital identity for the restricted view. isVerified is required, so a body without it fails
   * with a NullPointerException at the !! when the result is built, not while reading.
   */
  object DigitalIdentity : Adapter<PublicProfileViewQuery.DigitalIdentity> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isVerified"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.DigitalIdentity {
      var isVerified: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null variant and expects a JSON boolean here.
          0 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileViewQuery.DigitalIdentity(
        isVerified = isVerified!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.DigitalIdentity,
    ) {
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
    }
  }

  /**
   * Unrestricted-view identity that adds verifiedName. That field may be null, while isVerified
   * stays required.
   */
  object DigitalIdentity1 : Adapter<PublicProfileViewQuery.DigitalIdentity1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "verifiedName",
      "isVerified"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.DigitalIdentity1 {
      var verifiedName: String? = null
      var isVerified: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> verifiedName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"isVerified": true} gives verifiedName = null and isVerified = true, while
      // {"verifiedName": "X"} alone throws at isVerified!!.
      return PublicProfileViewQuery.DigitalIdentity1(
        verifiedName = verifiedName,
        isVerified = isVerified!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.DigitalIdentity1,
    ) {
      // verifiedName is written even when null, so the output always carries both keys.
      writer.name("verifiedName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verifiedName)
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
    }
  }

  /**
   * Holds the nullable label of a work history's duration, read by WorkHistory1.
   */
  object Duration : Adapter<PublicProfileViewQuery.Duration> {
    val RESPONSE_NAMES: List<String> = listOf(
      "label"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.Duration {
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileViewQuery.Duration(
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.Duration,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Polymorphic education entry. Only __typename is listed here because the real fields are read
   * by the variant adapter chosen from it.
   */
  object Education : Adapter<PublicProfileViewQuery.Education> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicProfileViewQuery.Education {
      var __typename: String? = null
      // This first pass runs to the end of the object and keeps only __typename. The reader is
      // therefore past every field when the loop exits.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException with this message, because no variant
      // could be chosen without it.
      checkNotNull(__typename) { "__typename was not found" }

      var onUnverifiedPublicProfileEducation:
          PublicProfileViewQuery.OnUnverifiedPublicProfileEducation? = null
      // True when __typename names UnverifiedPublicProfileEducation. The adapter context and its
      // variables are passed through to the evaluation.
      if (possibleTypes("UnverifiedPublicProfileEducation").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the object so the variant adapter sees every field, including
        // those before __typename. This depends on the caller wrapping Education with obj(true),
        // which buffers the element.
        reader.rewind()
        onUnverifiedPublicProfileEducation =
            OnUnverifiedPublicProfileEducation.fromJson(reader, customScalarAdapters)
      }

      var onVerifiedPublicProfileEducation:
          PublicProfileViewQuery.OnVerifiedPublicProfileEducation? = null
      // Checked independently of the branch above. The two type names differ, so at most one
      // variant is set, and an unrecognised typename leaves both null instead of failing.
      if (possibleTypes("VerifiedPublicProfileEducation").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVerifiedPublicProfileEducation =
            OnVerifiedPublicProfileEducation.fromJson(reader, customScalarAdapters)
      }
      // __typename is kept in the model, so a caller can still see which kind arrived when neither
      // variant matched.
      return PublicProfileViewQuery.Education(
        __typename = __typename,
        onUnverifiedPublicProfileEducation = onUnverifiedPublicProfileEducation,
        onVerifiedPublicProfileEducation = onVerifiedPublicProfileEducation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.Education,
    ) {
      // Writes __typename first, then the fields of whichever variant is present into the same
      // object. The output stays one flat object, like the input, rather than nesting the variant.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onUnverifiedPublicProfileEducation != null) {
        OnUnverifiedPublicProfileEducation.toJson(writer, customScalarAdapters,
            value.onUnverifiedPublicProfileEducation)
      }
      if (value.onVerifiedPublicProfileEducation != null) {
        OnVerifiedPublicProfileEducation.toJson(writer, customScalarAdapters,
            value.onVerifiedPublicProfileEducation)
      }
    }
  }

  /**
   * Location label for the restricted view. The label may be null, but
   * OnRestrictedPublicProfileView requires the object itself.
   */
  object HomeLocation : Adapter<PublicProfileViewQuery.HomeLocation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "label"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.HomeLocation {
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileViewQuery.HomeLocation(
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.HomeLocation,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Same shape as HomeLocation but a distinct model type used by the unrestricted view. Changing
   * one adapter does not affect the other.
   */
  object HomeLocation1 : Adapter<PublicProfileViewQuery.HomeLocation1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "label"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.HomeLocation1 {
      var label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileViewQuery.HomeLocation1(
        label = label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.HomeLocation1,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Dispatches licences on __typename exactly as Education does, and likewise needs the obj(true)
   * buffering its caller supplies before it can rewind.
   */
  object Licence : Adapter<PublicProfileViewQuery.Licence> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicProfileViewQuery.Licence {
      // Pass one over the buffered object: only __typename is taken, and every other field is
      // passed over until the object ends.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the server omitted __typename.
      checkNotNull(__typename) { "__typename was not found" }

      var onUnverifiedPublicProfileLicence:
          PublicProfileViewQuery.OnUnverifiedPublicProfileLicence? = null
      // Matches only the exact type name UnverifiedPublicProfileLicence. The rewind inside lets
      // its adapter re-read name, description and issuingOrganisation from the start.
      if (possibleTypes("UnverifiedPublicProfileLicence").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUnverifiedPublicProfileLicence =
            OnUnverifiedPublicProfileLicence.fromJson(reader, customScalarAdapters)
      }

      var onVerifiedPublicProfileLicence:
          PublicProfileViewQuery.OnVerifiedPublicProfileLicence? = null
      // Evaluated separately, so for a given __typename at most one of the two licence variants is
      // filled.
      if (possibleTypes("VerifiedPublicProfileLicence").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVerifiedPublicProfileLicence =
            OnVerifiedPublicProfileLicence.fromJson(reader, customScalarAdapters)
      }
      // Both variant fields may be null together when __typename names neither type.
      return PublicProfileViewQuery.Licence(
        __typename = __typename,
        onUnverifiedPublicProfileLicence = onUnverifiedPublicProfileLicence,
        onVerifiedPublicProfileLicence = onVerifiedPublicProfileLicence
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.Licence,
    ) {
      // A variant that is null writes nothing, so a licence of an unrecognised kind serialises as
      // just its __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onUnverifiedPublicProfileLicence != null) {
        OnUnverifiedPublicProfileLicence.toJson(writer, customScalarAdapters,
            value.onUnverifiedPublicProfileLicence)
      }
      if (value.onVerifiedPublicProfileLicence != null) {
        OnVerifiedPublicProfileLicence.toJson(writer, customScalarAdapters,
            value.onVerifiedPublicProfileLicence)
      }
    }
  }

  /**
   * Restricted profile view, read after PublicProfileView has rewound the buffered object.
   * __typename is not in its list, so it is passed over on this second read.
   */
  object OnRestrictedPublicProfileView : Adapter<PublicProfileViewQuery.OnRestrictedPublicProfileView> {
    val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "homeLocation",
      "workHistories",
      "hasVerifiedCredentials",
      "digitalIdentity",
      "profileGuid",
      "profileAvatarUrls"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.OnRestrictedPublicProfileView {
      // Every field starts as null, so absent keys can be detected when the result is constructed.
      var firstName: String? = null
      var lastName: String? = null
      var homeLocation: PublicProfileViewQuery.HomeLocation? = null
      var workHistories: List<PublicProfileViewQuery.WorkHistory>? = null
      var hasVerifiedCredentials: Boolean? = null
      var digitalIdentity: PublicProfileViewQuery.DigitalIdentity? = null
      var profileGuid: String? = null
      var profileAvatarUrls: PublicProfileViewQuery.ProfileAvatarUrls? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because HomeLocation never rewinds.
          2 -> homeLocation = HomeLocation.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array of objects. An empty array gives an empty list, which passes
          // workHistories!!, while a missing key does not.
          3 -> workHistories = WorkHistory.obj().list().fromJson(reader, customScalarAdapters)
          4 -> hasVerifiedCredentials = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // digitalIdentity and profileAvatarUrls are the two optional objects here. A JSON null
          // or an absent key both leave them null.
          5 -> digitalIdentity = DigitalIdentity.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> profileGuid = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> profileAvatarUrls = ProfileAvatarUrls.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required values are checked in argument order, so the first absent one in this list is the
      // one that throws.
      return PublicProfileViewQuery.OnRestrictedPublicProfileView(
        firstName = firstName!!,
        lastName = lastName!!,
        homeLocation = homeLocation!!,
        workHistories = workHistories!!,
        hasVerifiedCredentials = hasVerifiedCredentials!!,
        digitalIdentity = digitalIdentity,
        profileGuid = profileGuid!!,
        profileAvatarUrls = profileAvatarUrls
      )
    }

    /**
     * Writes all eight fields in RESPONSE_NAMES order, nulls included, without braces or
     * __typename. PublicProfileView.toJson adds those around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.OnRestrictedPublicProfileView,
    ) {
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("homeLocation")
      HomeLocation.obj().toJson(writer, customScalarAdapters, value.homeLocation)
      writer.name("workHistories")
      WorkHistory.obj().list().toJson(writer, customScalarAdapters,
          value.workHistories)
      writer.name("hasVerifiedCredentials")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVerifiedCredentials)
      writer.name("digitalIdentity")
      DigitalIdentity.obj().nullable().toJson(writer, customScalarAdapters, value.digitalIdentity)
      writer.name("profileGuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileGuid)
      writer.name("profileAvatarUrls")
      ProfileAvatarUrls.obj().nullable().toJson(writer, customScalarAdapters,
          value.profileAvatarUrls)
    }
  }

  /**
   * Full profile view with fourteen fields. It repeats the restricted fields using the 1-suffixed
   * types and adds summary, education, licences, skills, languages and ownership.
   */
  object OnUnrestrictedPublicProfileView :
      Adapter<PublicProfileViewQuery.OnUnrestrictedPublicProfileView> {
    val RESPONSE_NAMES: List<String> = listOf(
      "firstName",
      "lastName",
      "homeLocation",
      "workHistories",
      "hasVerifiedCredentials",
      "digitalIdentity",
      "personalSummary",
      "education",
      "licences",
      "skills",
      "languages",
      "isOwnedByLoggedInUser",
      "profileGuid",
      "profileAvatarUrls"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.OnUnrestrictedPublicProfileView {
      var firstName: String? = null
      var lastName: String? = null
      // Uses HomeLocation1, WorkHistory1, DigitalIdentity1 and ProfileAvatarUrls1, not the
      // restricted types, so the two views build different model classes.
      var homeLocation: PublicProfileViewQuery.HomeLocation1? = null
      var workHistories: List<PublicProfileViewQuery.WorkHistory1>? = null
      var hasVerifiedCredentials: Boolean? = null
      var digitalIdentity: PublicProfileViewQuery.DigitalIdentity1? = null
      var personalSummary: String? = null
      var education: List<PublicProfileViewQuery.Education>? = null
      var licences: List<PublicProfileViewQuery.Licence>? = null
      var skills: List<String>? = null
      var languages: List<String>? = null
      var isOwnedByLoggedInUser: Boolean? = null
      var profileGuid: String? = null
      var profileAvatarUrls: PublicProfileViewQuery.ProfileAvatarUrls1? = null
      // Read after the parent rewind, like the restricted view. Key order in the response does not
      // matter because each branch is chosen by name.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> homeLocation = HomeLocation1.obj().fromJson(reader, customScalarAdapters)
          3 -> workHistories = WorkHistory1.obj().list().fromJson(reader, customScalarAdapters)
          4 -> hasVerifiedCredentials = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> digitalIdentity = DigitalIdentity1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> personalSummary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // education and licences use obj(true) because each element's adapter rewinds after
          // reading __typename. Each array element is buffered separately.
          7 -> education = Education.obj(true).list().fromJson(reader, customScalarAdapters)
          8 -> licences = Licence.obj(true).list().fromJson(reader, customScalarAdapters)
          // skills and languages are arrays read with the non-null StringAdapter, so each element
          // is expected to be a string.
          9 -> skills = StringAdapter.list().fromJson(reader, customScalarAdapters)
          10 -> languages = StringAdapter.list().fromJson(reader, customScalarAdapters)
          11 -> isOwnedByLoggedInUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> profileGuid = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> profileAvatarUrls = ProfileAvatarUrls1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only digitalIdentity, personalSummary and profileAvatarUrls may end up null. Every other
      // field must have been read, or construction throws at its !!.
      return PublicProfileViewQuery.OnUnrestrictedPublicProfileView(
        firstName = firstName!!,
        lastName = lastName!!,
        homeLocation = homeLocation!!,
        workHistories = workHistories!!,
        hasVerifiedCredentials = hasVerifiedCredentials!!,
        digitalIdentity = digitalIdentity,
        personalSummary = personalSummary,
        education = education!!,
        licences = licences!!,
        skills = skills!!,
        languages = languages!!,
        isOwnedByLoggedInUser = isOwnedByLoggedInUser!!,
        profileGuid = profileGuid!!,
        profileAvatarUrls = profileAvatarUrls
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.OnUnrestrictedPublicProfileView,
    ) {
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("homeLocation")
      HomeLocation1.obj().toJson(writer, customScalarAdapters, value.homeLocation)
      writer.name("workHistories")
      WorkHistory1.obj().list().toJson(writer, customScalarAdapters,
          value.workHistories)
      writer.name("hasVerifiedCredentials")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVerifiedCredentials)
      writer.name("digitalIdentity")
      DigitalIdentity1.obj().nullable().toJson(writer, customScalarAdapters,
          value.digitalIdentity)
      writer.name("personalSummary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.personalSummary)
      writer.name("education")
      // Matches the obj(true) chain used in fromJson, keeping each element's __typename and
      // variant fields in one object.
      Education.obj(true).list().toJson(writer, customScalarAdapters, value.education)
      writer.name("licences")
      Licence.obj(true).list().toJson(writer, customScalarAdapters, value.licences)
      writer.name("skills")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.skills)
      writer.name("languages")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.languages)
      writer.name("isOwnedByLoggedInUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwnedByLoggedInUser)
      writer.name("profileGuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileGuid)
      writer.name("profileAvatarUrls")
      ProfileAvatarUrls1.obj().nullable().toJson(writer, customScalarAdapters,
          value.profileAvatarUrls)
    }
  }

  /**
   * Fields of an education entry whose __typename is UnverifiedPublicProfileEducation.
   * Education.fromJson calls it after rewinding.
   */
  object OnUnverifiedPublicProfileEducation :
      Adapter<PublicProfileViewQuery.OnUnverifiedPublicProfileEducation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "completion",
      "highlights",
      "institute",
      "name"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.OnUnverifiedPublicProfileEducation {
      var completion: PublicProfileViewQuery.Completion? = null
      var highlights: String? = null
      var institute: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // completion is a required object read with plain obj(). The label inside it may still
          // be null.
          0 -> completion = Completion.obj().fromJson(reader, customScalarAdapters)
          1 -> highlights = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> institute = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"completion": {"label": null}, "institute": "I", "name": "N"} builds with
      // highlights = null. Dropping institute throws at institute!!.
      return PublicProfileViewQuery.OnUnverifiedPublicProfileEducation(
        completion = completion!!,
        highlights = highlights,
        institute = institute!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.OnUnverifiedPublicProfileEducation,
    ) {
      writer.name("completion")
      Completion.obj().toJson(writer, customScalarAdapters, value.completion)
      writer.name("highlights")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlights)
      writer.name("institute")
      StringAdapter.toJson(writer, customScalarAdapters, value.institute)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Unverified licence. Only name is required, and description and issuingOrganisation may be null
   * or absent.
   */
  object OnUnverifiedPublicProfileLicence : Adapter<PublicProfileViewQuery.OnUnverifiedPublicProfileLicence> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "description",
      "issuingOrganisation"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.OnUnverifiedPublicProfileLicence {
      var name: String? = null
      var description: String? = null
      var issuingOrganisation: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> issuingOrganisation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A licence body of {"name": "L"} alone is valid and yields null description and
      // issuingOrganisation.
      return PublicProfileViewQuery.OnUnverifiedPublicProfileLicence(
        name = name!!,
        description = description,
        issuingOrganisation = issuingOrganisation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.OnUnverifiedPublicProfileLicence,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("issuingOrganisation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.issuingOrganisation)
    }
  }

  /**
   * Verified education exposes only a required name. Any other fields in the buffered object are
   * passed over.
   */
  object OnVerifiedPublicProfileEducation : Adapter<PublicProfileViewQuery.OnVerifiedPublicProfileEducation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.OnVerifiedPublicProfileEducation {
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileViewQuery.OnVerifiedPublicProfileEducation(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.OnVerifiedPublicProfileEducation,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Verified licence likewise carries only a required name.
   */
  object OnVerifiedPublicProfileLicence : Adapter<PublicProfileViewQuery.OnVerifiedPublicProfileLicence> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.OnVerifiedPublicProfileLicence {
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileViewQuery.OnVerifiedPublicProfileLicence(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.OnVerifiedPublicProfileLicence,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Avatar URLs for the restricted view. image512Url may be null, and the whole object is optional
   * in its parent.
   */
  object ProfileAvatarUrls : Adapter<PublicProfileViewQuery.ProfileAvatarUrls> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image512Url"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.ProfileAvatarUrls {
      var image512Url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image512Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileViewQuery.ProfileAvatarUrls(
        image512Url = image512Url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.ProfileAvatarUrls,
    ) {
      writer.name("image512Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image512Url)
    }
  }

  /**
   * Same shape as ProfileAvatarUrls, as a distinct type for the unrestricted view.
   */
  object ProfileAvatarUrls1 : Adapter<PublicProfileViewQuery.ProfileAvatarUrls1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image512Url"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.ProfileAvatarUrls1 {
      var image512Url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image512Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileViewQuery.ProfileAvatarUrls1(
        image512Url = image512Url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.ProfileAvatarUrls1,
    ) {
      writer.name("image512Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image512Url)
    }
  }

  /**
   * Chooses between the restricted and unrestricted view by __typename, reading the object twice.
   * That needs the obj(true) buffer that Data applies.
   */
  object PublicProfileView : Adapter<PublicProfileViewQuery.PublicProfileView> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicProfileViewQuery.PublicProfileView {
      var __typename: String? = null
      // Reads through to the end of the view object, remembering only __typename.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename neither view could be selected, so parsing stops here with
      // IllegalStateException.
      checkNotNull(__typename) { "__typename was not found" }

      var onRestrictedPublicProfileView:
          PublicProfileViewQuery.OnRestrictedPublicProfileView? = null
      // Example: with __typename "RestrictedPublicProfileView" this branch runs, rewinds, and
      // fills the restricted view, while the next check is false and leaves the unrestricted view
      // null.
      if (possibleTypes("RestrictedPublicProfileView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Required before re-reading; otherwise the restricted adapter would start at the end of
        // the object and find no fields, then fail at its first !!.
        reader.rewind()
        onRestrictedPublicProfileView =
            OnRestrictedPublicProfileView.fromJson(reader, customScalarAdapters)
      }

      var onUnrestrictedPublicProfileView:
          PublicProfileViewQuery.OnUnrestrictedPublicProfileView? = null
      // Independent of the branch above. An unknown typename leaves both views null while still
      // returning a PublicProfileView.
      if (possibleTypes("UnrestrictedPublicProfileView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUnrestrictedPublicProfileView =
            OnUnrestrictedPublicProfileView.fromJson(reader, customScalarAdapters)
      }
      // Callers must check which of the two view fields is non-null; __typename tells which one,
      // if any, to expect.
      return PublicProfileViewQuery.PublicProfileView(
        __typename = __typename,
        onRestrictedPublicProfileView = onRestrictedPublicProfileView,
        onUnrestrictedPublicProfileView = onUnrestrictedPublicProfileView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.PublicProfileView,
    ) {
      // Writes __typename, then the present view's fields, into the single object opened by the
      // obj wrapper in Data.toJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onRestrictedPublicProfileView != null) {
        OnRestrictedPublicProfileView.toJson(writer, customScalarAdapters,
            value.onRestrictedPublicProfileView)
      }
      if (value.onUnrestrictedPublicProfileView != null) {
        OnUnrestrictedPublicProfileView.toJson(writer, customScalarAdapters,
            value.onUnrestrictedPublicProfileView)
      }
    }
  }

  /**
   * Short work history entry for the restricted view. Both companyName and roleTitle are required
   * strings.
   */
  object WorkHistory : Adapter<PublicProfileViewQuery.WorkHistory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "companyName",
      "roleTitle"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.WorkHistory {
      var companyName: String? = null
      var roleTitle: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> roleTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An entry missing either key throws here, which aborts the whole workHistories list and the
      // view containing it.
      return PublicProfileViewQuery.WorkHistory(
        companyName = companyName!!,
        roleTitle = roleTitle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.WorkHistory,
    ) {
      writer.name("companyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
      writer.name("roleTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.roleTitle)
    }
  }

  /**
   * Detailed work history for the unrestricted view, adding a required duration object and
   * nullable achievements.
   */
  object WorkHistory1 : Adapter<PublicProfileViewQuery.WorkHistory1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "companyName",
      "roleTitle",
      "duration",
      "achievements"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PublicProfileViewQuery.WorkHistory1 {
      var companyName: String? = null
      var roleTitle: String? = null
      var duration: PublicProfileViewQuery.Duration? = null
      var achievements: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> roleTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // duration must be present as an object, though its label may be null.
          2 -> duration = Duration.obj().fromJson(reader, customScalarAdapters)
          3 -> achievements = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"companyName": "C", "roleTitle": "R", "duration": {}} builds with a null
      // duration label and null achievements.
      return PublicProfileViewQuery.WorkHistory1(
        companyName = companyName!!,
        roleTitle = roleTitle!!,
        duration = duration!!,
        achievements = achievements
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, with duration wrapped in its own braces by
     * obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicProfileViewQuery.WorkHistory1,
    ) {
      writer.name("companyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
      writer.name("roleTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.roleTitle)
      writer.name("duration")
      Duration.obj().toJson(writer, customScalarAdapters, value.duration)
      writer.name("achievements")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.achievements)
    }
  }
}
