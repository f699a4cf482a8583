package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Results of an attempt to recommend a query
 */
class QueryRecommendationResult {
  companion object {
    /**
     * Carries only the type name; no interfaces are declared for it.
     */
    val type: ObjectType = ObjectType.Builder("QueryRecommendationResult").build()
  }
}
