/*
 * Exposes the GraphQL object type descriptor named PostCompanyReviewExperiment2Failure, held in
 * the companion object.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class PostCompanyReviewExperiment2Failure {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PostCompanyReviewExperiment2Failure").build()
  }
}
