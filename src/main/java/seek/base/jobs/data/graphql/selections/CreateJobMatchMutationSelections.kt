/*
 * Declares the compiled selection tree for the create-job-match mutation as lists of CompiledField
 * built once when the object initialises. __root selects createCandidateJobMatchRequest, typed as
 * the CreateCandidateJobMatchRequest object, and under it selects only __typename. The private
 * __on… lists each describe the fields of one result shape, and notNull() marks the fields that
 * must not be null.
 */
package seek.base.jobs.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object CreateJobMatchMutationSelections {
  /**
   * qualifiers is declared as a single non-null string, not a list.
   */
  private val __onCreateCandidateJobMatchNotEligible: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("qualifiers", GraphQLString.type.notNull()).build()
  )

  private val __onCreateCandidateJobMatchJobExpired: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  /**
   * retryAfter is a required GraphQLInt alongside the required message.
   */
  private val __onCreateCandidateJobMatchAllocationExhausted: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("retryAfter", GraphQLInt.type.notNull()).build()
  )

  /**
   * Six fields. shouldApplyMessage is the only one without notNull(), so it alone may be null in
   * this shape.
   */
  private val __onCandidateJobMatchExists: List<CompiledSelection> = listOf(
    CompiledField.Builder("trackingId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("shouldApply", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("shouldApplyMessage", GraphQLString.type).build(),
    CompiledField.Builder("summary", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("recommendations", GraphQLString.type.notNull()).build()
  )

  /**
   * trackingId and waitForMs are both required, and waitForMs is an int.
   */
  private val __onCandidateJobMatchInProgress: List<CompiledSelection> = listOf(
    CompiledField.Builder("trackingId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("waitForMs", GraphQLInt.type.notNull()).build()
  )

  /**
   * __typename is non-null and is the only field selected beneath createCandidateJobMatchRequest.
   */
  private val __createCandidateJobMatchRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  /**
   * Object properties initialise in declaration order, so __createCandidateJobMatchRequest must
   * stay above this line. If it were declared below, it would still be null when __root is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createCandidateJobMatchRequest", ObjectType.Builder("CreateCandidateJobMatchRequest").build()).selections(__createCandidateJobMatchRequest).build()
  )
}
