package seek.base.common.model

/**
 * The countries the app serves, by their two-letter code.
 */
enum class CountryIso(val code: String) {
    AUSTRALIA("AU"),
    NEW_ZEALAND("NZ"),
    HONG_KONG("HK"),
    THAILAND("TH"),
    SINGAPORE("SG"),
    INDONESIA("ID"),
    PHILIPPINES("PH"),
    MALAYSIA("MY"),
}

/**
 * The country's CountryIso by its code, ignoring case; null for a country the app doesn't serve.
 */
fun Country.toCountryIso(): CountryIso? = CountryIso.entries.find { it.code.equals(countryCode, ignoreCase = true) }
