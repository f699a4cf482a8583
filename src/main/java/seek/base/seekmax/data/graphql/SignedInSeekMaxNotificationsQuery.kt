/*
 * Wraps a variable-free query for Apollo that fetches the viewer's notification list, with paging
 * info and read counts. There is nothing to serialize. Every instance describes the same request,
 * so equals and hashCode treat all instances as one. Each edge's node is told apart by __typename
 * into a transactional or a promotional member. The two members use separate classes of the same
 * shape for their timestamp and icon details.
 */
package seek.base.seekmax.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.seekmax.data.graphql.adapter.SignedInSeekMaxNotificationsQuery_ResponseAdapter
import seek.base.seekmax.data.graphql.selections.SignedInSeekMaxNotificationsQuerySelections

public class SignedInSeekMaxNotificationsQuery : Query<SignedInSeekMaxNotificationsQuery.Data> {
  /**
   * Any two instances compare equal and hash alike, as a data class with no properties would. This
   * holds because the class has no state to tell them apart.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = SignedInSeekMaxNotificationsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = SignedInSeekMaxNotificationsQuerySelections.__root)
  .build()

  public data class Data(
    public val seekMaxNotifications: SeekMaxNotifications?,
  ) : Query.Data

  /**
   * The edges list, each edge and each node may all be null, so code must skip nulls at three
   * levels. totalCount and totalUnreadCount are non-null Ints read from the same reply.
   */
  public data class SeekMaxNotifications(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
    public val totalCount: Int,
    public val totalUnreadCount: Int,
  )

  public data class Edge(
    public val node: Node?,
  )

  /**
   * At most one member is set for each node, chosen by __typename. A type other than the two
   * listed leaves both null, and the node is still present.
   */
  public data class Node(
    public val __typename: String,
    public val onSeekMaxTransactionalNotification: OnSeekMaxTransactionalNotification?,
    public val onSeekMaxPromotionalNotification: OnSeekMaxPromotionalNotification?,
  )

  /**
   * The link field is named deeplink here but deepLink on the promotional member. This follows the
   * field names in OPERATION_DOCUMENT, so code that maps both members must read each by its own
   * name.
   */
  public data class OnSeekMaxTransactionalNotification(
    public val id: String,
    public val title: String,
    public val subtitle: String,
    public val timestamp: Timestamp,
    public val deeplink: String,
    public val isRead: Boolean,
    public val iconDetails: IconDetails,
  )

  public data class Timestamp(
    public val shortLabel: String,
    public val dateTimeUtc: String,
  )

  public data class IconDetails(
    public val learningProfileHashCode: Int?,
    public val firstName: String?,
    public val iconUrl: String?,
  )

  public data class OnSeekMaxPromotionalNotification(
    public val id: String,
    public val title: String,
    public val subtitle: String,
    public val timestamp: Timestamp1,
    public val deepLink: String,
    public val isRead: Boolean,
    public val iconDetails: IconDetails1,
  )

  /**
   * Has the same fields as Timestamp but is a separate class, because each inline fragment gets
   * its own types. Converting both members to one shared model has to handle Timestamp and
   * Timestamp1, and IconDetails and IconDetails1, separately.
   */
  public data class Timestamp1(
    public val shortLabel: String,
    public val dateTimeUtc: String,
  )

  public data class IconDetails1(
    public val learningProfileHashCode: Int?,
    public val firstName: String?,
    public val iconUrl: String?,
  )

  /**
   * The query takes no cursor argument, so it always requests the same page. endCursor and
   * hasNextPage are parsed, but this operation has no way to send them back.
   */
  public data class PageInfo(
    public val endCursor: Int?,
    public val hasNextPage: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d263b05d1d4bb21d2a0c869f15d10dd7562bbbb9852b3d40deecf03099295b9c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SignedInSeekMaxNotifications { seekMaxNotifications { edges { node { __typename ... on SeekMaxTransactionalNotification { id title subtitle timestamp { shortLabel dateTimeUtc } deeplink isRead iconDetails { learningProfileHashCode firstName iconUrl } } ... on SeekMaxPromotionalNotification { id title subtitle timestamp { shortLabel dateTimeUtc } deepLink isRead iconDetails { learningProfileHashCode firstName iconUrl } } } } pageInfo { endCursor hasNextPage } totalCount totalUnreadCount } }"

    public const val OPERATION_NAME: String = "SignedInSeekMaxNotifications"
  }
}
