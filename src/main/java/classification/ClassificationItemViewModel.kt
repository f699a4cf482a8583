package classification

import org.koin.core.component.inject
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.presentation.nextrole.xml.NextRoleNavigator
import seek.base.profile.presentation.xml.TitleDescriptionListItemViewModel

/**
 * The classification item of the landing's next role section; pressing it opens the
 * classification screen on the preferred one.
 */
class ClassificationItemViewModel(
    title: String,
    description: String?,
    private val preferredClassification: PreferredClassification?,
) : TitleDescriptionListItemViewModel(title, description) {

    private val nextRoleNavigator: NextRoleNavigator by inject()

    override fun onItemClicked() {
        nextRoleNavigator.navigateToClassification(preferredClassification, TrackingContext())
    }
}
