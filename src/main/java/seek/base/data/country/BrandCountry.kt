package seek.base.data.country

/**
 * The countries the app serves, each with the zone its data comes from and the languages
 * offered there.
 */
enum class BrandCountry(
    val countryCode: String,
    val countryName: String,
    val seekZone: String,
    val supportedLanguages: List<BrandLanguage>,
) {
    AUSTRALIA("AU", "Australia", "anz-1", listOf(BrandLanguage.ENGLISH)),
    NEW_ZEALAND("NZ", "New Zealand", "anz-2", listOf(BrandLanguage.ENGLISH)),
    HONG_KONG("HK", "Hong Kong", "asia-1", listOf(BrandLanguage.ENGLISH, BrandLanguage.TRADITIONAL_CHINESE)),
    THAILAND("TH", "Thailand", "asia-3", listOf(BrandLanguage.ENGLISH, BrandLanguage.THAI)),
    INDONESIA("ID", "Indonesia", "asia-4", listOf(BrandLanguage.ENGLISH)),
    MALAYSIA("MY", "Malaysia", "asia-5", listOf(BrandLanguage.ENGLISH)),
    PHILIPPINES("PH", "Philippines", "asia-6", listOf(BrandLanguage.ENGLISH)),
    SINGAPORE("SG", "Singapore", "asia-7", listOf(BrandLanguage.ENGLISH)),
}
