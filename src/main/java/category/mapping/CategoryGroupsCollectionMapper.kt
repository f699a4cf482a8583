package category.mapping

import category.model.CategoryGroupsCollectionModel
import seek.base.seekmax.domain.model.category.group.CategoryGroupsCollection

/**
 * The full snapshot carries each group's metadata, slug and isPrimary.
 */
internal fun CategoryGroupsCollection.toCollectionModel():
        CategoryGroupsCollectionModel.CollectionSnapshot {
    return CategoryGroupsCollectionModel.CollectionSnapshot(
        groups = groups.toCategoryGroupModels(),
        title = title,
        description = description
    )
}

/**
 * The lighter summary of the same collection; title and description are copied as they are.
 */
internal fun CategoryGroupsCollection.toCollectionSummary():
        CategoryGroupsCollectionModel.CategoryGroupsData {
    return CategoryGroupsCollectionModel.CategoryGroupsData(
        categories = groups.toCategoryGroupSummaries(),
        title = title,
        description = description
    )
}
