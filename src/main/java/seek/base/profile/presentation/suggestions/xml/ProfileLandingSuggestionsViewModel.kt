/*
 * Builds the suggestions section of the profile landing screen. While the view model is
 * constructed, each suggestion on the profile is mapped once, in profile order, to an item view
 * model whose action tracks the press and then navigates. The list is exposed as read-only
 * LiveData, and this class never posts a new value to it. Display tracking is supplied through a
 * builder source whose event reports the whole suggestion list as viewed.
 */
package seek.base.profile.presentation.suggestions.xml

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import suggestionstracking.SuggestionsTracker
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilder
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilderSource
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.profile.domain.model.Profile
import seek.base.profile.presentation.BindingIds
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.languages.LanguageNavigator
import seek.base.profile.presentation.nextrole.xml.NextRoleNavigator
import seek.base.profile.presentation.xml.ProfileLandingContract
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ProfileLandingSuggestionsViewModel(
    data: SuggestionsSectionInput,
    private val profileNavigator: ProfileNavigator,
    private val nextRoleNavigator: NextRoleNavigator,
    private val languageNavigator: LanguageNavigator,
    private val suggestionsTracker: SuggestionsTracker
) : BaseViewModel(), ProfileLandingContract {
    override val titleRes: Int = R.string.suggestions_landing_tab
    val itemBinding: ItemBinding<SuggestionItemViewModel> =
        ItemBinding.of(BindingIds.suggestionItem, R.layout.profile_section_suggestions_item)
    /**
     * The profile is taken once from the input, so the items and the display event both read the
     * same suggestion list.
     */
    private val profile: Profile = data.profile
    /**
     * Every item gets the full suggestions list and viewModelScope, so each press is tracked
     * against all suggestions shown.
     */
    private val suggestionItemsLive: LiveData<List<SuggestionItemViewModel>> = MutableLiveData(
        profile.suggestions.map { suggestion ->
            suggestion.toViewModel(
                profile = profile,
                suggestions = profile.suggestions,
                profileNavigator = profileNavigator,
                nextRoleNavigator = nextRoleNavigator,
                languageNavigator = languageNavigator,
                suggestionsTracker = suggestionsTracker,
                coroutineScope = viewModelScope
            )
        }
    )

    val suggestionItems: LiveData<List<SuggestionItemViewModel>> = suggestionItemsLive

    /**
     * A new builder is created on each request, and buildEvent calls nudgeViewed with every
     * profile suggestion, not just one.
     */
    val displayEventBuilderSource = object : DisplayEventBuilderSource {
        override fun getDisplayEventBuilder() = object : DisplayEventBuilder {
            override fun buildEvent() = suggestionsTracker.nudgeViewed(profile.suggestions)
        }
    }
}
