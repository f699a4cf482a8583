/*
 * Holds the Apollo object-type descriptor for the GraphQL type JobSearchV7LocationSuggestionV1.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7LocationSuggestionV1 {
    companion object {
        val type = ObjectType.Builder("JobSearchV7LocationSuggestionV1").build()
    }
}
