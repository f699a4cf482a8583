package salary

import org.koin.core.component.inject
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.nextrole.xml.NextRoleNavigator
import seek.base.profile.presentation.xml.TitleDescriptionListItemViewModel

/**
 * An item of the landing's next role section: its heading and what the profile holds; pressing it
 * opens the screen that edits it.
 */
class SalaryItemViewModel(title: String, description: String?) : TitleDescriptionListItemViewModel(title, description) {

    private val nextRoleNavigator: NextRoleNavigator by inject()

    private val trackingContext = TrackingContext()

    override fun onItemClicked() {
        nextRoleNavigator.navigateToSalary(trackingContext)
    }
}
