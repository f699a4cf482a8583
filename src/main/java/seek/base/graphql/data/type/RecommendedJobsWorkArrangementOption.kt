/*
 * Declares the RecommendedJobsWorkArrangementOption custom scalar, mapped to kotlin.Any, so values
 * stay untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class RecommendedJobsWorkArrangementOption {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("RecommendedJobsWorkArrangementOption", "kotlin.Any")
  }
}
