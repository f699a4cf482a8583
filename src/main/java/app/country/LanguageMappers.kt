/*
 * Converts between LanguageModel and the common Language, copying the ISO code and name.
 */
package app.country

import seek.base.common.model.Language

internal fun LanguageModel.toLanguage() =
    Language(languageIsoCode, languageName)

internal fun Language.toLanguageModel() =
    LanguageModel(languageIsoCode, languageName)
