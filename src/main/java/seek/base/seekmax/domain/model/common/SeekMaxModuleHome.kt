/*
 * Describes one module card for the home screen, carrying display text, an optional image,
 * bookmark and completion flags, and social data.
 */
package seek.base.seekmax.domain.model.common

import moduleitem.ModuleItem

import listitem.ListItem

import java.io.Serializable
import java.net.URL
import java.util.UUID

import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug
import seek.base.seekmax.domain.model.community.SocialData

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
    val completed: Boolean,
    val categories: List<SeekMaxCategorySlug>?,
    val metaData: ModuleMetaData?
): Serializable, ModuleItem, ListItem
