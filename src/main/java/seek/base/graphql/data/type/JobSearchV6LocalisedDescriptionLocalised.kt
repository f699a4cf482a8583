/*
 * Exposes a single Apollo ObjectType descriptor that names the GraphQL object type
 * JobSearchV6LocalisedDescriptionLocalised.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6LocalisedDescriptionLocalised {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("JobSearchV6LocalisedDescriptionLocalised").build()
  }
}
