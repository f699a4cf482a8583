package app.seekmax.category

import app.seekmax.category.model.CategoryGroupModels
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug

/**
 * A community group as its screens show it; its slug is its learning category as tracking names it
 * (UNKNOWN's for a category the app does not know).
 */
fun CategoryGroup.toCategoryGroupData(): CategoryGroupModels.CategoryGroupData {
    return when (this) {
        is CategoryGroup.Local -> CategoryGroupModels.CategoryGroupData.Local(groupId, name, description, memberCount.label, slug, followed)
        is CategoryGroup.Topic -> CategoryGroupModels.CategoryGroupData.Topic(groupId, name, null, memberCount.label, slug, followed)
    }
}

/**
 * The group's learning category as tracking names it (UNKNOWN's for a category the app does not know).
 */
val CategoryGroup.slug: String
    get() = SeekMaxCategorySlug.entries.firstOrNull { it.name == categoryId }?.trackingString
        ?: SeekMaxCategorySlug.UNKNOWN.trackingString
