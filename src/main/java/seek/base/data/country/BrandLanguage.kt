/*
 * Brand languages, each with an ISO code and a native-script display name.
 */
package seek.base.data.country

enum class BrandLanguage(val languageIsoCode: String, val languageName: String) {
    ENGLISH("en", "English"),
    THAI("th", "ไทย"),
    TRADITIONAL_CHINESE("zh", "繁體中文");

    companion object {
        val default = ENGLISH
    }
}
