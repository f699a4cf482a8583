/*
 * Describes the JobSearchV7SpellingCorrectionV1 GraphQL object type by name only, with no declared
 * interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7SpellingCorrectionV1 {
	companion object {
		val type: ObjectType = ObjectType.Builder("JobSearchV7SpellingCorrectionV1").build()
	}
}
