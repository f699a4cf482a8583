package category.mapping

import app.seekmax.category.model.CategoryGroupsCollectionModel
import seek.base.seekmax.domain.model.category.group.CategoryGroupsCollection

/**
 * The full snapshot carries each group's description, slug and follow state.
 */
internal fun CategoryGroupsCollection.toCollectionModel():
        CategoryGroupsCollectionModel.CollectionSnapshot {
    return CategoryGroupsCollectionModel.CollectionSnapshot(
        groups = groups.toCategoryGroupModels(),
        hasNextPage = hasNextPage
    )
}

/**
 * The lighter summary of the same collection.
 */
internal fun CategoryGroupsCollection.toCollectionSummary():
        CategoryGroupsCollectionModel.CategoryGroupsData {
    return CategoryGroupsCollectionModel.CategoryGroupsData(
        categories = groups.toCategoryGroupSummaries()
    )
}
