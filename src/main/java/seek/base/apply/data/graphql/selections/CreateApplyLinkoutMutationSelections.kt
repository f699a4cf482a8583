/*
 * Describes the createLinkoutApplication mutation's selection, which asks only for applicationUrl
 * from a nullable payload.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.CreateLinkoutApplicationPayload
import seek.base.graphql.data.type.GraphQLString

public object CreateApplyLinkoutMutationSelections {
  private val __createLinkoutApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applicationUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The input argument is written inline as a map whose jobId entry is bound to the jobId
   * variable, so the operation takes a job id rather than a whole input object. When the payload
   * is null, applicationUrl is not read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createLinkoutApplication",
      type = CreateLinkoutApplicationPayload.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = mapOf<String, Any>(
          "jobId" to CompiledVariable("jobId")
          )
        ).build()
      )).selections(__createLinkoutApplication)
        .build()
  )
}
