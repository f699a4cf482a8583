/*
 * Declares the Apollo object type metadata for the GraphQL Location type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class Location {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Location").build()
    }
}
