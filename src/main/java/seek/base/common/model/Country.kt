package seek.base.common.model

/**
 * A country the app serves, with the zone its data comes from.
 */
data class Country(
    val countryCode: String,
    val countryName: String,
    val seekZone: String,
    val defaultLanguage: Language,
    val supportedLanguages: List<Language>,
)
