/*
 * Describes the response shape of the setSeekMaxCommentLikedStatus mutation for the Apollo
 * runtime, nesting the like-count, success, error and failure lists into __root from the inside
 * out. A result is told apart by __typename. A success carries the comment id, the liked flag and
 * a likeCount object, while a failure carries a non-null list of localized error messages. The
 * lists depend on top-to-bottom initialization, so their order matters.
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
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxLikedStatusError
import seek.base.graphql.data.type.SetSeekMaxCommentLikedStatusPayload
import seek.base.graphql.data.type.CalreMex

@Suppress("RemoveExplicitTypeArguments")
object SetSeekMaxCommentLikedStatusMutationSelections {
  /**
   * count and label are both required under likeCount, whose type is CalreMex. A response lacking
   * either one does not fit this non-null shape.
   */
  private val __likeCount = listOf(
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build()
  )

  private val __onSeekMaxCommentLikedStatusSuccess = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("likeCount", CalreMex.type.notNull()).selections(__likeCount).build(),
    CompiledField.Builder("liked", GraphQLBoolean.type.notNull()).build()
  )

  private val __errors = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build()
  )

  /**
   * The notNull().list().notNull() chain means both the list and each element must be present,
   * although the list may be empty.
   */
  private val __onSeekMaxCommentLikedStatusFailure = listOf(
    CompiledField.Builder("errors", SeekMaxLikedStatusError.type.notNull().list().notNull()).selections(__errors).build()
  )

  private val __setSeekMaxCommentLikedStatus = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SeekMaxCommentLikedStatusSuccess", listOf("SeekMaxCommentLikedStatusSuccess")).selections(__onSeekMaxCommentLikedStatusSuccess).build(),
    CompiledFragment.Builder("SeekMaxCommentLikedStatusFailure", listOf("SeekMaxCommentLikedStatusFailure")).selections(__onSeekMaxCommentLikedStatusFailure).build()
  )

  /**
   * The input argument supplies the whole input object. The locale variable used under errors must
   * also be among the operation's variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("setSeekMaxCommentLikedStatus", SetSeekMaxCommentLikedStatusPayload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__setSeekMaxCommentLikedStatus).build()
  )
}
