/*
 * Describes the response shape for the anonymous feedback mutation. The root field "feedback"
 * takes the "input" variable. From the payload it asks for __typename and two fragments: a
 * non-null UUID "ref" on FeedbackSuccess, and a non-null list of errors, each with a non-null
 * "message", on FeedbackFailure. Kotlin initializes object properties in declaration order, so the
 * lists are declared innermost first. Each nested list therefore already exists when an outer list
 * refers to it.
 */
package seek.base.feedback.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.FeedbackError
import seek.base.graphql.data.type.FeedbackPayload
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.UUID

object SubmitFeedbackMutationSelections {
    private val __onFeedbackSuccess: List<CompiledSelection> = listOf(
      CompiledField.Builder("ref", UUID.type.notNull()).build()
    )

    private val __errors: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", GraphQLString.type.notNull()).build()
    )

    private val __onFeedbackFailure: List<CompiledSelection> = listOf(
      CompiledField.Builder("errors", FeedbackError.type.notNull().list().notNull()).selections(__errors).build()
    )

    /**
     * The __typename field lets the parser tell which of the two type-conditioned fragments
     * applies to a returned payload.
     */
    private val __feedback: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

      CompiledFragment.Builder("FeedbackSuccess", listOf("FeedbackSuccess")).selections(__onFeedbackSuccess).build(),

      CompiledFragment.Builder("FeedbackFailure", listOf("FeedbackFailure")).selections(__onFeedbackFailure).build()
    )

    /**
     * The only public entry point: the field's "input" argument is bound to the operation variable
     * of the same name rather than to a literal.
     */
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("feedback", FeedbackPayload.type).arguments(listOf(
          CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__feedback).build()
    )
}
