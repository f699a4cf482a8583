/*
 * Top-level screen state that is either loading or a page. The page's fields control the country
 * selector and carry the current AuthState.
 */
package pagestate

import auth.presentation.AuthState
import kotlinx.parcelize.Parcelize

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
sealed class ScreenState : MviComponent2 {
    data object Loading : ScreenState()
    /**
     * Only authState is required. By default the selector is hidden, with no flag resource and no
     * name.
     */
    data class Page(
        val shouldShowCountrySelector : Boolean = false,
        val selectedCountryFlagRes : Int? = null,
        val selectedCountryName: StringOrRes? = null,
        val authState: AuthState
    ) : ScreenState()
}
