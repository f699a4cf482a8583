/*
 * Declares the NaturalLanguageSearchQuery custom scalar, which is mapped to kotlin.Any, so values
 * stay untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class NaturalLanguageSearchQuery {
	companion object {
		val type: CustomScalarType = CustomScalarType("NaturalLanguageSearchQuery", "kotlin.Any")
	}
}
