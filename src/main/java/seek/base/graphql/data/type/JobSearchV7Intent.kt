/*
 * Registers the GraphQL custom scalar JobSearchV7Intent, mapped to kotlin.Any, so its values are
 * untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7Intent {
    companion object {
        val type = CustomScalarType("JobSearchV7Intent", "kotlin.Any")
    }
}
