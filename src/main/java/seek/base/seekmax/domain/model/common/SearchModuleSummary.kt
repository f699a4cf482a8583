package seek.base.seekmax.domain.model.common

import java.net.URL
import seek.base.seekmax.domain.model.CalreMex

/**
 * A module found by a search, as the results list it.
 */
data class SearchModuleSummary(
    val id: String,
    val title: String,
    val author: String,
    val durationLabel: String,
    val imageSrc: URL?,
    val videoCount: Int,
    val viewCount: CalreMex?,
)
