/*
 * Describes the selections of a lighter job details query that fetches only the personalised
 * skills match and the viewer's resume ids. Its skills and resume parts have the same shape as the
 * refetch query's, but it has no badges, salary match, candidate job match or tracking argument.
 * Private lists feed one another through selections() up to __root, so each must be declared above
 * the list that uses it.
 */
package seek.base.jobs.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Job
import seek.base.graphql.data.type.JobDetails
import seek.base.graphql.data.type.MatchedSkills
import seek.base.graphql.data.type.PersonalisedJobDetails
import seek.base.graphql.data.type.Quality
import seek.base.graphql.data.type.Resume
import seek.base.graphql.data.type.UUID

public object JobDetailsSkillsMatchQuerySelections {
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
      .build()
  )

  /**
   * matched, inferred and unmatched each select an ontology id and a label that depends on the
   * locale variable.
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
   * The token and the three quality lists are all nullable, and so are the list entries.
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
   * personalised holds only matchedSkills here, so no salary or job match data is requested.
   */
  private val __personalised: List<CompiledSelection> = listOf(
    CompiledField.Builder("matchedSkills", MatchedSkills.type)
      .selections(__matchedSkills)
      .build()
  )

  /**
   * Selects the job's id next to the personalised skills data.
   */
  private val __jobDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("job", Job.type.notNull())
      .selections(__job)
      .build(),
    CompiledField.Builder("personalised", PersonalisedJobDetails.type)
      .selections(__personalised)
      .build()
  )

  private val __resumes: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull())
      .build()
  )

  /**
   * A non-null list of non-null resumes, each reduced to its UUID id.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("resumes", Resume.type.notNull().list().notNull())
      .selections(__resumes)
      .build()
  )

  /**
   * jobDetails takes only the jobId variable, so this query needs just jobId and locale to run.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("jobDetails", JobDetails.type)
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("jobId")).build()
      ))
      .selections(__jobDetails)
      .build(),
    CompiledField.Builder("viewer", Candidate.type)
      .selections(__viewer)
      .build()
  )
}
