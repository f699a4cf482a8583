/*
 * Pairs a list of role title filter values with a matchLatestOnly flag.
 */
package seek.base.graphql.data.type

data class PublicProfileRoleTitlesInput(
    val values: List<String>,
    val matchLatestOnly: Boolean
)
