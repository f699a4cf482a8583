/*
 * Declares the RecommendedJobsWorkTypeOption custom scalar, mapped to kotlin.Any, so values stay
 * untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class RecommendedJobsWorkTypeOption {
  companion object {
    val type: CustomScalarType = CustomScalarType("RecommendedJobsWorkTypeOption", "kotlin.Any")
  }
}
