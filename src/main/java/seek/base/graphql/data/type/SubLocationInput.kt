/*
 * GraphQL input identifying a sub-location by its numeric id.
 */
package seek.base.graphql.data.type

public data class SubLocationInput(
    public val id: Int
)
