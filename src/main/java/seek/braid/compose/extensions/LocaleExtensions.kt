package seek.braid.compose.extensions

import java.util.Locale

/**
 * The BCP 47 tag of this locale, such as "en-AU" or "zh-HK".
 */
val Locale.languageTag: String
    get() = toLanguageTag()
