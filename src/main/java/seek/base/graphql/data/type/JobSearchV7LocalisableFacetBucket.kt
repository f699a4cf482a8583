/*
 * Holds the Apollo object-type descriptor for the GraphQL type JobSearchV7LocalisableFacetBucket.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7LocalisableFacetBucket {
    companion object {
        val type = ObjectType.Builder("JobSearchV7LocalisableFacetBucket").build()
    }
}
