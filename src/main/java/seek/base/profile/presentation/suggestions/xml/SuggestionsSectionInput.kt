package seek.base.profile.presentation.suggestions.xml

import seek.base.profile.domain.model.Profile

/**
 * The profile the landing's suggestions section is built from.
 */
data class SuggestionsSectionInput(val profile: Profile)
