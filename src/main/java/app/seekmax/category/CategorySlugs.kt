/*
 * Derives an analytics slug from category state: a wrapped group or category yields its own slug,
 * while Hide yields the tracking string of the unknown slug.
 */
package app.seekmax.category

import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug

fun CategoryGroupModel.trackingSlugOf(): String = when (this) {
    is CategoryGroupModel.CategoryGroup -> item.slug
    CategoryGroupModel.Hide -> SeekMaxCategorySlug.UNKNOWN.trackingString
}

fun CategorySelection.selectionTrackingSlugOf(): String = when (this) {
    is CategorySelection.CategoryGroup -> item.slug
    CategorySelection.Hide -> SeekMaxCategorySlug.UNKNOWN.trackingString
}
