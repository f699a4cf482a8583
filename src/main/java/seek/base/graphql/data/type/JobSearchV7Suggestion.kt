/*
 * Declares the JobSearchV7Suggestion custom scalar, which is mapped to kotlin.Any, so values stay
 * untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7Suggestion {
	companion object {
		val type: CustomScalarType = CustomScalarType("JobSearchV7Suggestion", "kotlin.Any")
	}
}
