/*
 * Declares the Apollo object type metadata for the GraphQL MoreSeekMaxThreadResults type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class MoreSeekMaxThreadResults {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("MoreSeekMaxThreadResults").build()
    }
}
