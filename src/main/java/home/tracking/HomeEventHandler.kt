/*
 * Declares one callback that receives each home screen RUM state event.
 */
package home.tracking

import seek.base.home.presentation.compose.screen.HomeRumState

interface HomeEventHandler {
    fun handle(event: HomeRumState)
}
