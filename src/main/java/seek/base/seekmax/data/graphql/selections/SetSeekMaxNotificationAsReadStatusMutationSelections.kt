/*
 * Describes the response shape of the setSeekMaxNotificationAsReadStatus mutation as nested Apollo
 * compiled selections. A result typed SetSeekMaxNotificationAsReadStatusPayloadSuccess yields the
 * notificationId. A result typed SetSeekMaxNotificationAsReadStatusPayloadFailure yields localized
 * error messages. The lists initialize top to bottom, so each must stay above the list that embeds
 * it.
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
import seek.base.graphql.data.type.SetSeekMaxNotificationAsReadStatusError
import seek.base.graphql.data.type.SetSeekMaxNotificationAsReadStatusPayload

@Suppress("RemoveExplicitTypeArguments")
object SetSeekMaxNotificationAsReadStatusMutationSelections {
  private val __onSetSeekMaxNotificationAsReadStatusPayloadSuccess = listOf(
    CompiledField.Builder("notificationId", GraphQLID.type.notNull()).build()
  )

  /**
   * The message is requested per locale, taken from the locale variable supplied with the
   * operation.
   */
  private val __errors = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build()
  )

  private val __onSetSeekMaxNotificationAsReadStatusPayloadFailure = listOf(
    CompiledField.Builder("errors", SetSeekMaxNotificationAsReadStatusError.type.notNull().list().notNull()).selections(__errors).build()
  )

  /**
   * The fragment names here include Payload, unlike the sibling mutations. Each string must match
   * the server's __typename exactly for its branch to be selected.
   */
  private val __setSeekMaxNotificationAsReadStatus = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SetSeekMaxNotificationAsReadStatusPayloadSuccess", listOf("SetSeekMaxNotificationAsReadStatusPayloadSuccess")).selections(__onSetSeekMaxNotificationAsReadStatusPayloadSuccess).build(),
    CompiledFragment.Builder("SetSeekMaxNotificationAsReadStatusPayloadFailure", listOf("SetSeekMaxNotificationAsReadStatusPayloadFailure")).selections(__onSetSeekMaxNotificationAsReadStatusPayloadFailure).build()
  )

  /**
   * The payload type is not wrapped in notNull, so unlike the other mutations in this package this
   * root field is allowed to come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("setSeekMaxNotificationAsReadStatus", SetSeekMaxNotificationAsReadStatusPayload.type).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__setSeekMaxNotificationAsReadStatus).build()
  )
}
