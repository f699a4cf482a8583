/*
 * Declares the Apollo object type metadata for the GraphQL UpdateUnifiedCurrentLocationPayload
 * result type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class UpdateUnifiedCurrentLocationPayload {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("UpdateUnifiedCurrentLocationPayload").build()
    }
}
