/*
 * Describes the GraphQL object type UpdateProfileVisibility2Failure as an Apollo ObjectType
 * without interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class UpdateProfileVisibility2Failure {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("UpdateProfileVisibility2Failure").build()
  }
}
