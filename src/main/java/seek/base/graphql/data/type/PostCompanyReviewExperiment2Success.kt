/*
 * Describes the object type PostCompanyReviewExperiment2Success, one of the two members of the
 * payload union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class PostCompanyReviewExperiment2Success {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "PostCompanyReviewExperiment2Success").build()
  }
}
