/*
 * Builds and refreshes the list of next-role item view models for a profile landing screen. The
 * constructor builds the first list from the initial NextRole. Later, refresh collects the
 * GetNextRole use case, and each emitted value rebuilds the list through onDataLoaded, which also
 * updates the view state. The item factory is created from the injected provider and the view
 * model's coroutineScope. It supplies each item along with a NudgeKey built from that field's
 * string form. The adapter binds every item to one shared layout.
 */
package seek.base.profile.presentation.nextrole.xml

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import availability.AvailabilityItemViewModel
import classification.ClassificationItemViewModel
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass as MultiItemAdapter
import itemfactory.ItemFactoryHelper
import itemstate.NextRoleItemDataMapper
import kotlinx.coroutines.Job
import location.LocationItemViewModel
import itemkey.NudgeKey
import righttowork.RightToWorkItemViewModel
import salary.SalaryItemViewModel
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvvm.BaseDataViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.ViewModelState
import seek.base.profile.domain.model.NextRole
import seek.base.profile.domain.usecase.nextrole.GetNextRole
import seek.base.profile.presentation.BindingIds
import seek.base.profile.presentation.R
import seek.base.profile.presentation.xml.ProfileLandingContract
import seek.base.profile.presentation.xml.TitleDescriptionListItemViewModel
import worktype.WorkTypeItemViewModel

class ProfileLandingNextRoleViewModel constructor(
    nextRoleInitialValue: NextRole,
    getNextRole: GetNextRole,
    viewModelInjectorProvider: ViewModelInjectorProvider,
) : BaseDataViewModel<NextRole>(), ProfileLandingContract {
    val nextRoleUseCase: GetNextRole = getNextRole

    override val titleRes: Int = R.string.profile_next_role_navigation_heading

    /**
     * Created once at construction. The mapping lambdas in buildItems read it again through
     * getFactory, so it must be set before the init block runs.
     */
    var itemFactory: ViewModelInjector = ItemFactoryHelper.createItemFactory(viewModelInjectorProvider.provideInjector(), coroutineScope)
        private set

    /**
     * Maps every TitleDescriptionListItemViewModel to the titleDescriptionListItem binding
     * variable, using the layout chosen by getItemLayoutId.
     */
    val itemAdapter = MultiItemAdapter<TitleDescriptionListItemViewModel>()
        .map(TitleDescriptionListItemViewModel::class.java) { itemBinding, _, item ->
            itemBinding.set(BindingIds.titleDescriptionListItem, getItemLayoutId(item))
        }

    /**
     * Only this view model writes the list; observers see it through the read-only items.
     */
    private val mutableItems = MutableLiveData<List<TitleDescriptionListItemViewModel>>()
    val items: LiveData<List<TitleDescriptionListItemViewModel>> = mutableItems

    /**
     * Holds the running collection so a later refresh can cancel it first.
     */
    private var refreshJob: Job? = null

    init {
        // Filled during init so observers get a list before any refresh completes.
        mutableItems.value = buildItems(nextRoleInitialValue)
    }

    private fun buildItems(result: NextRole): List<TitleDescriptionListItemViewModel> {
        // listOfNotNull drops any entry for which provide returns null. The list can therefore
        // hold from zero to six items, always in this order: availability, work type, location,
        // right to work, salary, classification.
        return listOfNotNull(
            itemFactory.provide(
                AvailabilityItemViewModel::class,
                NudgeKey(result.availability.toString()),
            ) {
                // Each NudgeKey takes its text from the field's toString. The key therefore
                // differs whenever that field's string form differs.
                NextRoleItemDataMapper.mapAvailabilityToItemState(
                    data = result.availability,
                    itemViewModelInjector = itemFactory.getFactory(),
                )
            },
            itemFactory.provide(
                WorkTypeItemViewModel::class,
                NudgeKey(result.workTypes.toString()),
            ) {
                NextRoleItemDataMapper.mapWorkTypeToItemState(
                    data = result.workTypes,
                    itemViewModelInjector = itemFactory.getFactory(),
                )
            },
            itemFactory.provide(
                LocationItemViewModel::class,
                NudgeKey(result.preferredLocations.toString()),
            ) {
                NextRoleItemDataMapper.mapLocationItemToItemState(
                    data = result.preferredLocations,
                    itemViewModelInjector = itemFactory.getFactory(),
                )
            },
            itemFactory.provide(
                RightToWorkItemViewModel::class,
                NudgeKey(result.rightToWorkList.toString()),
            ) {
                NextRoleItemDataMapper.mapRightToWorkToItemState(
                    data = result.rightToWorkList,
                    itemViewModelInjector = itemFactory.getFactory(),
                )
            },
            itemFactory.provide(
                SalaryItemViewModel::class,
                NudgeKey(result.salaryPreferences.toString()),
            ) {
                NextRoleItemDataMapper.mapSalaryPreferencesToItemState(
                    data = result.salaryPreferences,
                    itemViewModelInjector = itemFactory.getFactory(),
                )
            },
            itemFactory.provide(
                ClassificationItemViewModel::class,
                NudgeKey(result.preferredClassification.toString()),
            ) {
                NextRoleItemDataMapper.mapClassificationToItemState(
                    data = result.preferredClassification,
                    itemViewModelInjector = itemFactory.getFactory(),
                )
            },
        )
    }

    /**
     * The item is ignored, so every row uses the same layout.
     */
    private fun getItemLayoutId(item: TitleDescriptionListItemViewModel): Int {
        return R.layout.title_description_list_item
    }

    /**
     * Replaces the whole list on each emission and reports HasData. Setting value on a
     * MutableLiveData must happen on the main thread.
     */
    override fun onDataLoaded(result: NextRole): ViewModelState {
        mutableItems.value = buildItems(result)
        return HasData
    }

    override fun refresh() {
        // Cancels the earlier collection so two flows never write items at the same time.
        refreshJob?.cancel()

        // Each emission passes through onDataLoaded before updateState. A failure is turned into
        // an error state built from its errorReason.
        refreshJob = launchWithErrorHandling(
            block = {
                nextRoleUseCase
                    .execute()
                    .collect { updateState(onDataLoaded(it)) }
            },
            onError = { createErrorState(it.errorReason) },
        )
    }
}
