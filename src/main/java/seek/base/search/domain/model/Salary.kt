package seek.base.search.domain.model

import java.io.Serializable

/**
 * One bound of a selected salary range: the value sent in the search and its display text.
 */
data class Salary(
    val value: String,
    val displayString: String,
) : Serializable
