/*
 * Defines a profile search screen's states as a sealed hierarchy, each carrying the country flag
 * resource, query text and validation flag alongside any state-specific data.
 */
package app.profile.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class SearchState : MviComponent2 {
    /**
     * These base defaults apply wherever a subclass does not override a property; Initial
     * overrides only query and validation flag, so its flag is always null.
     */
    @DrawableRes
    open val selectedCountryFlagRes: Int? = null
    open val searchQuery: String = ""
    open val hasValidationError: Boolean = false

    @Parcelize
    data class Initial(override val searchQuery: String = "", override val hasValidationError: Boolean = false) :
        SearchState()

    @Parcelize
    data class Loading(
        @DrawableRes override val selectedCountryFlagRes: Int? = null,
        override val searchQuery: String = "",
        override val hasValidationError: Boolean = false
    ) : SearchState()

    /**
     * Error adds the failure reason to the shared fields.
     */
    @Parcelize
    data class Error(
        val errorReason: ErrorReason,
        @DrawableRes override val selectedCountryFlagRes: Int? = null,
        override val searchQuery: String = "",
        override val hasValidationError: Boolean = false
    ) : SearchState()

    /**
     * toSearchState builds Results only with a non-empty list; an empty search yields Empty
     * instead.
     */
    @Parcelize
    data class Results(
        @DrawableRes override val selectedCountryFlagRes: Int? = null,
        override val searchQuery: String = "",
        override val hasValidationError: Boolean = false,
        val results: List<ProfileSearchResultUiState>
    ) : SearchState()

    @Parcelize
    data class Empty(
        @DrawableRes override val selectedCountryFlagRes: Int? = null,
        override val searchQuery: String = "",
        override val hasValidationError: Boolean = false
    ) : SearchState()
}
