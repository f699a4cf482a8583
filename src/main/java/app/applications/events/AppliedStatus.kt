/*
 * A closed set of three parcelable application states, each a singleton object, so the states
 * carry no data and compare by identity.
 */
package app.applications.events

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
sealed class AppliedStatus : MviComponent2 {

    @Parcelize
    data object Applied : AppliedStatus()

    @Parcelize
    data object Viewed : AppliedStatus()

    @Parcelize
    data object NotSuitable : AppliedStatus()
}
