/*
 * Holds the zone and notification id as a GraphQL input, and the zone accepts any value.
 */
package seek.base.graphql.data.type

data class SeekMaxNotificaitonAsReadInput(
    val zone: Any,
    val notificationId: String,
)
