/*
 * Declares the JobSearchV7WorkType custom scalar, mapped to kotlin.Any, so values stay untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7WorkType {
	companion object {
		val type: CustomScalarType = CustomScalarType("JobSearchV7WorkType", "kotlin.Any")
	}
}
