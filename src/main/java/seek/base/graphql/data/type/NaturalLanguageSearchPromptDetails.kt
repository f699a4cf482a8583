/*
 * Describes the NaturalLanguageSearchPromptDetails GraphQL object type by name only, with no
 * declared interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class NaturalLanguageSearchPromptDetails {
	companion object {
		val type: ObjectType = ObjectType.Builder("NaturalLanguageSearchPromptDetails").build()
	}
}
