/*
 * Declares the JobSearchV7Tag custom scalar, mapped to kotlin.Any, so values stay untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7Tag {
	companion object {
		val type: CustomScalarType = CustomScalarType("JobSearchV7Tag", "kotlin.Any")
	}
}
