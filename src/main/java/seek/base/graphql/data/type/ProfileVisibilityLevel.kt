/*
 * Declares the GraphQL custom scalar ProfileVisibilityLevel, with its values mapped to the Kotlin
 * class name kotlin.Any.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.CustomScalarType

class ProfileVisibilityLevel {
    companion object {
        val type : CustomScalarType = CustomScalarType(
            name = "ProfileVisibilityLevel",
            className = "kotlin.Any"
        )
    }
}
