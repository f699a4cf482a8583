/*
 * Describes, as a tree of Apollo compiled fields and fragments, what the job details refetch query
 * selects: the job's id, its badges, personalised salary, skills and job match data, and the
 * viewer's resume ids. Each private list holds the child selections of one field and is attached
 * to its parent field through selections(), ending at the public __root list. Arguments refer to
 * operation variables by name (jobId, tracking, locale, zone, languageCode, visitorId), so their
 * values come from the query's variables when Apollo walks this tree. Object properties initialise
 * top to bottom, so each child list must stay above the list that uses it.
 */
package seek.base.jobs.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.CandidateJobMatch
import seek.base.graphql.data.type.CountryInformation
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.IJobProfileSalaryMatch
import seek.base.graphql.data.type.Job
import seek.base.graphql.data.type.JobDetails
import seek.base.graphql.data.type.JobDetailsBadges
import seek.base.graphql.data.type.JobDetailsBaseBadge
import seek.base.graphql.data.type.MatchedSkills
import seek.base.graphql.data.type.PersonalisedJobDetails
import seek.base.graphql.data.type.Quality
import seek.base.graphql.data.type.Resume
import seek.base.graphql.data.type.SalaryPreference2
import seek.base.graphql.data.type.UUID

/**
 * Holds only read-only lists, built once when the object is first accessed.
 */
public object JobDetailsRefetchQuerySelections {
  /**
   * Selects just the job's non-null ID, the only job field this query asks for.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
      .build()
  )

  /**
   * message takes both locale and zone, while displayText takes only locale, so this field needs
   * both variables to be set.
   */
  private val __onJobDetailsInteractiveBaseBadge: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
        CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
      ))
      .build()
  )

  /**
   * badgeScore is a nullable Int, so a responsive hirer badge can come back without a score.
   */
  private val __onJobDetailsResponsiveHirerBadge: List<CompiledSelection> = listOf(
    CompiledField.Builder("badgeScore", GraphQLInt.type)
      .build()
  )

  /**
   * Each badge's __typename decides which inline fragments apply: the first fragment matches both
   * JobDetailsInteractiveBadge and JobDetailsResponsiveHirerBadge, the second only
   * JobDetailsResponsiveHirerBadge. For example, a JobDetailsResponsiveHirerBadge gets badge,
   * displayText, message and badgeScore. A JobDetailsInteractiveBadge gets everything except
   * badgeScore. Any other badge type gets only badge and displayText.
   */
  private val __badges1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("badge", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("displayText", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build(),
    CompiledFragment.Builder("JobDetailsInteractiveBaseBadge",
        listOf("JobDetailsInteractiveBadge", "JobDetailsResponsiveHirerBadge")
    )
      .selections(__onJobDetailsInteractiveBaseBadge)
      .build(),
    CompiledFragment.Builder("JobDetailsResponsiveHirerBadge",
        listOf("JobDetailsResponsiveHirerBadge")
    )
      .selections(__onJobDetailsResponsiveHirerBadge)
      .build()
  )

  /**
   * Both the badges list and its JobDetailsBaseBadge entries are nullable.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder("badges", JobDetailsBaseBadge.type.list())
      .selections(__badges1)
      .build()
  )

  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull())
      .build()
  )

  /**
   * country is non-null and only its name is read, while description may be null.
   */
  private val __salaryPreference: List<CompiledSelection> = listOf(
    CompiledField.Builder("country", CountryInformation.type.notNull())
      .selections(__country)
      .build(),
    CompiledField.Builder("description", GraphQLString.type)
      .build()
  )

  /**
   * Read only when salaryMatch resolves to JobProfileSalaryMatch; the preference text depends on
   * both languageCode and locale.
   */
  private val __onJobProfileSalaryMatch: List<CompiledSelection> = listOf(
    CompiledField.Builder("salaryPreference", SalaryPreference2.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
        CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
      ))
      .selections(__salaryPreference)
      .build()
  )

  /**
   * salaryMatch is typed by the IJobProfileSalaryMatch interface, and __typename decides whether
   * the JobProfileSalaryMatch fragment applies; for any other type only __typename is kept.
   */
  private val __salaryMatch: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder("JobProfileSalaryMatch", listOf("JobProfileSalaryMatch"))
      .selections(__onJobProfileSalaryMatch)
      .build()
  )

  /**
   * matched, inferred and unmatched share this shape of an ontology id plus a locale-dependent
   * label, but each field has its own list.
   */
  private val __matched: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("displayLabel", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build()
  )

  private val __inferred: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("displayLabel", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build()
  )

  private val __unmatched: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLID.type.notNull())
      .build(),
    CompiledField.Builder("displayLabel", GraphQLString.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .build()
  )

  /**
   * The request token is nullable, and each of the three quality lists is a nullable list of
   * nullable Quality items.
   */
  private val __matchedSkills: List<CompiledSelection> = listOf(
    CompiledField.Builder("matchedQualitiesRequestToken", GraphQLString.type)
      .build(),
    CompiledField.Builder("matched", Quality.type.list())
      .selections(__matched)
      .build(),
    CompiledField.Builder("inferred", Quality.type.list())
      .selections(__inferred)
      .build(),
    CompiledField.Builder("unmatched", Quality.type.list())
      .selections(__unmatched)
      .build()
  )

  /**
   * Only __typename is selected for the in-progress state, so the type name itself is the data.
   */
  private val __onCandidateJobMatchInProgress: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build()
  )

  /**
   * Only a match that exists carries a non-null trackingId.
   */
  private val __onCandidateJobMatchExists: List<CompiledSelection> = listOf(
    CompiledField.Builder("trackingId", UUID.type.notNull())
      .build()
  )

  /**
   * As with the in-progress state, a missing match carries only its type name.
   */
  private val __onCandidateJobMatchNotExists: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build()
  )

  /**
   * Exactly one of the three fragments matches a given __typename. For example,
   * CandidateJobMatchExists yields __typename and trackingId, while the other two yield only
   * __typename.
   */
  private val __candidateJobMatch: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder("CandidateJobMatchInProgress",
        listOf("CandidateJobMatchInProgress")
    )
      .selections(__onCandidateJobMatchInProgress)
      .build(),
    CompiledFragment.Builder("CandidateJobMatchExists",
        listOf("CandidateJobMatchExists")
    )
      .selections(__onCandidateJobMatchExists)
      .build(),
    CompiledFragment.Builder("CandidateJobMatchNotExists",
        listOf("CandidateJobMatchNotExists")
    )
      .selections(__onCandidateJobMatchNotExists)
      .build()
  )

  private val __personalised: List<CompiledSelection> = listOf(
    CompiledField.Builder("salaryMatch", IJobProfileSalaryMatch.type)
      .selections(__salaryMatch)
      .build(),
    CompiledField.Builder("matchedSkills", MatchedSkills.type)
      .selections(__matchedSkills)
      .build(),
    CompiledField.Builder("candidateJobMatch", CandidateJobMatch.type)
      .condition(listOf(
        CompiledCondition("jobMatchAnalysisIsOn", false)
      ))
      .selections(__candidateJobMatch)
      .build()
  )

  /**
   * The badges platform argument is the fixed literal "ANDROID" rather than a variable, while
   * locale and visitorId come from the operation variables.
   */
  private val __jobDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("job", Job.type.notNull())
      .selections(__job)
      .build(),
    CompiledField.Builder("badges", JobDetailsBadges.type)
      .arguments(listOf(
        CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
        CompiledArgument.Builder("platform", "ANDROID").build(),
        CompiledArgument.Builder("visitorId", CompiledVariable("visitorId")).build()
      ))
      .selections(__badges)
      .build(),
    CompiledField.Builder("personalised", PersonalisedJobDetails.type)
      .selections(__personalised)
      .build()
  )

  /**
   * Each resume is reduced to its non-null UUID id.
   */
  private val __resumes: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull())
      .build()
  )

  /**
   * resumes is a non-null list of non-null Resume items, so an empty list, not null, means the
   * viewer has no resumes.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("resumes", Resume.type.notNull().list().notNull())
      .selections(__resumes)
      .build()
  )

  /**
   * jobDetails is looked up by the jobId variable, passed as id, plus tracking. Both jobDetails
   * and viewer are nullable, so either may be absent from a response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("jobDetails", JobDetails.type)
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("jobId")).build(),
        CompiledArgument.Builder("tracking", CompiledVariable("tracking")).build()
      ))
      .selections(__jobDetails)
      .build(),
    CompiledField.Builder("viewer", Candidate.type)
      .selections(__viewer)
      .build()
  )
}
