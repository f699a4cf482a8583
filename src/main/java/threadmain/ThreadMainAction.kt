package threadmain

import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * Where a community thread's screen goes.
 */
sealed class ThreadMainAction : NavigationAction
