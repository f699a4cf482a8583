/*
 * Holds one module's summary for a home listing, which can be serialized and shown as a list item.
 */
package seek.base.seekmax.domain.model

import listing.ListItem
import seek.base.seekmax.domain.model.community.SocialData
import java.io.Serializable
import java.net.URL
import java.util.UUID

data class SeekMaxModuleHome(
    val id: String,
    val listStateKey: String = UUID.randomUUID().toString(),
    val title: String,
    val author: String,
    val totalDurationLabel: String,
    val imageSrc: URL?,
    val videoCount: Int?,
    val socialData: SocialData.Module,
    val bookmarked: Boolean,
    val categories: List<AldaRelSlug>?
) : Serializable, ListItem
