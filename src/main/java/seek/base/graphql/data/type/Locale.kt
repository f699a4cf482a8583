/*
 * Declares the Locale custom scalar, mapped to kotlin.Any, so values stay untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
	companion object {
		val type: CustomScalarType = CustomScalarType("Locale", "kotlin.Any")
	}
}
