/*
 * Builds a Locale from the AppLocale's language tag, parsed as a BCP 47 tag by
 * Locale.forLanguageTag.
 */
package app.navigation2

import java.util.Locale

import seek.base.common.model.AppLocale

fun AppLocale.toLocale(): Locale =
    Locale.forLanguageTag(languageTag)
