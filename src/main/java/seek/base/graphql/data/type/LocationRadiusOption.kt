/*
 * Describes the LocationRadiusOption GraphQL object type by name, with no declared interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class LocationRadiusOption {
	companion object {
		val type: ObjectType = ObjectType.Builder("LocationRadiusOption").build()
	}
}
