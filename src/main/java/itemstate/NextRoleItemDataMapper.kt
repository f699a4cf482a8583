package itemstate

import availability.AvailabilityItemViewModel
import classification.ClassificationItemViewModel
import location.LocationItemViewModel
import righttowork.RightToWorkItemViewModel
import salary.SalaryItemViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.profile.domain.model.Availability
import seek.base.profile.domain.model.Location
import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.domain.model.RightToWork
import seek.base.profile.domain.model.SalaryPreference
import seek.base.profile.domain.model.WorkType
import seek.base.profile.domain.model.isNotSpecified
import seek.base.profile.presentation.R
import worktype.WorkTypeItemViewModel

/**
 * Makes the items of the landing's next role section from what the profile holds: a heading each,
 * and the values joined as their description (none when nothing is given yet).
 */
object NextRoleItemDataMapper {

    fun mapAvailabilityToItemState(data: Availability?, itemViewModelInjector: ViewModelInjector) =
        AvailabilityItemViewModel(itemViewModelInjector.text(R.string.profile_landing_next_role_availability), data?.description)

    fun mapWorkTypeToItemState(data: List<WorkType>?, itemViewModelInjector: ViewModelInjector) =
        WorkTypeItemViewModel(itemViewModelInjector.text(R.string.profile_landing_next_role_work_type), data?.joined { it.description })

    fun mapLocationItemToItemState(data: List<Location>?, itemViewModelInjector: ViewModelInjector) =
        LocationItemViewModel(itemViewModelInjector.text(R.string.profile_landing_next_role_locations), data?.joined { it.description })

    fun mapRightToWorkToItemState(data: List<RightToWork>, itemViewModelInjector: ViewModelInjector) =
        RightToWorkItemViewModel(
            itemViewModelInjector.text(R.string.profile_landing_next_role_right_to_work),
            data.joined { listOfNotNull(it.country.name, it.type?.description).joinToString(": ") },
        )

    fun mapSalaryPreferencesToItemState(data: List<SalaryPreference>?, itemViewModelInjector: ViewModelInjector) =
        SalaryItemViewModel(
            itemViewModelInjector.text(R.string.profile_landing_next_role_salary),
            data?.filterNot { it.isNotSpecified() }?.joined { it.description ?: "${it.currencyCode} ${it.amount}" },
        )

    fun mapClassificationToItemState(data: PreferredClassification?, itemViewModelInjector: ViewModelInjector) =
        ClassificationItemViewModel(
            itemViewModelInjector.text(R.string.profile_landing_next_role_classification),
            data?.let { itemViewModelInjector.text(R.string.profile_next_role_classification_and_subclassification_format, it.description, it.preferredSubClassification.description) },
            data,
        )

    private fun ViewModelInjector.text(resId: Int, vararg args: Any) = resourceProvider.getString(resId, *args)

    private fun <T> List<T>.joined(text: (T) -> String): String? = takeIf { it.isNotEmpty() }?.joinToString(", ", transform = text)
}
