package presenters

import seek.base.core.presentation.navigation.SeekRouter

/**
 * A presenter that navigates through the router its view hands it.
 */
interface RouterAwarePresenter {
    fun attachRouter(router: SeekRouter)
}
