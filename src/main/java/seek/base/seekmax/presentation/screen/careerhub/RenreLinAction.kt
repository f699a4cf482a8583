/*
 * Sealed set of career hub actions: open recent activity, or open thread creation from an entry
 * point.
 */
package seek.base.seekmax.presentation.screen.careerhub

import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadEntryPoint

sealed interface RenreLinAction {
    data object OpenRecentActivity: RenreLinAction
    data class OpenCreateThread(val entryPoint: CreateThreadEntryPoint): RenreLinAction
}
