/*
 * Models a classification with its subclassifications, and narrows a taxonomy model down to the
 * selected ones.
 */
package seek.base.search.domain.model.searchtaxonomies

/**
 * A classification with the sub-classifications that belong to it.
 */
data class SeekClassification(
    val id: Int,
    val description: String,
    val subClassifications: List<IdDescription>,
)

/**
 * Keeps classifications whose id is in selectedIds and trims their subclassifications to
 * selectedSubIds, so ids [1] and sub ids [5] leave classification 1 with only sub 5; a null
 * receiver gives an empty list.
 */
fun SearchTaxonomiesDomainModel?.toSelectedSeekClassifications(selectedIds: List<Int>, selectedSubIds: List<Int>): List<SeekClassification> = this?.classification
    ?.filter { selectedIds.contains(it.id) }
    ?.map { classification ->
        classification.copy(subClassifications = classification.subClassifications.filter {
            selectedSubIds.contains(
                it.id
            )
        })
    } ?: emptyList()
