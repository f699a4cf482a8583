package category.mapping

import category.model.CategoryGroupModels
import category.model.toCategoryMetadata
import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * Local and Topic each map to the matching full model variant, keeping id, name, description,
 * metric, isPrimary, metadata and slug.
 */
internal fun CategoryGroup.toCategoryGroupModel(): CategoryGroupModels.CategoryGroupData {
    // Metadata is converted once, before the branch, and shared by both variants.
    val metadata = metadata.toCategoryMetadata()

    // Only Local turns an empty iconUrl into null; Topic passes its iconUrl through unchanged, so
    // an empty string can reach the Topic model.
    return when (this) {
        is CategoryGroup.Local -> CategoryGroupModels.CategoryGroupData.Local(
            id = id,
            name = name,
            description = description,
            metric = metric,
            isPrimary = isPrimary,
            metadata = metadata,
            slug = slug,
            iconUrl = iconUrl.ifEmpty { null }
        )

        is CategoryGroup.Topic -> CategoryGroupModels.CategoryGroupData.Topic(
            id = id,
            name = name,
            description = description,
            metric = metric,
            isPrimary = isPrimary,
            metadata = metadata,
            slug = slug,
            iconUrl = iconUrl
        )
    }
}

/**
 * Keeps the input order; an empty list gives an empty list.
 */
internal fun List<CategoryGroup>.toCategoryGroupModels(): List<CategoryGroupModels.CategoryGroupData> {
    return map { it.toCategoryGroupModel() }
}

/**
 * The summary form drops isPrimary, metadata and slug, and follows the same empty-iconUrl rule for
 * Local as the full model.
 */
internal fun CategoryGroup.toCategoryGroupSummary(): CategoryGroupModels.CategoryData {
    return when (this) {
        is CategoryGroup.Local -> CategoryGroupModels.CategoryData.Local(
            id = id,
            name = name,
            description = description,
            metric = metric,
            iconUrl = iconUrl.ifEmpty { null }
        )

        is CategoryGroup.Topic -> CategoryGroupModels.CategoryData.Topic(
            id = id,
            name = name,
            description = description,
            metric = metric,
            iconUrl = iconUrl
        )
    }
}

internal fun List<CategoryGroup>.toCategoryGroupSummaries(): List<CategoryGroupModels.CategoryData> {
    return map { it.toCategoryGroupSummary() }
}
