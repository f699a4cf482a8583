/*
 * Holds the Apollo ObjectType for the QueryRecommendation GraphQL type, built with no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A Query Recommendation
 */
class QueryRecommendation {
  companion object {
    val type: ObjectType = ObjectType.Builder("QueryRecommendation").build()
  }
}
