/*
 * Describes the unread-count query: __root reads the nullable seekMaxUnreadNotificationsCount
 * object and, when it is present, its count and label.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object SignedInSeekMaxUnreadNotificationsCountQuerySelections {
  /**
   * Both fields are non-null, so a returned object always has a number and its label; only the
   * whole object may be absent.
   */
  private val __seekMaxUnreadNotificationsCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seekMaxUnreadNotificationsCount",
      type = ObjectType.Builder(name = "SeekMaxUnreadNotificationsCount").build()
    ).selections(__seekMaxUnreadNotificationsCount).build()
  )
}
