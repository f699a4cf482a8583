/*
 * Exposes a single Apollo ObjectType descriptor that names the GraphQL object type
 * JobSearchV6ExternalReferenceMetadata.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class JobSearchV6ExternalReferenceMetadata {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("JobSearchV6ExternalReferenceMetadata").build()
  }
}
