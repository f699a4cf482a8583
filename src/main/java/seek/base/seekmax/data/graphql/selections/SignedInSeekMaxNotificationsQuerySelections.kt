/*
 * Builds the selection tree for the signed-in notifications query. __root reads the nullable
 * seekMaxNotifications connection, which gives optional edges, non-null page info and non-null
 * total and unread counts. Each edge's node is an ISeekMaxNotification that __typename resolves
 * into one of two fragments, both built from notification(). The two concrete types name their
 * link field differently, so notification takes that field's name as its parameter.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.ISeekMaxNotification

public object SignedInSeekMaxNotificationsQuerySelections {
  private val __timestamp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "shortLabel", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "dateTimeUtc", type = GraphQLString.type.notNull()).build()
  )

  /**
   * All three icon fields are nullable, so an icon may carry a hash code, a first name, a URL or
   * none of these.
   */
  private val __iconDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "learningProfileHashCode", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "firstName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "iconUrl", type = GraphQLString.type).build()
  )

  /**
   * Builds a new list on each call; with "deeplink" it selects id, title, subtitle, timestamp,
   * deeplink, isRead and iconDetails, every one declared non-null.
   */
  private fun notification(deeplinkName: String): List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "subtitle", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "timestamp", type = ObjectType.Builder(name = "SeekMaxNotificationTimestamp").build().notNull())
      .selections(__timestamp).build(),
    CompiledField.Builder(name = deeplinkName, type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "isRead", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "iconDetails", type = ObjectType.Builder(name = "SeekMaxNotificationIconDetails").build().notNull())
      .selections(__iconDetails).build()
  )

  /**
   * __typename picks the transactional or promotional fragment for each node. GraphQL names are
   * case-sensitive, so "deeplink" and "deepLink" select two different fields, one per type.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxTransactionalNotification",
      possibleTypes = listOf("SeekMaxTransactionalNotification")
    ).selections(notification("deeplink")).build(),
    CompiledFragment.Builder(
      typeCondition = "SeekMaxPromotionalNotification",
      possibleTypes = listOf("SeekMaxPromotionalNotification")
    ).selections(notification("deepLink")).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "node", type = ISeekMaxNotification.type).selections(__node).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "endCursor", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type.notNull()).build()
  )

  private val __seekMaxNotifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "edges", type = ObjectType.Builder(name = "SeekMaxNotificationEdge").build().list())
      .selections(__edges).build(),
    CompiledField.Builder(name = "pageInfo", type = ObjectType.Builder(name = "SeekMaxNotificationPageInfo").build().notNull())
      .selections(__pageInfo).build(),
    CompiledField.Builder(name = "totalCount", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "totalUnreadCount", type = GraphQLInt.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "seekMaxNotifications", type = ObjectType.Builder(name = "SeekMaxNotificationConnection").build())
      .selections(__seekMaxNotifications).build()
  )
}
