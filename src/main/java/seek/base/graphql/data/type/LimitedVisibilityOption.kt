/*
 * Describes the LimitedVisibilityOption GraphQL object type and records that it implements the
 * ProfileVisibilityOption interface type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class LimitedVisibilityOption {
	companion object {
		val type: ObjectType = ObjectType.Builder("LimitedVisibilityOption")
				.interfaces(listOf(ProfileVisibilityOption.type))
				.build()
	}
}
