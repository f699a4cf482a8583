package seek.base.search.presentation.form.classifications.compose

import seek.base.common.model.ErrorReason

/**
 * The classification picker: loading the taxonomies, the classifications to pick from, or why
 * they could not be loaded.
 */
sealed class SearchFormClassificationState {
    data object Loading : SearchFormClassificationState()

    data class Content(val items: List<ClassificationItem>) : SearchFormClassificationState()

    data class Error(val errorReason: ErrorReason) : SearchFormClassificationState()
}

/**
 * A classification with its job count (when known), whether it is picked, whether its
 * sub-classifications are shown, and those sub-classifications.
 */
data class ClassificationItem(
    val id: Int,
    val description: String,
    val count: Int?,
    val isSelected: Boolean,
    val isExpanded: Boolean,
    val subClassifications: List<SubClassificationItem>,
)

data class SubClassificationItem(
    val id: Int,
    val description: String,
    val isSelected: Boolean,
)
