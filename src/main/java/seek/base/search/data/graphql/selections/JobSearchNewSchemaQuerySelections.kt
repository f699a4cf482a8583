/*
 * Describes the full shape of the job search query as a tree of Apollo compiled selections, so the
 * runtime can walk the requested fields and their arguments without reparsing query text. Only
 * __root is public. It selects the single top-level jobSearchV7 field, and each private list
 * beneath it supplies the child fields of one object-typed field, nesting down through results,
 * enrichment, context and metadata. Four operation variables feed the tree by name: params at the
 * root, and locale, zone and timezone on label fields deep inside. A type wrapped in notNull()
 * marks a field the server must return whenever its parent is present, while a bare type may come
 * back null.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.CurrencyCodeIso
import seek.base.graphql.data.type.DateTime
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLFloat
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JSON
import seek.base.graphql.data.type.JobSearchV7ActivityCount
import seek.base.graphql.data.type.JobSearchV7AdDisplay
import seek.base.graphql.data.type.JobSearchV7CanonicalSuggestionV1
import seek.base.graphql.data.type.JobSearchV7CanonicalWhereItem
import seek.base.graphql.data.type.JobSearchV7CompanySuggestionV1
import seek.base.graphql.data.type.JobSearchV7Country
import seek.base.graphql.data.type.JobSearchV7CreatedAtFilter
import seek.base.graphql.data.type.JobSearchV7DisambiguationLabel
import seek.base.graphql.data.type.JobSearchV7EmployerSuggestionV1
import seek.base.graphql.data.type.JobSearchV7Enrichment
import seek.base.graphql.data.type.JobSearchV7EnrichmentFacets
import seek.base.graphql.data.type.JobSearchV7EnrichmentSuggestions
import seek.base.graphql.data.type.JobSearchV7Filter
import seek.base.graphql.data.type.JobSearchV7Job
import seek.base.graphql.data.type.JobSearchV7JobActivity
import seek.base.graphql.data.type.JobSearchV7JobAdvertiser
import seek.base.graphql.data.type.JobSearchV7JobCjs
import seek.base.graphql.data.type.JobSearchV7JobCjsProduct
import seek.base.graphql.data.type.JobSearchV7JobCjsProductAdType
import seek.base.graphql.data.type.JobSearchV7JobCjsProductBranding
import seek.base.graphql.data.type.JobSearchV7JobCjsRoleTitle
import seek.base.graphql.data.type.JobSearchV7JobCjsSalary
import seek.base.graphql.data.type.JobSearchV7JobCjsSource
import seek.base.graphql.data.type.JobSearchV7JobCjsWorkType
import seek.base.graphql.data.type.JobSearchV7JobEmployer
import seek.base.graphql.data.type.JobSearchV7JobSalary
import seek.base.graphql.data.type.JobSearchV7LocalisableFacetBucket
import seek.base.graphql.data.type.JobSearchV7LocalizedText
import seek.base.graphql.data.type.JobSearchV7LocationCompletions
import seek.base.graphql.data.type.JobSearchV7LocationSuggestionV1
import seek.base.graphql.data.type.JobSearchV7Pagination
import seek.base.graphql.data.type.JobSearchV7RelatedSearchSuggestionV1
import seek.base.graphql.data.type.JobSearchV7Representations
import seek.base.graphql.data.type.JobSearchV7ResponseContext
import seek.base.graphql.data.type.JobSearchV7Salary
import seek.base.graphql.data.type.JobSearchV7SearchIntentResponse
import seek.base.graphql.data.type.JobSearchV7SearchMetadata
import seek.base.graphql.data.type.JobSearchV7SearchMetadataRequest
import seek.base.graphql.data.type.JobSearchV7SearchResponse
import seek.base.graphql.data.type.JobSearchV7SearchResults
import seek.base.graphql.data.type.JobSearchV7Sort
import seek.base.graphql.data.type.JobSearchV7SpellingCorrectionV1
import seek.base.graphql.data.type.JobSearchV7WorkArrangement
import seek.base.graphql.data.type.JobSearchV7WorkArrangements
import seek.base.graphql.data.type.SeekClassification
import seek.base.graphql.data.type.SeekDateTime
import seek.base.graphql.data.type.SeekLocation

// Nested selections are declared before the lists that reference them so they are initialized first.
public object JobSearchNewSchemaQuerySelections {
  /**
   * Child fields of a job's advertiser. Both id and name are non-null, so a returned advertiser
   * always carries both, although the advertiser field itself is nullable in __jobs.
   */
  private val __advertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Employer fields for a job. id and name are required whenever an employer object is returned,
   * while companyId and companyUrl may each be null on their own, so readers must handle an
   * employer with a name but no company link.
   */
  private val __employer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "companyId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "companyUrl",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selection for each entry of a job's categories list. The label field takes its locale from the
   * operation variable of that name at request time, so a locale value must be present in the
   * operation's variables for the argument to resolve.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )
    )
    .build()
  )

  /**
   * The location label mixes two fixed literals with two variables: for a request with locale and
   * zone set, the field is sent as label(context: DISPLAY_NAME, labelType: SHORT, locale: $locale,
   * zone: $zone). Changing a literal here changes the label text requested for every job's
   * location. Unlike id, the label may be null.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "DISPLAY_NAME"
        ).build(),
        CompiledArgument.Builder(
          name = "labelType",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )
    )
    .build()
  )

  /**
   * One element of the cjs workTypes list. The list may be null, but each element and both of its
   * fields are non-null.
   */
  private val __workTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sourceId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The only field read from the cjs source object. It is a nullable Boolean, so three states
   * (true, false, absent) reach the reader.
   */
  private val __source: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAutoIncluded",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Salary as selected under cjs, distinct from the job-level __salary1. Here minimum and maximum
   * are named in full, every field is nullable, and hideSalary and displayValue are included. Both
   * values are delivered as returned; this selection itself decides nothing about display.
   */
  private val __salary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hideSalary",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "minimum",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "maximum",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyCodeIso.type
    )
    .build(),
    CompiledField.Builder(
      name = "period",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Elements of cjs roleTitles. shortId is required for each element, while isDistinct may be
   * null.
   */
  private val __roleTitles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isDistinct",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Branding selection under cjs product; only the required sourceId is requested.
   */
  private val __branding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sourceId",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Ad type selection under cjs product, holding one required sourceId. It has the same shape as
   * branding but is a separate list bound to a different parent type.
   */
  private val __adType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sourceId",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Product under cjs. branding and adType are nested objects that use the two single-field lists
   * above, while bullets is a nullable list of non-null strings, so a null list, an empty list and
   * a filled list are all possible.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "branding",
      type = JobSearchV7JobCjsProductBranding.type
    )
    .selections(__branding)
    .build(),
    CompiledField.Builder(
      name = "bullets",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "adType",
      type = JobSearchV7JobCjsProductAdType.type
    )
    .selections(__adType)
    .build()
  )

  /**
   * Groups the five cjs sub-objects under one nullable cjs field on each job. The lists workTypes
   * and roleTitles may be null but never hold null elements; source, salary and product are single
   * nullable objects.
   */
  private val __cjs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "workTypes",
      type = JobSearchV7JobCjsWorkType.type.notNull().list()
    )
    .selections(__workTypes)
    .build(),
    CompiledField.Builder(
      name = "source",
      type = JobSearchV7JobCjsSource.type
    )
    .selections(__source)
    .build(),
    CompiledField.Builder(
      name = "salary",
      type = JobSearchV7JobCjsSalary.type
    )
    .selections(__salary)
    .build(),
    CompiledField.Builder(
      name = "roleTitles",
      type = JobSearchV7JobCjsRoleTitle.type.notNull().list()
    )
    .selections(__roleTitles)
    .build(),
    CompiledField.Builder(
      name = "product",
      type = JobSearchV7JobCjsProduct.type
    )
    .selections(__product)
    .build()
  )

  /**
   * Creation time of a job, with nine required fields. Only label and the last field take
   * arguments: label gets the fixed JOB_POSTED and SHORT literals plus the locale and timezone
   * variables, and the last field gets just locale and timezone. The other seven fields carry no
   * arguments. Because all nine are notNull, any createdAt object the server returns must include
   * every one, though createdAt itself is nullable.
   */
  private val __createdAt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "JOB_POSTED"
        ).build(),
        CompiledArgument.Builder(
          name = "length",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build(),
    CompiledField.Builder(
      name = "shortLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortMonthYearAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTime",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTimeUtc",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seekMaxPollLabel",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build()
  )

  /**
   * Job-level salary, unlike the cjs one: period is required while min, max and currency may be
   * null. A salary object can therefore name a period with both bounds null.
   */
  private val __salary1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "period",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyCodeIso.type
    )
    .build()
  )

  /**
   * Localized text for one work arrangement label. Both the language tag and the text are required
   * once the label is present.
   */
  private val __label3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lang",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Each element of a job's workArrangements list pairs a required id with a required localized
   * label built from __label3.
   */
  private val __workArrangements: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = JobSearchV7LocalizedText.type.notNull()
    )
    .selections(__label3)
    .build()
  )

  /**
   * Same nine-field date-time selection as __createdAt, here for the most recent application-site
   * visit. Each activity counter owns its own copy (__mostRecent through __mostRecent4), so a
   * change to these date-time fields must be repeated in all five copies and in __createdAt to
   * keep them matching.
   */
  private val __mostRecent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "JOB_POSTED"
        ).build(),
        CompiledArgument.Builder(
          name = "length",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build(),
    CompiledField.Builder(
      name = "shortLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortMonthYearAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTime",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTimeUtc",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seekMaxPollLabel",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build()
  )

  /**
   * Application-site visit counter. count is always an Int when the object exists, while
   * mostRecent may be null, so a count of 0 with no timestamp fits these types.
   */
  private val __visitedApplicationSite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "mostRecent",
      type = SeekDateTime.type
    )
    .selections(__mostRecent)
    .build()
  )

  /**
   * Date-time copy for the application-ends counter, with the same field set and arguments as the
   * other mostRecent lists.
   */
  private val __mostRecent1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "JOB_POSTED"
        ).build(),
        CompiledArgument.Builder(
          name = "length",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build(),
    CompiledField.Builder(
      name = "shortLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortMonthYearAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTime",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTimeUtc",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seekMaxPollLabel",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build()
  )

  /**
   * Application-ends counter, with the same required count and optional mostRecent pairing as the
   * other activity counters, wired to __mostRecent1.
   */
  private val __applicationEnds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "mostRecent",
      type = SeekDateTime.type
    )
    .selections(__mostRecent1)
    .build()
  )

  /**
   * Date-time copy for the application-starts counter. Again, label and the last field are bound
   * to the locale and timezone variables.
   */
  private val __mostRecent2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "JOB_POSTED"
        ).build(),
        CompiledArgument.Builder(
          name = "length",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build(),
    CompiledField.Builder(
      name = "shortLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortMonthYearAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTime",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTimeUtc",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seekMaxPollLabel",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build()
  )

  /**
   * Application-starts counter wired to __mostRecent2.
   */
  private val __applicationStarts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "mostRecent",
      type = SeekDateTime.type
    )
    .selections(__mostRecent2)
    .build()
  )

  /**
   * Date-time copy for the impressions counter, identical to the four other mostRecent lists.
   */
  private val __mostRecent3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "JOB_POSTED"
        ).build(),
        CompiledArgument.Builder(
          name = "length",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build(),
    CompiledField.Builder(
      name = "shortLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortMonthYearAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTime",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTimeUtc",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seekMaxPollLabel",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build()
  )

  /**
   * Impressions counter wired to __mostRecent3. A null mostRecent alongside a non-null count is
   * allowed by these types.
   */
  private val __impressions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "mostRecent",
      type = SeekDateTime.type
    )
    .selections(__mostRecent3)
    .build()
  )

  /**
   * Date-time copy for the job-details counter, the last of the five.
   */
  private val __mostRecent4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "JOB_POSTED"
        ).build(),
        CompiledArgument.Builder(
          name = "length",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build(),
    CompiledField.Builder(
      name = "shortLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "shortMonthYearAbsoluteLabel",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTime",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTimeUtc",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seekMaxPollLabel",
      type = GraphQLString.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )
    )
    .build()
  )

  /**
   * Job-details counter wired to __mostRecent4.
   */
  private val __jobDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "mostRecent",
      type = SeekDateTime.type
    )
    .selections(__mostRecent4)
    .build()
  )

  /**
   * Activity for a job: five fields, all of type JobSearchV7ActivityCount. Each is nullable and
   * has its own child list, so any counter may be missing independently of the others.
   */
  private val __activity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "visitedApplicationSite",
      type = JobSearchV7ActivityCount.type
    )
    .selections(__visitedApplicationSite)
    .build(),
    CompiledField.Builder(
      name = "applicationEnds",
      type = JobSearchV7ActivityCount.type
    )
    .selections(__applicationEnds)
    .build(),
    CompiledField.Builder(
      name = "applicationStarts",
      type = JobSearchV7ActivityCount.type
    )
    .selections(__applicationStarts)
    .build(),
    CompiledField.Builder(
      name = "impressions",
      type = JobSearchV7ActivityCount.type
    )
    .selections(__impressions)
    .build(),
    CompiledField.Builder(
      name = "jobDetails",
      type = JobSearchV7ActivityCount.type
    )
    .selections(__jobDetails)
    .build()
  )

  /**
   * Fields read for every job in the results list. Only id is required; every other field, nested
   * objects included, may be null. adDisplay and solMetadata have no child selections, so GraphQL
   * rules make them leaf values taken whole, solMetadata as raw JSON. categories allows null
   * elements inside a nullable list, whereas tags and workArrangements allow a null list but not
   * null elements.
   */
  private val __jobs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "abstract",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "adDisplay",
      type = JobSearchV7AdDisplay.type
    )
    .build(),
    CompiledField.Builder(
      name = "advertiser",
      type = JobSearchV7JobAdvertiser.type
    )
    .selections(__advertiser)
    .build(),
    CompiledField.Builder(
      name = "employer",
      type = JobSearchV7JobEmployer.type
    )
    .selections(__employer)
    .build(),
    CompiledField.Builder(
      name = "categories",
      type = SeekClassification.type.list()
    )
    .selections(__categories)
    .build(),
    CompiledField.Builder(
      name = "location",
      type = SeekLocation.type
    )
    .selections(__location)
    .build(),
    CompiledField.Builder(
      name = "cjs",
      type = JobSearchV7JobCjs.type
    )
    .selections(__cjs)
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = SeekDateTime.type
    )
    .selections(__createdAt)
    .build(),
    CompiledField.Builder(
      name = "salary",
      type = JobSearchV7JobSalary.type
    )
    .selections(__salary1)
    .build(),
    CompiledField.Builder(
      name = "solMetadata",
      type = JSON.type
    )
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "workArrangements",
      type = JobSearchV7WorkArrangements.type.notNull().list()
    )
    .selections(__workArrangements)
    .build(),
    CompiledField.Builder(
      name = "activity",
      type = JobSearchV7JobActivity.type
    )
    .selections(__activity)
    .build()
  )

  /**
   * Page position and size of the result set. All three Ints may be null, so code that computes a
   * page count from resultCount and pageSize must first handle a missing value.
   */
  private val __pagination: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "pageSize",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "resultCount",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Results pairs the jobs list, a nullable list of non-null jobs, with the pagination block.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobs",
      type = JobSearchV7Job.type.notNull().list()
    )
    .selections(__jobs)
    .build(),
    CompiledField.Builder(
      name = "pagination",
      type = JobSearchV7Pagination.type
    )
    .selections(__pagination)
    .build()
  )

  /**
   * Localized text for a category facet bucket, the same lang and text shape as __label3 and
   * __label10.
   */
  private val __label9: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lang",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * One category facet bucket. id and count are required, while the localized label may be null.
   */
  private val __categoryV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = JobSearchV7LocalizedText.type
    )
    .selections(__label9)
    .build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Localized text for a distinct-title facet bucket.
   */
  private val __label10: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lang",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * One distinct-title facet bucket, with the same field set as __categoryV1 but kept as a
   * separate list.
   */
  private val __distinctTitleV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = JobSearchV7LocalizedText.type
    )
    .selections(__label10)
    .build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Facets hold two nullable lists of JobSearchV7LocalisableFacetBucket, each with non-null
   * elements.
   */
  private val __facets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoryV1",
      type = JobSearchV7LocalisableFacetBucket.type.notNull().list()
    )
    .selections(__categoryV1)
    .build(),
    CompiledField.Builder(
      name = "distinctTitleV1",
      type = JobSearchV7LocalisableFacetBucket.type.notNull().list()
    )
    .selections(__distinctTitleV1)
    .build()
  )

  /**
   * Related search suggestion; both totalJobs and text may be null.
   */
  private val __relatedSearchesV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalJobs",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Employer suggestion. Organisation id and name are required, while totalJobs may be null.
   */
  private val __employerV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organisationId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "organisationName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "totalJobs",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Location completion entries. The label uses CONTEXTUAL_NAME where job locations use
   * DISPLAY_NAME, so the same location can receive different text here than on a job. locale and
   * zone come from the operation variables.
   */
  private val __completions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "CONTEXTUAL_NAME"
        ).build(),
        CompiledArgument.Builder(
          name = "labelType",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )
    )
    .build()
  )

  /**
   * Local completions. Unlike most lists in this query, completions is wrapped notNull on both the
   * list and its elements, so a returned local block always has a list of non-null locations,
   * possibly empty.
   */
  private val __local: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completions",
      type = SeekLocation.type.notNull().list().notNull()
    )
    .selections(__completions)
    .build(),
    CompiledField.Builder(
      name = "sequence",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Copy of __completions for the international block. Keep the two in step if the label arguments
   * change.
   */
  private val __completions1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "context",
          value = "CONTEXTUAL_NAME"
        ).build(),
        CompiledArgument.Builder(
          name = "labelType",
          value = "SHORT"
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )
    )
    .build()
  )

  /**
   * International completions, with the same non-null list shape and nullable sequence as __local.
   */
  private val __international: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completions",
      type = SeekLocation.type.notNull().list().notNull()
    )
    .selections(__completions1)
    .build(),
    CompiledField.Builder(
      name = "sequence",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Location suggestion holding the local and international completion blocks plus the nullable
   * showSABFilter flag.
   */
  private val __locationV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "local",
      type = JobSearchV7LocationCompletions.type
    )
    .selections(__local)
    .build(),
    CompiledField.Builder(
      name = "international",
      type = JobSearchV7LocationCompletions.type
    )
    .selections(__international)
    .build(),
    CompiledField.Builder(
      name = "showSABFilter",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Each canonical where item; id and name are both required.
   */
  private val __where: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Canonical suggestion: nullable text plus a nullable list of non-null where items.
   */
  private val __canonicalV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "where",
      type = JobSearchV7CanonicalWhereItem.type.notNull().list()
    )
    .selections(__where)
    .build()
  )

  /**
   * Filter selection inside the spelling-correction params. createdAt, salaryMin and
   * workArrangement have no child selections, so their values are scalar or enum leaves. The list
   * fields allow null lists but not null elements. This list is identical to __filter1 and
   * __filter2.
   */
  private val __filter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = JobSearchV7CreatedAtFilter.type
    )
    .build(),
    CompiledField.Builder(
      name = "organisationId",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "organisationName",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "newSince",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "salaryMin",
      type = JobSearchV7Salary.type
    )
    .build(),
    CompiledField.Builder(
      name = "workArrangement",
      type = JobSearchV7WorkArrangement.type.notNull().list()
    )
    .build()
  )

  /**
   * Search parameters carried by a spelling correction. where is a list whose elements may be
   * null, while whereId rejects null elements. country and sort are leaves without sub-selections.
   * The field set matches __params1 and __uiV1.
   */
  private val __params: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = JobSearchV7Country.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "where",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "whereId",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "filter",
      type = JobSearchV7Filter.type
    )
    .selections(__filter)
    .build(),
    CompiledField.Builder(
      name = "searchToken",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sort",
      type = JobSearchV7Sort.type
    )
    .build(),
    CompiledField.Builder(
      name = "distanceKms",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * Disambiguation label for a spelling correction: lang is required, while defaultText and text
   * are each nullable.
   */
  private val __label13: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lang",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "defaultText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Spelling correction suggestion. type, count and searchToken are required, while params and
   * label are nullable objects. The searchToken here is notNull, unlike the nullable one inside
   * params.
   */
  private val __spellingCorrectionV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "params",
      type = JobSearchV7SearchIntentResponse.type
    )
    .selections(__params)
    .build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = JobSearchV7DisambiguationLabel.type
    )
    .selections(__label13)
    .build(),
    CompiledField.Builder(
      name = "searchToken",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Filter copy for the company suggestion params.
   */
  private val __filter1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = JobSearchV7CreatedAtFilter.type
    )
    .build(),
    CompiledField.Builder(
      name = "organisationId",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "organisationName",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "newSince",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "salaryMin",
      type = JobSearchV7Salary.type
    )
    .build(),
    CompiledField.Builder(
      name = "workArrangement",
      type = JobSearchV7WorkArrangement.type.notNull().list()
    )
    .build()
  )

  /**
   * Params copy for the company suggestion, wired to __filter1.
   */
  private val __params1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = JobSearchV7Country.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "where",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "whereId",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "filter",
      type = JobSearchV7Filter.type
    )
    .selections(__filter1)
    .build(),
    CompiledField.Builder(
      name = "searchToken",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sort",
      type = JobSearchV7Sort.type
    )
    .build(),
    CompiledField.Builder(
      name = "distanceKms",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * Label copy for the company suggestion, the same as __label13.
   */
  private val __label14: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lang",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "defaultText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Company suggestion, the same as the spelling correction selection minus the type field.
   */
  private val __companyV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "params",
      type = JobSearchV7SearchIntentResponse.type
    )
    .selections(__params1)
    .build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = JobSearchV7DisambiguationLabel.type
    )
    .selections(__label14)
    .build(),
    CompiledField.Builder(
      name = "searchToken",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Suggestions gather six suggestion kinds. Only relatedSearchesV1 is a list; the others are
   * single nullable objects.
   */
  private val __suggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relatedSearchesV1",
      type = JobSearchV7RelatedSearchSuggestionV1.type.notNull().list()
    )
    .selections(__relatedSearchesV1)
    .build(),
    CompiledField.Builder(
      name = "employerV1",
      type = JobSearchV7EmployerSuggestionV1.type
    )
    .selections(__employerV1)
    .build(),
    CompiledField.Builder(
      name = "locationV1",
      type = JobSearchV7LocationSuggestionV1.type
    )
    .selections(__locationV1)
    .build(),
    CompiledField.Builder(
      name = "canonicalV1",
      type = JobSearchV7CanonicalSuggestionV1.type
    )
    .selections(__canonicalV1)
    .build(),
    CompiledField.Builder(
      name = "spellingCorrectionV1",
      type = JobSearchV7SpellingCorrectionV1.type
    )
    .selections(__spellingCorrectionV1)
    .build(),
    CompiledField.Builder(
      name = "companyV1",
      type = JobSearchV7CompanySuggestionV1.type
    )
    .selections(__companyV1)
    .build()
  )

  /**
   * Enrichment joins facets and suggestions; both are nullable.
   */
  private val __enrichment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "facets",
      type = JobSearchV7EnrichmentFacets.type
    )
    .selections(__facets)
    .build(),
    CompiledField.Builder(
      name = "suggestions",
      type = JobSearchV7EnrichmentSuggestions.type
    )
    .selections(__suggestions)
    .build()
  )

  /**
   * Filter copy for the response context's uiV1 representation.
   */
  private val __filter2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = JobSearchV7CreatedAtFilter.type
    )
    .build(),
    CompiledField.Builder(
      name = "organisationId",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "organisationName",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "newSince",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "salaryMin",
      type = JobSearchV7Salary.type
    )
    .build(),
    CompiledField.Builder(
      name = "workArrangement",
      type = JobSearchV7WorkArrangement.type.notNull().list()
    )
    .build()
  )

  /**
   * Search intent as represented under uiV1, with the same field set as __params and __params1,
   * wired to __filter2.
   */
  private val __uiV1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = JobSearchV7Country.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "where",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "whereId",
      type = GraphQLString.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "filter",
      type = JobSearchV7Filter.type
    )
    .selections(__filter2)
    .build(),
    CompiledField.Builder(
      name = "searchToken",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sort",
      type = JobSearchV7Sort.type
    )
    .build(),
    CompiledField.Builder(
      name = "distanceKms",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * Representations expose only uiV1.
   */
  private val __representations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uiV1",
      type = JobSearchV7SearchIntentResponse.type
    )
    .selections(__uiV1)
    .build()
  )

  /**
   * Response context: the representation plus a nullable searchToken at this level.
   */
  private val __context: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "representations",
      type = JobSearchV7Representations.type
    )
    .selections(__representations)
    .build(),
    CompiledField.Builder(
      name = "searchToken",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Request metadata reads only the nullable correlationId.
   */
  private val __request: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "correlationId",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Metadata: the request block plus experiments, a nullable list of non-null strings.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "request",
      type = JobSearchV7SearchMetadataRequest.type
    )
    .selections(__request)
    .build(),
    CompiledField.Builder(
      name = "experiments",
      type = GraphQLString.type.notNull().list()
    )
    .build()
  )

  /**
   * Top-level children of jobSearchV7: four nullable blocks, so the types allow a response to
   * carry results with no enrichment, or the reverse.
   */
  private val __jobSearchV7: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = JobSearchV7SearchResults.type
    )
    .selections(__results)
    .build(),
    CompiledField.Builder(
      name = "enrichment",
      type = JobSearchV7Enrichment.type
    )
    .selections(__enrichment)
    .build(),
    CompiledField.Builder(
      name = "context",
      type = JobSearchV7ResponseContext.type
    )
    .selections(__context)
    .build(),
    CompiledField.Builder(
      name = "metadata",
      type = JobSearchV7SearchMetadata.type
    )
    .selections(__metadata)
    .build()
  )

  /**
   * The only public list. It holds one field, jobSearchV7, whose params argument is bound to the
   * params operation variable, so the whole search input travels as a single variable. Every other
   * selection in the object is reachable from here. A list not linked into the chain beneath it is
   * not part of the query shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobSearchV7",
      type = JobSearchV7SearchResponse.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()
      )
    )
    .selections(__jobSearchV7)
    .build()
  )
}
