/*
 * Holds the compiled selection tree for the reportSeekMaxComment mutation, which tells the client
 * which fields each response object carries. The private lists are built leaves first and
 * referenced upward into __root. Object properties initialize in declaration order, so a list that
 * referred to one declared after it would see null.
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
import seek.base.graphql.data.type.ReportSeekMaxCommentError
import seek.base.graphql.data.type.ReportSeekMaxCommentPayload

/**
 * Selection tree for the reportSeekMaxComment mutation. The payload is either a success or a
 * failure object, and __typename tells them apart.
 */
public object ReportSeekMaxCommentMutationSelections {
  /**
   * This is selected only when __typename is ReportSeekMaxCommentSuccess; the id it selects is
   * non-null.
   */
  private val __onReportSeekMaxCommentSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Each error carries __typename, title and message. Title and message both pass the locale
   * variable, so the operation must also supply locale alongside the input variables.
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
   * This is selected only when __typename is ReportSeekMaxCommentFailure.
   * notNull().list().notNull() makes both the errors list and every entry in it non-null.
   */
  private val __onReportSeekMaxCommentFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ReportSeekMaxCommentError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  /**
   * __typename is selected at this level so the response can be matched against the possibleTypes
   * of the two fragments. An object of neither type carries only __typename.
   */
  private val __reportSeekMaxComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ReportSeekMaxCommentSuccess",
      possibleTypes = listOf("ReportSeekMaxCommentSuccess")
    ).selections(__onReportSeekMaxCommentSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "ReportSeekMaxCommentFailure",
      possibleTypes = listOf("ReportSeekMaxCommentFailure")
    ).selections(__onReportSeekMaxCommentFailure).build()
  )

  /**
   * The input object is built from three separate variables: commentId, reason and seekZone. The payload
   * itself is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reportSeekMaxComment",
      type = ReportSeekMaxCommentPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", mapOf("id" to CompiledVariable("commentId"), "reason" to
          CompiledVariable("reason"), "zone" to CompiledVariable("seekZone"))).build()
    )).selections(__reportSeekMaxComment).build()
  )
}
