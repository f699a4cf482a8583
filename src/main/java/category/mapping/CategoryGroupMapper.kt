package category.mapping

import app.seekmax.category.model.CategoryGroupModels
import app.seekmax.category.slug
import seek.base.seekmax.domain.model.category.group.CategoryGroup

/**
 * Local and Topic each map to the matching full model variant, keeping id, name, description,
 * metric, slug and the follow state.
 */
internal fun CategoryGroup.toCategoryGroupModel(): CategoryGroupModels.CategoryGroupData {
    // Only Local has a description; Topic's is null.
    return when (this) {
        is CategoryGroup.Local -> CategoryGroupModels.CategoryGroupData.Local(
            id = groupId,
            name = name,
            description = description,
            metric = memberCount.label,
            slug = slug,
            followed = followed,
        )

        is CategoryGroup.Topic -> CategoryGroupModels.CategoryGroupData.Topic(
            id = groupId,
            name = name,
            description = null,
            metric = memberCount.label,
            slug = slug,
            followed = followed,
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
 * The summary form keeps only id, name and slug.
 */
internal fun CategoryGroup.toCategoryGroupSummary(): CategoryGroupModels.CategoryData {
    return when (this) {
        is CategoryGroup.Local -> CategoryGroupModels.CategoryData.Local(
            id = groupId,
            name = name,
            slug = slug,
        )

        is CategoryGroup.Topic -> CategoryGroupModels.CategoryData.Topic(
            id = groupId,
            name = name,
            slug = slug,
        )
    }
}

internal fun List<CategoryGroup>.toCategoryGroupSummaries(): List<CategoryGroupModels.CategoryData> {
    return map { it.toCategoryGroupSummary() }
}
