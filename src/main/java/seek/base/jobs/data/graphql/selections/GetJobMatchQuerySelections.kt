/*
 * Describes, as Apollo compiled selections, what the job match query reads. It takes jobDetails
 * for the jobId variable, then its personalised part, then candidateJobMatch, and none of these is
 * marked non-null. The match is read through __typename and three inline fragments, one per
 * concrete type. A response fills only the fields of the fragment whose type condition matches the
 * returned __typename. JobMatchRepository.get follows the same nullable chain.
 */
package seek.base.jobs.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CandidateJobMatch
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JobDetails
import seek.base.graphql.data.type.PersonalisedJobDetails
import seek.base.graphql.data.type.UUID

public object GetJobMatchQuerySelections {
  /**
   * Fields for a match still being computed. Both are non-null, so an in-progress result always
   * carries a trackingId and waitForMs.
   */
  private val __onCandidateJobMatchInProgress: List<CompiledSelection> = listOf(
    CompiledField.Builder("trackingId", UUID.type.notNull())
      .build(),
    CompiledField.Builder("waitForMs", GraphQLInt.type.notNull())
      .build()
  )

  /**
   * Fields for a finished match. shouldApplyMessage is the one nullable field; the other five must
   * be present whenever the type is CandidateJobMatchExists.
   */
  private val __onCandidateJobMatchExists: List<CompiledSelection> = listOf(
    CompiledField.Builder("trackingId", UUID.type.notNull())
      .build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("shouldApply", GraphQLBoolean.type.notNull())
      .build(),
    CompiledField.Builder("shouldApplyMessage", GraphQLString.type)
      .build(),
    CompiledField.Builder("summary", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("recommendations", GraphQLString.type.notNull())
      .build()
  )

  private val __onCandidateJobMatchNotExists: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build()
  )

  /**
   * __typename comes first and is non-null so the response can be matched to a fragment. Each
   * fragment lists its own type as its only possible type. For example, a __typename of
   * CandidateJobMatchNotExists picks the last fragment, which adds nothing beyond the type name.
   */
  private val __candidateJobMatch: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder("CandidateJobMatchInProgress", listOf("CandidateJobMatchInProgress"))
      .selections(__onCandidateJobMatchInProgress)
      .build(),
    CompiledFragment.Builder("CandidateJobMatchExists", listOf("CandidateJobMatchExists"))
      .selections(__onCandidateJobMatchExists)
      .build(),
    CompiledFragment.Builder("CandidateJobMatchNotExists", listOf("CandidateJobMatchNotExists"))
      .selections(__onCandidateJobMatchNotExists)
      .build()
  )

  private val __personalised: List<CompiledSelection> = listOf(
    CompiledField.Builder("candidateJobMatch", CandidateJobMatch.type)
      .selections(__candidateJobMatch)
      .build()
  )

  private val __jobDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("personalised", PersonalisedJobDetails.type)
      .selections(__personalised)
      .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("jobDetails", JobDetails.type)
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("jobId")).build()
      ))
      .selections(__jobDetails)
      .build()
  )
}
