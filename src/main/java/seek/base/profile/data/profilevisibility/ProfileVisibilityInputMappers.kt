/*
 * Maps the domain visibility input through an id holder into the GraphQL input type, which is
 * fully qualified because it shares the domain type's name.
 */
package seek.base.profile.data.profilevisibility

import seek.base.profile.domain.model.UpdateProfileVisibility2Input

fun UpdateProfileVisibility2Input.toProfileIdInput(): VisibilityUpdateId = VisibilityUpdateId(id)

fun VisibilityUpdateId.toGraphqlInput(): seek.base.graphql.data.type.UpdateProfileVisibility2Input =
    seek.base.graphql.data.type.UpdateProfileVisibility2Input(id)
