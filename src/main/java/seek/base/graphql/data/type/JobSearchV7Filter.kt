/*
 * Exposes the Apollo object-type descriptor for the GraphQL type JobSearchV7Filter.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7Filter {
    companion object {
        val type = ObjectType.Builder("JobSearchV7Filter").build()
    }
}
