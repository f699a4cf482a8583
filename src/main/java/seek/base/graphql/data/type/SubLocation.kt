/*
 * Declares the Apollo object type metadata for the GraphQL SubLocation type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class SubLocation {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("SubLocation").build()
    }
}
