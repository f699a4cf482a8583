/*
 * Registers the GraphQL custom scalar JobSearchV7Facet, mapped to kotlin.Any so its values stay
 * untyped.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JobSearchV7Facet {
    companion object {
        val type = CustomScalarType("JobSearchV7Facet", "kotlin.Any")
    }
}
