/*
 * Gives the same selection tree as the anonymous feedback mutation, but the root field is
 * "feedbackLoggedIn". It still takes the "input" variable and returns FeedbackPayload. Success
 * yields a non-null UUID "ref". Failure yields a non-null list of errors that each carry a
 * non-null "message". The private lists are declared innermost first because object properties
 * initialize in order, and an outer list must not read a nested one before it is set.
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

object SubmitLoggedInFeedbackMutationSelections {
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
     * The selection keeps __typename so the response parser can pick FeedbackSuccess or
     * FeedbackFailure.
     */
    private val __feedbackLoggedIn: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

      CompiledFragment.Builder("FeedbackSuccess", listOf("FeedbackSuccess")).selections(__onFeedbackSuccess).build(),

      CompiledFragment.Builder("FeedbackFailure", listOf("FeedbackFailure")).selections(__onFeedbackFailure).build()
    )

    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("feedbackLoggedIn", FeedbackPayload.type).arguments(listOf(
          CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__feedbackLoggedIn).build()
    )
}
