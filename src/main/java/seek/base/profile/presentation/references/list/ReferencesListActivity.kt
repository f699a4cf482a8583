/*
 * Hosts the references list as an MVI activity, supplying the route built by
 * ReferencesListNavigator and the screen set the base class works with.
 */
package seek.base.profile.presentation.references.list

import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.NavigationAction

class ReferencesListActivity : MviActivity() {

    override val navigationRoute: NavigationRoute<*> = ReferencesListNavigator.create()

    /**
     * Built lazily, so the screen set is created on first read rather than while the activity is
     * being constructed.
     */
    override val screens: Set<MviScreen<MviComponent2, MviEvent, NavigationAction>> by lazy {
        referencesListActivityScreens()
    }

    companion object
}
