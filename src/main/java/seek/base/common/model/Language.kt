/*
 * A language, identified by its ISO code and shown by its name.
 */
package seek.base.common.model

data class Language(
    val languageIsoCode: String,
    val languageName: String,
)
