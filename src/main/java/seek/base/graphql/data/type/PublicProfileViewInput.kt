/*
 * Carries one required slug string, the only field of this input.
 */
package seek.base.graphql.data.type

data class PublicProfileViewInput(
    val slug: String
)
