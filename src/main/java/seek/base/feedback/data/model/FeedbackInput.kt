/*
 * Turns a FeedbackChange into FeedbackInput (email, message, device), then into the GraphQL input
 * with the zone added first.
 */
package seek.base.feedback.data.model

import feedback.FeedbackChange

import com.apollographql.apollo3.api.Optional

import seek.base.graphql.data.type.FeedbackInput as GraphQlFeedbackInput

internal fun FeedbackChange.convertToData() = FeedbackInput(email, message, device)

internal fun FeedbackInput.convertToGraphQl(zone: String) = GraphQlFeedbackInput(
    zone,
    email,
    message,
    Optional.presentIfNotNull(device)
)
