/*
 * Keeps the picker's working selection as a map from classification id to picked sub ids, where an
 * empty set means the whole classification. The map is seeded from the shared view model.
 * Taxonomies and job counts are collected into fields, and the Content state is rebuilt from
 * taxonomy, counts, selection and expanded ids after each update or event. Save writes the
 * selection back to the shared view model in taxonomy order, then navigates back.
 */
package seek.base.search.presentation.form.classifications.compose

import classification.Classification
import classification.ParcelableIdDescription
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.search.domain.model.searchtaxonomies.SeekClassification
import seek.base.search.domain.usecase.GetAndRefreshSearchTaxonomies
import seek.base.search.domain.usecase.results.GetJobCountsUseCase
import seek.base.search.presentation.tracking.SearchAllSubclassificationsAdded
import seek.base.search.presentation.tracking.SearchAllSubclassificationsRemoved
import seek.base.search.presentation.tracking.SearchClassificationCollapsed
import seek.base.search.presentation.tracking.SearchClassificationExpandPressed
import seek.base.search.presentation.tracking.SearchClassificationsPreservedStateRestored
import seek.base.search.presentation.tracking.SearchClassificationsSaved
import seek.base.search.presentation.tracking.SearchSubclassificationAdded
import seek.base.search.presentation.tracking.SearchSubclassificationRemoved

/**
 * The classification picker. It starts from the selection the shared view model holds, shows the
 * job count of each classification for the opener's current search, and on save hands the new
 * selection back through the shared view model. A classification picked with none of its
 * sub-classifications stands for all of them.
 */
class SearchFormClassificationViewModel(
    private val classificationSharedViewModel: ClassificationSharedViewModel,
    private val getAndRefreshSearchTaxonomies: GetAndRefreshSearchTaxonomies,
    private val getJobCounts: GetJobCountsUseCase,
    private val trackingTool: TrackingTool,
) : MviViewModel<SearchFormClassificationState, SearchFormClassificationEvent, SearchFormClassificationNavigation>() {

    /**
     * Stays Loading until the first non-empty taxonomy arrives, and stays Error once taxonomy
     * loading has failed.
     */
    override val state = MutableStateFlow<SearchFormClassificationState>(SearchFormClassificationState.Loading)

    private var taxonomy: List<SeekClassification> = emptyList()
    /**
     * Counts may arrive before or after the taxonomy; an id missing from the map shows no count.
     */
    private var counts: Map<Int, Int> = emptyMap()
    /**
     * Ids of classifications whose sub-classifications are shown. They are kept only here and
     * never saved.
     */
    private val expanded = mutableSetOf<Int>()

    /** Picked classification id to its picked sub-classification ids (empty: all of them). */
    private var selection: Map<Int, Set<Int>> =
        classificationSharedViewModel.selection.value.orEmpty().associate { it.id to it.subClassifications.map { sub -> sub.id }.toSet() }

    init {
        // Tracks the restored selection only when the shared view model holds one, not after a
        // reset to null.
        classificationSharedViewModel.selection.value?.let {
            trackingTool.track(SearchClassificationsPreservedStateRestored(it.toSet()))
        }
        // Only a taxonomy failure switches to Error. Each new taxonomy replaces the old one and
        // redraws.
        launchSafely(onException = { state.value = SearchFormClassificationState.Error(it.errorReason) }) {
            getAndRefreshSearchTaxonomies().collect {
                taxonomy = it.classification
                render()
            }
        }
        // Each count emission replaces the whole map and redraws.
        launchSafely {
            getJobCounts().collect {
                counts = it
                render()
            }
        }
    }

    override fun handleEvent(event: SearchFormClassificationEvent) {
        when (event) {
            is SearchFormClassificationEvent.ClassificationToggled -> toggleClassification(event.id)
            is SearchFormClassificationEvent.ExpandToggled -> toggleExpanded(event.id)
            is SearchFormClassificationEvent.SubClassificationToggled -> toggleSub(event.classificationId, event.subClassificationId)
            SearchFormClassificationEvent.ClearPressed -> selection = emptyMap()
            SearchFormClassificationEvent.SavePressed -> save()
        }
        // Every event redraws, so the view shows selection and expansion changes right away.
        render()
    }

    private fun toggleClassification(id: Int) {
        // Ids not in the taxonomy are ignored.
        val classification = taxonomy.firstOrNull { it.id == id } ?: return
        if (id in selection) {
            // Unpicking also drops any sub picks.
            selection = selection - id
            trackingTool.track(SearchAllSubclassificationsRemoved(classification.toClassification(emptySet())))
        } else {
            // Picking adds an empty set, which stands for the whole classification.
            selection = selection + (id to emptySet())
            trackingTool.track(SearchAllSubclassificationsAdded(classification.toClassification(emptySet())))
        }
    }

    private fun toggleExpanded(id: Int) {
        val classification = taxonomy.firstOrNull { it.id == id } ?: return
        // remove returns true only when the id was expanded, so one call both tests and collapses.
        if (expanded.remove(id)) {
            trackingTool.track(SearchClassificationCollapsed(classification.toClassification(emptySet())))
        } else {
            expanded += id
            trackingTool.track(SearchClassificationExpandPressed(classification.toClassification(emptySet())))
        }
    }

    private fun toggleSub(classificationId: Int, subId: Int) {
        val classification = taxonomy.firstOrNull { it.id == classificationId } ?: return
        val allSubs = classification.subClassifications.map { it.id }.toSet()
        // A wholly picked classification has every sub-classification picked.
        val picked = selection[classificationId]?.ifEmpty { allSubs }.orEmpty()
        // Example: subs {1,2,3} stored as empty count as picked {1,2,3}. Tapping 2 stores {1,3};
        // tapping 2 again gives {1,2,3}, which is stored as empty.
        val wasPicked = subId in picked
        val updated = if (wasPicked) picked - subId else picked + subId
        selection = when {
            // Dropping the last picked sub unpicks the classification, and picking every sub turns
            // back into the empty whole marker.
            updated.isEmpty() -> selection - classificationId
            updated == allSubs -> selection + (classificationId to emptySet())
            else -> selection + (classificationId to updated)
        }
        // The tracked event names only the tapped sub, not the full pick.
        val event = classification.toClassification(setOf(subId))
        trackingTool.track(if (wasPicked) SearchSubclassificationRemoved(event) else SearchSubclassificationAdded(event))
    }

    private fun save() {
        // Filtering by selection first means getValue never misses. The order follows the
        // taxonomy, not the order of the picks.
        val picked = taxonomy.filter { it.id in selection }.map { it.toClassification(selection.getValue(it.id)) }
        classificationSharedViewModel.updateSelection(picked)
        trackingTool.track(SearchClassificationsSaved(picked.toSet()))
        // The shared selection is written before navigating, so it is already in place when the
        // opener resumes.
        navigate(SearchFormClassificationNavigation.CloseWithSelection)
    }

    private fun render() {
        if (state.value is SearchFormClassificationState.Error) return
        // An empty taxonomy keeps Loading, so counts alone never draw a list.
        if (taxonomy.isEmpty()) return
        state.value = SearchFormClassificationState.Content(
            taxonomy.map { classification ->
                val picked = selection[classification.id]
                // A sub shows as checked when its classification is wholly picked or when the sub
                // is in its set.
                ClassificationItem(
                    id = classification.id,
                    description = classification.description,
                    count = counts[classification.id],
                    isSelected = picked != null,
                    isExpanded = classification.id in expanded,
                    subClassifications = classification.subClassifications.map { sub ->
                        SubClassificationItem(sub.id, sub.description, picked != null && (picked.isEmpty() || sub.id in picked))
                    },
                )
            },
        )
    }

    /**
     * Keeps only the given subs. An empty set yields a classification with no subs, which is the
     * whole marker the opener receives.
     */
    private fun SeekClassification.toClassification(subIds: Set<Int>) = Classification(
        id = id,
        description = description,
        subClassifications = subClassifications.filter { it.id in subIds }.map { ParcelableIdDescription(it.id, it.description) },
    )
}
