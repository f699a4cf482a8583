/*
 * Describes the poll-vote mutation for Apollo: __root calls setSeekMaxThreadPollStatus with the
 * input variable and reads a non-null payload whose concrete type decides which fragment's fields
 * come back. The success branch gives the poll id, option id and vote flag; the failure branch
 * gives a list of error messages. Both input and locale are bound from the operation's variables,
 * so a caller must supply both.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxLikedStatusError
import seek.base.graphql.data.type.SetSeekMaxThreadPollStatusPayload

object SetSeekMaxThreadPollStatusMutationSelections {
  private val __onSeekMaxThreadPollStatusSuccess = listOf(
    CompiledField.Builder("pollId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("optionId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("voted", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * message takes its locale argument from the operation's locale variable, so every error text is
   * resolved with that one value.
   */
  private val __errors = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build()
  )

  private val __onSeekMaxThreadPollStatusFailure = listOf(
    CompiledField.Builder("errors", SeekMaxLikedStatusError.type.notNull().list().notNull()).selections(__errors).build()
  )

  private val __setSeekMaxThreadPollStatus = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SeekMaxThreadPollStatusSuccess", listOf("SeekMaxThreadPollStatusSuccess")).selections(__onSeekMaxThreadPollStatusSuccess).build(),
    CompiledFragment.Builder("SeekMaxThreadPollStatusFailure", listOf("SeekMaxThreadPollStatusFailure")).selections(__onSeekMaxThreadPollStatusFailure).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("setSeekMaxThreadPollStatus", SetSeekMaxThreadPollStatusPayload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__setSeekMaxThreadPollStatus).build()
  )
}
