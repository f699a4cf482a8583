/*
 * Declares the JobSearchV7Sort custom scalar, mapped to kotlin.Any, so values stay untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7Sort {
	companion object {
		val type: CustomScalarType = CustomScalarType("JobSearchV7Sort", "kotlin.Any")
	}
}
