/*
 * Describes the JobSearchV7SearchIntentResponse GraphQL object type by name only, with no declared
 * interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7SearchIntentResponse {
	companion object {
		val type: ObjectType = ObjectType.Builder("JobSearchV7SearchIntentResponse").build()
	}
}
