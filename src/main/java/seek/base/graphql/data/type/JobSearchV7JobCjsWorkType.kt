/*
 * Exposes the Apollo object-type descriptor for the GraphQL type JobSearchV7JobCjsWorkType.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7JobCjsWorkType {
    companion object {
        val type = ObjectType.Builder("JobSearchV7JobCjsWorkType").build()
    }
}
