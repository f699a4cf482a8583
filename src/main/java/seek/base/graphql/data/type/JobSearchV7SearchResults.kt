/*
 * Describes the JobSearchV7SearchResults GraphQL object type by name, with no declared interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7SearchResults {
	companion object {
		val type: ObjectType = ObjectType.Builder("JobSearchV7SearchResults").build()
	}
}
