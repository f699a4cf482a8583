package autosuggest

import au.com.branonex.eventcatalogue.events.ComponentTypeEnum
import seek.base.search.presentation.form.tracking.AutoSuggestComponentType

/**
 * The event catalogue's component type of a picked suggestion.
 */
fun AutoSuggestComponentType.toComponentTypeEnum(): ComponentTypeEnum = when (this) {
    AutoSuggestComponentType.TextLink -> ComponentTypeEnum.TextLink
    AutoSuggestComponentType.Pill -> ComponentTypeEnum.Pill
}
