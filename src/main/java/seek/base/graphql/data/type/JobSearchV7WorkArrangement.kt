/*
 * Declares the JobSearchV7WorkArrangement custom scalar, which is mapped to kotlin.Any, so values
 * stay untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7WorkArrangement {
	companion object {
		val type: CustomScalarType = CustomScalarType("JobSearchV7WorkArrangement", "kotlin.Any")
	}
}
