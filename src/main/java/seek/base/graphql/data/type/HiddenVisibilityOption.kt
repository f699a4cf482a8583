/*
 * Describes the GraphQL object type HiddenVisibilityOption for Apollo, recorded as implementing
 * the ProfileVisibilityOption interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Content not visible to anyone
 */
public class HiddenVisibilityOption {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("HiddenVisibilityOption")
        .interfaces(
      listOf(ProfileVisibilityOption.type)).build()
  }
}
