/*
 * Builds the selection tree of the job search query in Apollo's compiled form, listing each field
 * the query asks for under jobSearchV6, so the runtime can walk response data field by field, as
 * its normalized cache does. Each private list is the selection set of one object field, attached
 * to its parent through selections(). The public __root list, which holds only the jobSearchV6
 * field, is the entry point. The lists are built once, when the object initializes in declaration
 * order, so every child list sits above the list that nests it. Variables appear only as named
 * CompiledVariable references (params, locale, timezone), which are resolved against the
 * operation's variables at execution.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.DateTime
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLFloat
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JSON
import seek.base.graphql.data.type.JobSearchV6Advertiser
import seek.base.graphql.data.type.JobSearchV6Branding
import seek.base.graphql.data.type.JobSearchV6CompanySearch
import seek.base.graphql.data.type.JobSearchV6CompanySuggestion
import seek.base.graphql.data.type.JobSearchV6Data
import seek.base.graphql.data.type.JobSearchV6DataLocation
import seek.base.graphql.data.type.JobSearchV6DataTag
import seek.base.graphql.data.type.JobSearchV6ExternalReference
import seek.base.graphql.data.type.JobSearchV6ExternalReferenceAssets
import seek.base.graphql.data.type.JobSearchV6ExternalReferenceMetadata
import seek.base.graphql.data.type.JobSearchV6Info
import seek.base.graphql.data.type.JobSearchV6IntentSuggestion
import seek.base.graphql.data.type.JobSearchV6IntentSuggestionLabel
import seek.base.graphql.data.type.JobSearchV6IntentSuggestionParams
import seek.base.graphql.data.type.JobSearchV6Location
import seek.base.graphql.data.type.JobSearchV6Pill
import seek.base.graphql.data.type.JobSearchV6ResultSortMode
import seek.base.graphql.data.type.JobSearchV6SearchExecuted
import seek.base.graphql.data.type.JobSearchV6SearchParams
import seek.base.graphql.data.type.JobSearchV6Suggestions
import seek.base.graphql.data.type.JobSearchV6WorkArrangements
import seek.base.graphql.data.type.SearchV6Result
import seek.base.graphql.data.type.SeekDateTime

public object JobSearchQuerySelections {
  /**
   * A field built without selections() is read as a single leaf value, while one with selections()
   * is descended into using that child list; this list holds only such leaves.
   */
  private val __advertiser: List<CompiledSelection> = listOf(
      CompiledField.Builder("description", GraphQLString.type).build()
  )

  private val __branding: List<CompiledSelection> = listOf(
      CompiledField.Builder("serpLogoUrl", GraphQLString.type).build()
  )

  /**
   * The nesting runs externalReferences, then metadata, then assets, so __assets must come before
   * __metadata and __metadata before __externalReferences, or the parent would read a list that is
   * not yet initialized.
   */
  private val __assets: List<CompiledSelection> = listOf(
      CompiledField.Builder("profilePhotoUrl", GraphQLString.type).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("assets", JobSearchV6ExternalReferenceAssets.type).selections(__assets).build()
  )

  /**
   * notNull() wraps a type as non-null, so id, sourceSystem and type are String! while metadata
   * stays nullable.
   */
  private val __externalReferences: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("sourceSystem", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("metadata", JobSearchV6ExternalReferenceMetadata.type).selections(__metadata).build()
  )

  /**
   * Apart from the root field, label is the only field in this query that takes arguments. context
   * and length are fixed literals written into the selection, while locale and timezone are
   * CompiledVariable references filled from the operation's variables. Since Apollo's cache keys a
   * field by its arguments as well as its name, the same listing read with a different locale or
   * timezone is stored as a separate label.
   */
  private val __listingDate: List<CompiledSelection> = listOf(
      CompiledField.Builder("dateTimeUtc", DateTime.type.notNull()).build(),
      CompiledField.Builder("label", GraphQLString.type.notNull()).arguments(listOf(
          CompiledArgument.Builder("context", "JOB_POSTED").build(),
          CompiledArgument.Builder("length", "SHORT").build(),
          CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
          CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build()
      )).build()
  )

  private val __locations: List<CompiledSelection> = listOf(
      CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  private val __tags: List<CompiledSelection> = listOf(
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  private val __workArrangements: List<CompiledSelection> = listOf(
      CompiledField.Builder("displayText", GraphQLString.type).build()
  )

  /**
   * Wrappers read inside out: bulletPoints, GraphQLString.type.notNull().list().notNull(), is
   * [String!]!, a required list of required strings, whereas tags,
   * JobSearchV6DataTag.type.notNull().list(), is [JobSearchV6DataTag!], a list that may itself be
   * null but holds no null elements.
   */
  private val __data: List<CompiledSelection> = listOf(
      CompiledField.Builder("advertiser", JobSearchV6Advertiser.type).selections(__advertiser).build(),
      CompiledField.Builder("branding", JobSearchV6Branding.type).selections(__branding).build(),
      CompiledField.Builder("bulletPoints", GraphQLString.type.notNull().list().notNull()).build(),
      CompiledField.Builder("currencyLabel", GraphQLString.type).build(),
      CompiledField.Builder("displayType", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("externalReferences", JobSearchV6ExternalReference.type.notNull().list())
          .selections(__externalReferences).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("isFeatured", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("listingDate", SeekDateTime.type.notNull()).selections(__listingDate).build(),
      CompiledField.Builder("locations", JobSearchV6DataLocation.type.notNull().list().notNull())
          .selections(__locations).build(),
      CompiledField.Builder("salaryLabel", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("solMetadata", JSON.type).build(),
      CompiledField.Builder("tags", JobSearchV6DataTag.type.notNull().list()).selections(__tags).build(),
      CompiledField.Builder("teaser", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("tracking", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("workArrangements", JobSearchV6WorkArrangements.type)
          .selections(__workArrangements).build(),
      CompiledField.Builder("workTypes", GraphQLString.type.notNull().list().notNull()).build()
  )

  private val __info: List<CompiledSelection> = listOf(
      CompiledField.Builder("newSince", GraphQLInt.type).build()
  )

  private val __label3: List<CompiledSelection> = listOf(
      CompiledField.Builder("defaultText", GraphQLString.type.notNull()).build()
  )

  private val __params: List<CompiledSelection> = listOf(
      CompiledField.Builder("keywords", GraphQLString.type).build()
  )

  /**
   * count, label, params and type are all required here, but the intentSuggestions field that
   * nests this list uses a bare list() with no notNull(), so both the list and its elements may be
   * null.
   */
  private val __intentSuggestions: List<CompiledSelection> = listOf(
      CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("label", JobSearchV6IntentSuggestionLabel.type.notNull()).selections(__label3).build(),
      CompiledField.Builder("params", JobSearchV6IntentSuggestionParams.type.notNull()).selections(__params).build(),
      CompiledField.Builder("type", GraphQLString.type.notNull()).build()
  )

  /**
   * description, type and whereId are required strings, defaultDistanceKms is a nullable Float and
   * isGranular a nullable Boolean, unlike the required isGranular in the location suggest query.
   */
  private val __location: List<CompiledSelection> = listOf(
      CompiledField.Builder("defaultDistanceKms", GraphQLFloat.type).build(),
      CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isGranular", GraphQLBoolean.type).build(),
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("whereId", GraphQLString.type.notNull()).build()
  )

  private val __searchExecuted: List<CompiledSelection> = listOf(
      CompiledField.Builder("keywords", GraphQLString.type).build()
  )

  /**
   * Every search parameter, distance and salaryrange included, is selected as a nullable String.
   * The lower-case names are the server's field names and have to match them exactly.
   */
  private val __searchParams: List<CompiledSelection> = listOf(
      CompiledField.Builder("classification", GraphQLString.type).build(),
      CompiledField.Builder("distance", GraphQLString.type).build(),
      CompiledField.Builder("keywords", GraphQLString.type).build(),
      CompiledField.Builder("salaryrange", GraphQLString.type).build(),
      CompiledField.Builder("salarytype", GraphQLString.type).build(),
      CompiledField.Builder("subclassification", GraphQLString.type).build(),
      CompiledField.Builder("where", GraphQLString.type).build(),
      CompiledField.Builder("workarrangement", GraphQLString.type).build(),
      CompiledField.Builder("worktype", GraphQLString.type).build(),
      CompiledField.Builder("tags", GraphQLString.type).build()
  )

  /**
   * The parent sortModes is JobSearchV6ResultSortMode.type.list().notNull(), that is
   * [JobSearchV6ResultSortMode]!, so the list is always present but an element may be null; within
   * a present element all three fields are required.
   */
  private val __sortModes: List<CompiledSelection> = listOf(
      CompiledField.Builder("isActive", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  private val __search: List<CompiledSelection> = listOf(
      CompiledField.Builder("companyName", GraphQLString.type).build(),
      CompiledField.Builder("keywords", GraphQLString.type).build()
  )

  /**
   * count and search are required, yet the company field that nests this list in __suggestions is
   * nullable, so a response can have no company suggestion at all.
   */
  private val __company: List<CompiledSelection> = listOf(
      CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("search", JobSearchV6CompanySearch.type.notNull())
          .selections(__search).build()
  )

  private val __pills: List<CompiledSelection> = listOf(
      CompiledField.Builder("isActive", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("keywords", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  private val __suggestions: List<CompiledSelection> = listOf(
      CompiledField.Builder("asyncPillsToken", GraphQLString.type).build(),
      CompiledField.Builder("company", JobSearchV6CompanySuggestion.type).selections(__company).build(),
      CompiledField.Builder("pills", JobSearchV6Pill.type.notNull().list()).selections(__pills).build(),
      CompiledField.Builder("showSABFilter", GraphQLBoolean.type).build()
  )

  /**
   * Of these fields, data, info, sortModes, totalCount and userQueryId are required, and the rest
   * may be null. solMetadata appears both here and in __data as a JSON scalar, selected as a leaf
   * with no sub-selections.
   */
  private val __jobSearchV6: List<CompiledSelection> = listOf(
      CompiledField.Builder("data", JobSearchV6Data.type.notNull().list().notNull()).selections(__data).build(),
      CompiledField.Builder("info", JobSearchV6Info.type.notNull()).selections(__info).build(),
      CompiledField.Builder("intentSuggestions", JobSearchV6IntentSuggestion.type.list())
          .selections(__intentSuggestions).build(),
      CompiledField.Builder("location", JobSearchV6Location.type).selections(__location).build(),
      CompiledField.Builder("searchExecuted", JobSearchV6SearchExecuted.type)
          .selections(__searchExecuted).build(),
      CompiledField.Builder("searchParams", JobSearchV6SearchParams.type).selections(__searchParams).build(),
      CompiledField.Builder("solMetadata", JSON.type).build(),
      CompiledField.Builder("sortModes", JobSearchV6ResultSortMode.type.list().notNull())
          .selections(__sortModes).build(),
      CompiledField.Builder("suggestions", JobSearchV6Suggestions.type).selections(__suggestions).build(),
      CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("userQueryId", GraphQLString.type.notNull()).build()
  )

  /**
   * The single argument params takes the whole params variable, so every search criterion travels
   * in that one value. SearchV6Result is not wrapped in notNull(), so jobSearchV6 itself may come
   * back null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("jobSearchV6", SearchV6Result.type).arguments(listOf(
          CompiledArgument.Builder("params", CompiledVariable("params")).build()
      )).selections(__jobSearchV6).build()
  )
}
