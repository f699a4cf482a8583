/*
 * Converts the JSON response of PublicProfileSearchQuery to and from its Kotlin classes, with one
 * Adapter object per object in the response tree. Reading flows from Data into
 * PublicProfileSearch, then through ExactMatch and PartialMatch into a node whose __typename
 * decides which Restricted or Unrestricted fragment adapter fills it; those share HomeLocation,
 * WorkHistory and ProfileAvatarUrls for nested objects. Each fromJson pulls fields by name through
 * selectName against its RESPONSE_NAMES list, so fields may arrive in any order, and throws when a
 * required field is missing. Each toJson writes only names and values, leaving the enclosing
 * braces to its caller or to an obj() wrapper.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import seek.base.profile.data.graphql.PublicProfileSearchQuery


/**
 * Data is the root of the adapter tree below; every other adapter is reached from it through
 * obj(), list() and nullable() wrappers that add the braces, array handling and null handling
 * around the field readers.
 */
object PublicProfileSearchQuery_ResponseAdapter {
  object Data : Adapter<PublicProfileSearchQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so index 0 is
     * publicProfileSearch; reordering the list means reordering the when branches to match, in
     * this and every other adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("publicProfileSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.Data {
      var publicProfileSearch: PublicProfileSearchQuery.PublicProfileSearch? = null
      // selectName moves to the next field whose name is in RESPONSE_NAMES and returns its index,
      // passing over unlisted fields; any other result ends the loop, which means the object has
      // been read. A name that appears twice is read twice, and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces around the nested object so that PublicProfileSearch sees only
          // its fields, and nullable() turns a JSON null into a Kotlin null instead of failing.
          0 -> publicProfileSearch = PublicProfileSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is required at this level: a response whose publicProfileSearch is null or absent
      // still yields a Data, with that field null.
      return PublicProfileSearchQuery.Data(
        publicProfileSearch = publicProfileSearch
      )
    }

    /**
     * Writes only the field name and value; the braces around the response object come from
     * whoever calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.Data) {
      writer.name("publicProfileSearch")
      // Through nullable(), a null publicProfileSearch is written as an explicit JSON null rather
      // than left out.
      PublicProfileSearch.obj().nullable().toJson(writer, customScalarAdapters, value.publicProfileSearch)
    }
  }

  object PublicProfileSearch : Adapter<PublicProfileSearchQuery.PublicProfileSearch> {
    val RESPONSE_NAMES: List<String> = listOf("exactMatches", "partialMatches")

    /**
     * Both arrays are read in full before the object is built, so a failure in any single match
     * fails this whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.PublicProfileSearch {
      var exactMatches: List<PublicProfileSearchQuery.ExactMatch>? = null
      var partialMatches: List<PublicProfileSearchQuery.PartialMatch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the wrapped adapter to each element of the JSON array, so an empty
          // array gives an empty list, which passes the check below.
          0 -> exactMatches = ExactMatch.obj().list().fromJson(reader, customScalarAdapters)
          1 -> partialMatches = PartialMatch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required: if either field never appeared, the !! throws a
      // NullPointerException and parsing fails, while an empty array is accepted.
      return PublicProfileSearchQuery.PublicProfileSearch(
        exactMatches = exactMatches!!,
        partialMatches = partialMatches!!
      )
    }

    /**
     * Writes exactMatches before partialMatches, the same order as RESPONSE_NAMES, with each match
     * wrapped in its own object by obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.PublicProfileSearch) {
      writer.name("exactMatches")
      ExactMatch.obj().list().toJson(writer, customScalarAdapters, value.exactMatches)
      writer.name("partialMatches")
      PartialMatch.obj().list().toJson(writer, customScalarAdapters, value.partialMatches)
    }
  }

  object ExactMatch : Adapter<PublicProfileSearchQuery.ExactMatch> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.ExactMatch {
      var node: PublicProfileSearchQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole node object before Node reads it; Node.fromJson depends on
          // that buffered copy when it calls reader.rewind() to read the same fields again for
          // each fragment.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node is required, so a match without a node field fails with a NullPointerException.
      return PublicProfileSearchQuery.ExactMatch(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.ExactMatch) {
      writer.name("node")
      // The same buffered wrapper is used when writing, so each node comes out as one object
      // holding __typename and the fields of whichever fragment is set.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Same shape as ExactMatch, but its node goes through Node1, which builds the ...1 fragment
   * classes, so exact and partial matches end up in distinct Kotlin types although they select the
   * same fields.
   */
  object PartialMatch : Adapter<PublicProfileSearchQuery.PartialMatch> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.PartialMatch {
      var node: PublicProfileSearchQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed here for the same reason as in ExactMatch: Node1 rewinds the
          // reader to reread the node for its fragments.
          0 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileSearchQuery.PartialMatch(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.PartialMatch) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<PublicProfileSearchQuery.Node> {
    /**
     * Only __typename is selected on this first pass; every other field of the node is passed over
     * now and read later by a fragment adapter after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name decides which fragments apply, so a node without it throws
      // IllegalStateException with this message before any fragment is read.
      checkNotNull(__typename) { "__typename was not found" }
      var onRestrictedPublicProfileSearchResult: PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult? = null
      // evaluate is true when __typename is one of the type names given to possibleTypes. For a
      // node with __typename "RestrictedPublicProfileSearchResult" this branch runs and the one
      // below does not, so onUnrestrictedPublicProfileSearchResult stays null; a type name that
      // matches neither leaves both fragments null and keeps only __typename.
      if (possibleTypes("RestrictedPublicProfileSearchResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already moved past the node's fields, so the reader returns to the
        // start of the buffered object before the fragment adapter reads its own fields from it.
        reader.rewind()
        onRestrictedPublicProfileSearchResult = OnRestrictedPublicProfileSearchResult.fromJson(reader, customScalarAdapters)
      }
      var onUnrestrictedPublicProfileSearchResult: PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult? = null
      if (possibleTypes("UnrestrictedPublicProfileSearchResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding again makes this check independent of the one above: the fragment adapter
        // starts from the first field whatever the previous adapter consumed.
        reader.rewind()
        onUnrestrictedPublicProfileSearchResult = OnUnrestrictedPublicProfileSearchResult.fromJson(reader, customScalarAdapters)
      }
      return PublicProfileSearchQuery.Node(
        __typename = __typename!!,
        onRestrictedPublicProfileSearchResult = onRestrictedPublicProfileSearchResult,
        onUnrestrictedPublicProfileSearchResult = onUnrestrictedPublicProfileSearchResult
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into the same object,
     * turning the fragments back into the single flat JSON object they were read from.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so a node whose type matched no fragment is written as
      // just its __typename.
      if (value.onRestrictedPublicProfileSearchResult != null) {
        OnRestrictedPublicProfileSearchResult.toJson(writer, customScalarAdapters, value.onRestrictedPublicProfileSearchResult)
      }
      if (value.onUnrestrictedPublicProfileSearchResult != null) {
        OnUnrestrictedPublicProfileSearchResult.toJson(writer, customScalarAdapters, value.onUnrestrictedPublicProfileSearchResult)
      }
    }
  }

  /**
   * Mirrors Node step for step, but builds Node1 and hands the node to
   * OnRestrictedPublicProfileSearchResult1 and OnUnrestrictedPublicProfileSearchResult1.
   */
  object Node1 : Adapter<PublicProfileSearchQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, a missing __typename stops parsing here with IllegalStateException.
      checkNotNull(__typename) { "__typename was not found" }
      var onRestrictedPublicProfileSearchResult: PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult1? = null
      if (possibleTypes("RestrictedPublicProfileSearchResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // This rewind likewise relies on PartialMatch reading the node through obj(true).
        reader.rewind()
        onRestrictedPublicProfileSearchResult = OnRestrictedPublicProfileSearchResult1.fromJson(reader, customScalarAdapters)
      }
      var onUnrestrictedPublicProfileSearchResult: PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult1? = null
      if (possibleTypes("UnrestrictedPublicProfileSearchResult").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // A second rewind, so the unrestricted adapter also starts reading from the first field of
        // the node.
        reader.rewind()
        onUnrestrictedPublicProfileSearchResult = OnUnrestrictedPublicProfileSearchResult1.fromJson(reader, customScalarAdapters)
      }
      return PublicProfileSearchQuery.Node1(
        __typename = __typename!!,
        onRestrictedPublicProfileSearchResult = onRestrictedPublicProfileSearchResult,
        onUnrestrictedPublicProfileSearchResult = onUnrestrictedPublicProfileSearchResult
      )
    }

    /**
     * Writes the node the same way Node.toJson does, with a null fragment adding no fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onRestrictedPublicProfileSearchResult != null) {
        OnRestrictedPublicProfileSearchResult1.toJson(writer, customScalarAdapters, value.onRestrictedPublicProfileSearchResult)
      }
      if (value.onUnrestrictedPublicProfileSearchResult != null) {
        OnUnrestrictedPublicProfileSearchResult1.toJson(writer, customScalarAdapters, value.onUnrestrictedPublicProfileSearchResult)
      }
    }
  }

  /**
   * Reads the fields selected for a restricted result. Node calls it on the node object after a
   * rewind, so the __typename field sits in the same object and is passed over by selectName.
   */
  object OnRestrictedPublicProfileSearchResult : Adapter<PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult> {
    /**
     * Eight names for indices 0 to 7; isOwnedByLoggedInUser is not listed, so if it is present on
     * a restricted result it is passed over.
     */
    val RESPONSE_NAMES: List<String> = listOf("slug", "firstName", "lastName", "homeLocation", "workHistories", "hasVerifiedCredentials", "digitalIdentity", "profileAvatarUrls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult {
      // Every field starts as null so that, after the loop, a null marks a field that never
      // appeared.
      var slug: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var homeLocation: PublicProfileSearchQuery.HomeLocation? = null
      var workHistories: List<PublicProfileSearchQuery.WorkHistory>? = null
      var hasVerifiedCredentials: Boolean? = null
      var digitalIdentity: PublicProfileSearchQuery.DigitalIdentity? = null
      var profileAvatarUrls: PublicProfileSearchQuery.ProfileAvatarUrls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          // homeLocation is a required object, though the label inside it may be null.
          3 -> homeLocation = HomeLocation.obj().fromJson(reader, customScalarAdapters)
          // Each workHistories element is parsed as an object by WorkHistory, and one bad element
          // fails the whole list.
          4 -> workHistories = WorkHistory.obj().list().fromJson(reader, customScalarAdapters)
          5 -> hasVerifiedCredentials = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // digitalIdentity and profileAvatarUrls go through nullable(), so a JSON null or an
          // absent field leaves them null without failing; this variant uses DigitalIdentity,
          // which holds isVerified only.
          6 -> digitalIdentity = DigitalIdentity.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> profileAvatarUrls = ProfileAvatarUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields are unwrapped with !!, so a result missing slug, firstName, lastName,
      // homeLocation, workHistories or hasVerifiedCredentials throws NullPointerException;
      // digitalIdentity and profileAvatarUrls may stay null.
      return PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult(
        slug = slug!!,
        firstName = firstName!!,
        lastName = lastName!!,
        homeLocation = homeLocation!!,
        workHistories = workHistories!!,
        hasVerifiedCredentials = hasVerifiedCredentials!!,
        digitalIdentity = digitalIdentity,
        profileAvatarUrls = profileAvatarUrls
      )
    }

    /**
     * Writes the eight fields in RESPONSE_NAMES order and no __typename, which Node.toJson writes
     * before calling this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("homeLocation")
      HomeLocation.obj().toJson(writer, customScalarAdapters, value.homeLocation)
      writer.name("workHistories")
      WorkHistory.obj().list().toJson(writer, customScalarAdapters, value.workHistories)
      writer.name("hasVerifiedCredentials")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVerifiedCredentials)
      writer.name("digitalIdentity")
      // A null digitalIdentity or profileAvatarUrls is written as an explicit JSON null, so the
      // output always carries all eight names.
      DigitalIdentity.obj().nullable().toJson(writer, customScalarAdapters, value.digitalIdentity)
      writer.name("profileAvatarUrls")
      ProfileAvatarUrls.obj().nullable().toJson(writer, customScalarAdapters, value.profileAvatarUrls)
    }
  }

  /**
   * Same fields as the restricted fragment plus isOwnedByLoggedInUser, and digitalIdentity is read
   * with DigitalIdentity1, which also carries verifiedName.
   */
  object OnUnrestrictedPublicProfileSearchResult : Adapter<PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult> {
    /**
     * Nine names; index 8, isOwnedByLoggedInUser, is the only one the restricted variants do not
     * read.
     */
    val RESPONSE_NAMES: List<String> = listOf("slug", "firstName", "lastName", "homeLocation", "workHistories", "hasVerifiedCredentials", "digitalIdentity", "profileAvatarUrls", "isOwnedByLoggedInUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult {
      var slug: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var homeLocation: PublicProfileSearchQuery.HomeLocation? = null
      var workHistories: List<PublicProfileSearchQuery.WorkHistory>? = null
      var hasVerifiedCredentials: Boolean? = null
      var digitalIdentity: PublicProfileSearchQuery.DigitalIdentity1? = null
      var profileAvatarUrls: PublicProfileSearchQuery.ProfileAvatarUrls? = null
      var isOwnedByLoggedInUser: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> homeLocation = HomeLocation.obj().fromJson(reader, customScalarAdapters)
          4 -> workHistories = WorkHistory.obj().list().fromJson(reader, customScalarAdapters)
          5 -> hasVerifiedCredentials = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // DigitalIdentity1 rather than DigitalIdentity is the second difference from the
          // restricted fragment; the object itself may still be null.
          6 -> digitalIdentity = DigitalIdentity1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> profileAvatarUrls = ProfileAvatarUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> isOwnedByLoggedInUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven fields are required here: isOwnedByLoggedInUser joins the six the restricted
      // fragment needs, so an unrestricted result without it fails to parse.
      return PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult(
        slug = slug!!,
        firstName = firstName!!,
        lastName = lastName!!,
        homeLocation = homeLocation!!,
        workHistories = workHistories!!,
        hasVerifiedCredentials = hasVerifiedCredentials!!,
        digitalIdentity = digitalIdentity,
        profileAvatarUrls = profileAvatarUrls,
        isOwnedByLoggedInUser = isOwnedByLoggedInUser!!
      )
    }

    /**
     * Writes all nine names in RESPONSE_NAMES order; the two nullable objects appear as JSON null
     * when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("homeLocation")
      HomeLocation.obj().toJson(writer, customScalarAdapters, value.homeLocation)
      writer.name("workHistories")
      WorkHistory.obj().list().toJson(writer, customScalarAdapters, value.workHistories)
      writer.name("hasVerifiedCredentials")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVerifiedCredentials)
      writer.name("digitalIdentity")
      DigitalIdentity1.obj().nullable().toJson(writer, customScalarAdapters, value.digitalIdentity)
      writer.name("profileAvatarUrls")
      ProfileAvatarUrls.obj().nullable().toJson(writer, customScalarAdapters, value.profileAvatarUrls)
      writer.name("isOwnedByLoggedInUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwnedByLoggedInUser)
    }
  }

  /**
   * Field for field the same as OnRestrictedPublicProfileSearchResult, sharing HomeLocation,
   * WorkHistory, DigitalIdentity and ProfileAvatarUrls, but it builds the class that Node1 holds
   * under partial matches.
   */
  object OnRestrictedPublicProfileSearchResult1 : Adapter<PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult1> {
    val RESPONSE_NAMES: List<String> = listOf("slug", "firstName", "lastName", "homeLocation", "workHistories", "hasVerifiedCredentials", "digitalIdentity", "profileAvatarUrls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult1 {
      var slug: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var homeLocation: PublicProfileSearchQuery.HomeLocation? = null
      var workHistories: List<PublicProfileSearchQuery.WorkHistory>? = null
      var hasVerifiedCredentials: Boolean? = null
      var digitalIdentity: PublicProfileSearchQuery.DigitalIdentity? = null
      var profileAvatarUrls: PublicProfileSearchQuery.ProfileAvatarUrls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> homeLocation = HomeLocation.obj().fromJson(reader, customScalarAdapters)
          4 -> workHistories = WorkHistory.obj().list().fromJson(reader, customScalarAdapters)
          5 -> hasVerifiedCredentials = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> digitalIdentity = DigitalIdentity.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> profileAvatarUrls = ProfileAvatarUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same six required fields as the exact-match restricted fragment, each throwing
      // NullPointerException through !! when absent.
      return PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult1(
        slug = slug!!,
        firstName = firstName!!,
        lastName = lastName!!,
        homeLocation = homeLocation!!,
        workHistories = workHistories!!,
        hasVerifiedCredentials = hasVerifiedCredentials!!,
        digitalIdentity = digitalIdentity,
        profileAvatarUrls = profileAvatarUrls
      )
    }

    /**
     * Writes the same eight fields in the same order as the exact-match restricted fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.OnRestrictedPublicProfileSearchResult1) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("homeLocation")
      HomeLocation.obj().toJson(writer, customScalarAdapters, value.homeLocation)
      writer.name("workHistories")
      WorkHistory.obj().list().toJson(writer, customScalarAdapters, value.workHistories)
      writer.name("hasVerifiedCredentials")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVerifiedCredentials)
      writer.name("digitalIdentity")
      DigitalIdentity.obj().nullable().toJson(writer, customScalarAdapters, value.digitalIdentity)
      writer.name("profileAvatarUrls")
      ProfileAvatarUrls.obj().nullable().toJson(writer, customScalarAdapters, value.profileAvatarUrls)
    }
  }

  /**
   * Field for field the same as OnUnrestrictedPublicProfileSearchResult, including
   * DigitalIdentity1 and the required isOwnedByLoggedInUser, but it builds the class that Node1
   * holds.
   */
  object OnUnrestrictedPublicProfileSearchResult1 : Adapter<PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult1> {
    val RESPONSE_NAMES: List<String> = listOf("slug", "firstName", "lastName", "homeLocation", "workHistories", "hasVerifiedCredentials", "digitalIdentity", "profileAvatarUrls", "isOwnedByLoggedInUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult1 {
      var slug: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var homeLocation: PublicProfileSearchQuery.HomeLocation? = null
      var workHistories: List<PublicProfileSearchQuery.WorkHistory>? = null
      var hasVerifiedCredentials: Boolean? = null
      var digitalIdentity: PublicProfileSearchQuery.DigitalIdentity1? = null
      var profileAvatarUrls: PublicProfileSearchQuery.ProfileAvatarUrls? = null
      var isOwnedByLoggedInUser: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> homeLocation = HomeLocation.obj().fromJson(reader, customScalarAdapters)
          4 -> workHistories = WorkHistory.obj().list().fromJson(reader, customScalarAdapters)
          5 -> hasVerifiedCredentials = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> digitalIdentity = DigitalIdentity1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> profileAvatarUrls = ProfileAvatarUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> isOwnedByLoggedInUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven required fields, as in the exact-match unrestricted fragment; digitalIdentity and
      // profileAvatarUrls may be null.
      return PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult1(
        slug = slug!!,
        firstName = firstName!!,
        lastName = lastName!!,
        homeLocation = homeLocation!!,
        workHistories = workHistories!!,
        hasVerifiedCredentials = hasVerifiedCredentials!!,
        digitalIdentity = digitalIdentity,
        profileAvatarUrls = profileAvatarUrls,
        isOwnedByLoggedInUser = isOwnedByLoggedInUser!!
      )
    }

    /**
     * Writes all nine fields in RESPONSE_NAMES order, with null objects written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.OnUnrestrictedPublicProfileSearchResult1) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("homeLocation")
      HomeLocation.obj().toJson(writer, customScalarAdapters, value.homeLocation)
      writer.name("workHistories")
      WorkHistory.obj().list().toJson(writer, customScalarAdapters, value.workHistories)
      writer.name("hasVerifiedCredentials")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVerifiedCredentials)
      writer.name("digitalIdentity")
      DigitalIdentity1.obj().nullable().toJson(writer, customScalarAdapters, value.digitalIdentity)
      writer.name("profileAvatarUrls")
      ProfileAvatarUrls.obj().nullable().toJson(writer, customScalarAdapters, value.profileAvatarUrls)
      writer.name("isOwnedByLoggedInUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwnedByLoggedInUser)
    }
  }

  /**
   * Shared by all four fragment adapters for their required homeLocation object.
   */
  object HomeLocation : Adapter<PublicProfileSearchQuery.HomeLocation> {
    val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.HomeLocation {
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so an object with a null or absent label
          // still parses, giving label = null.
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileSearchQuery.HomeLocation(
        label = label
      )
    }

    /**
     * A null label is written as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.HomeLocation) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Parses one element of a workHistories array; it is shared by all four fragment adapters
   * through list().
   */
  object WorkHistory : Adapter<PublicProfileSearchQuery.WorkHistory> {
    val RESPONSE_NAMES: List<String> = listOf("companyName", "roleTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.WorkHistory {
      var companyName: String? = null
      var roleTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> companyName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> roleTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, so one element missing companyName or roleTitle throws and
      // fails the whole workHistories list.
      return PublicProfileSearchQuery.WorkHistory(
        companyName = companyName!!,
        roleTitle = roleTitle!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.WorkHistory) {
      writer.name("companyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.companyName)
      writer.name("roleTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.roleTitle)
    }
  }

  /**
   * Used only by the two restricted fragment adapters, and only through nullable(), so the object
   * may be null while its isVerified may not.
   */
  object DigitalIdentity : Adapter<PublicProfileSearchQuery.DigitalIdentity> {
    val RESPONSE_NAMES: List<String> = listOf("isVerified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.DigitalIdentity {
      var isVerified: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isVerified is required: a digitalIdentity object without it throws NullPointerException.
      return PublicProfileSearchQuery.DigitalIdentity(
        isVerified = isVerified!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.DigitalIdentity) {
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
    }
  }

  /**
   * Used only by the two unrestricted fragment adapters; it adds verifiedName to what
   * DigitalIdentity reads.
   */
  object DigitalIdentity1 : Adapter<PublicProfileSearchQuery.DigitalIdentity1> {
    val RESPONSE_NAMES: List<String> = listOf("verifiedName", "isVerified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.DigitalIdentity1 {
      var verifiedName: String? = null
      var isVerified: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // verifiedName may be null or absent, while isVerified below must be present.
          0 -> verifiedName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only isVerified is unwrapped with !!; a missing verifiedName leaves it null.
      return PublicProfileSearchQuery.DigitalIdentity1(
        verifiedName = verifiedName,
        isVerified = isVerified!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.DigitalIdentity1) {
      writer.name("verifiedName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verifiedName)
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
    }
  }

  /**
   * Shared by all four fragment adapters through nullable(), so both this object and its single
   * field may be null.
   */
  object ProfileAvatarUrls : Adapter<PublicProfileSearchQuery.ProfileAvatarUrls> {
    val RESPONSE_NAMES: List<String> = listOf("image512Url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicProfileSearchQuery.ProfileAvatarUrls {
      var image512Url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter turns a JSON null into a Kotlin null; an absent field also
          // leaves image512Url null.
          0 -> image512Url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicProfileSearchQuery.ProfileAvatarUrls(
        image512Url = image512Url
      )
    }

    /**
     * A null image512Url is written as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicProfileSearchQuery.ProfileAvatarUrls) {
      writer.name("image512Url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image512Url)
    }
  }

}
