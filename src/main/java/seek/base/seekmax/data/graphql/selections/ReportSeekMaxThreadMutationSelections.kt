/*
 * Describes the fields read back from the reportSeekMaxThread mutation, which sends one input
 * object built from the id, reason and zone variables. The payload is non-null and resolves by
 * __typename into one of two branches. The success branch returns the reported id. The failure
 * branch returns a list of errors whose title and message are localised by the locale variable.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ReportSeekMaxThreadError
import seek.base.graphql.data.type.ReportSeekMaxThreadPayload

public object ReportSeekMaxThreadMutationSelections {
  private val __onReportSeekMaxThreadSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Errors are read without type conditions, so only __typename, title and message are known for
   * every error type. Both text fields take the same locale variable.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build()
  )

  /**
   * Both the list and its items are non-null, so a failure always comes with a list, though that
   * list may be empty.
   */
  private val __onReportSeekMaxThreadFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ReportSeekMaxThreadError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  private val __reportSeekMaxThread: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ReportSeekMaxThreadSuccess",
      possibleTypes = listOf("ReportSeekMaxThreadSuccess")
    ).selections(__onReportSeekMaxThreadSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "ReportSeekMaxThreadFailure",
      possibleTypes = listOf("ReportSeekMaxThreadFailure")
    ).selections(__onReportSeekMaxThreadFailure).build()
  )

  /**
   * The input argument is a map from field names to variables, so all three values are taken from
   * the operation's variables when the field is resolved.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reportSeekMaxThread",
      type = ReportSeekMaxThreadPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", mapOf("id" to CompiledVariable("id"), "reason" to
          CompiledVariable("reason"), "zone" to CompiledVariable("zone"))).build()
    )).selections(__reportSeekMaxThread).build()
  )
}
