/*
 * Drops every element equal to a given value and returns a new list.
 */
package seek.base.profile.presentation.profilesearch.filters

internal fun List<String>.removeValue(value: String): List<String> = removeAllEqual(value)

private fun List<String>.removeAllEqual(value: String): List<String> {
    // Empty or no-match input yields an equal list.
    return filter { it != value }
}
