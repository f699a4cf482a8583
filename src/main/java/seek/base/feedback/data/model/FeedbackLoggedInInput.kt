/*
 * Logged-in variant of the two-step mapping: it drops email, keeps message and device, and adds
 * the zone at GraphQL conversion.
 */
package seek.base.feedback.data.model

import feedback.FeedbackChange

import com.apollographql.apollo3.api.Optional

import seek.base.graphql.data.type.FeedbackLoggedInInput as GraphQlFeedbackLoggedInInput

internal fun FeedbackChange.convertLoggedInToData() = FeedbackLoggedInInput(message, device)

internal fun FeedbackLoggedInInput.convertToGraphQl(zone: String) = GraphQlFeedbackLoggedInInput(
    zone,
    message,
    Optional.presentIfNotNull(device)
)
