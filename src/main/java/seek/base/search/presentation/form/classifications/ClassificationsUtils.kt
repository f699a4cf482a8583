package seek.base.search.presentation.form.classifications

import seek.base.search.domain.model.searchtaxonomies.SeekClassification

/**
 * Rules on a classification selection: a selected classification carries the sub-classifications
 * picked under it, and with none picked (or all of them) the whole classification is selected.
 */
object ClassificationsUtils {

    /**
     * Which text the classification field shows for a selection.
     */
    enum class ClassificationTextState {
        EMPTY,
        SINGLE_CLASSIFICATION,
        SINGLE_FULL_CLASSIFICATION,
        SINGLE_SUB_CLASSIFICATION,
        MULTIPLE_CLASSIFICATIONS,
        MULTIPLE_SUB_CLASSIFICATIONS,
    }

    /**
     * True when [selected] has no sub-classifications picked or all of the taxonomy's ones.
     */
    fun isFullySelected(selected: SeekClassification, taxonomy: List<SeekClassification>): Boolean {
        val all = taxonomy.firstOrNull { it.id == selected.id }?.subClassifications ?: return true
        val picked = selected.subClassifications.map { it.id }.toSet()
        return picked.isEmpty() || all.all { it.id in picked }
    }

    /**
     * True when the selection is exactly one classification, fully selected.
     */
    fun isSingleFullClassification(selection: Set<SeekClassification>, taxonomy: List<SeekClassification>): Boolean =
        selection.size == 1 && isFullySelected(selection.first(), taxonomy)

    /**
     * The ids a search filters on: each classification none of whose sub-classifications is among
     * [subClassificationIds] (so wholly selected), then the sub-classification ids.
     */
    fun mergeClassificationIds(
        classificationIds: List<Int>?,
        subClassificationIds: List<Int>?,
        taxonomy: List<SeekClassification>,
    ): List<Int> {
        val subs = subClassificationIds.orEmpty()
        val whole = classificationIds.orEmpty().filter { id ->
            taxonomy.firstOrNull { it.id == id }?.subClassifications.orEmpty().none { it.id in subs }
        }
        return (whole + subs).distinct()
    }
}
