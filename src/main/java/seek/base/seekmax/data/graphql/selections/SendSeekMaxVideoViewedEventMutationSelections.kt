/*
 * Describes, as Apollo compiled selections, the fields the sendSeekMaxVideoViewedEvent mutation
 * requests and the two result shapes it can return. The private lists are built innermost first
 * and nested into __root, the only public member. The object's properties initialize top to
 * bottom, so each list must stay declared after the lists it references.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxVideoViewedEventError
import seek.base.graphql.data.type.SeekMaxVideoViewedEventPayload

@Suppress("RemoveExplicitTypeArguments")
object SendSeekMaxVideoViewedEventMutationSelections {
  private val __onSeekMaxVideoViewedEventSuccess = listOf(
    CompiledField.Builder("moduleId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("videoId", GraphQLID.type.notNull()).build()
  )

  /**
   * The locale argument is bound to the operation's locale variable, so the language of each
   * message comes from the variables supplied at run time.
   */
  private val __errors = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build()
  )

  private val __onSeekMaxVideoViewedEventFailure = listOf(
    CompiledField.Builder("errors", SeekMaxVideoViewedEventError.type.notNull().list().notNull()).selections(__errors).build()
  )

  /**
   * Selecting __typename lets a response object be matched to one branch. A result typed
   * SeekMaxVideoViewedEventFailure gets only errors, and a success gets only moduleId and videoId.
   */
  private val __sendSeekMaxVideoViewedEvent = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SeekMaxVideoViewedEventSuccess", listOf("SeekMaxVideoViewedEventSuccess")).selections(__onSeekMaxVideoViewedEventSuccess).build(),
    CompiledFragment.Builder("SeekMaxVideoViewedEventFailure", listOf("SeekMaxVideoViewedEventFailure")).selections(__onSeekMaxVideoViewedEventFailure).build()
  )

  /**
   * Unlike the other mutations here, input is an object literal whose four entries each come from
   * their own variable rather than from one input variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("sendSeekMaxVideoViewedEvent", SeekMaxVideoViewedEventPayload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("input", mapOf<String, Any>(
        "zone" to CompiledVariable("zone"),
        "moduleId" to CompiledVariable("moduleId"),
        "session" to CompiledVariable("session"),
        "videoId" to CompiledVariable("videoId")
      )).build()
    )).selections(__sendSeekMaxVideoViewedEvent).build()
  )
}
