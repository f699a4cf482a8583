/*
 * Exposes the Apollo object-type descriptor for the GraphQL type JobSearchV7JobCjsRoleTitle.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class JobSearchV7JobCjsRoleTitle {
    companion object {
        val type = ObjectType.Builder("JobSearchV7JobCjsRoleTitle").build()
    }
}
