package seek.base.common.model

/**
 * The country and language the app runs in; [languageTag] is their BCP 47 tag, e.g. "en-AU".
 */
data class AppLocale(
    val country: Country,
    val language: Language,
) {
    val languageTag: String
        get() = "${language.languageIsoCode}-${country.countryCode}"
}
