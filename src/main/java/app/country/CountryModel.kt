/*
 * Parcelable country data with code, name, zone, default language and supported languages, so it
 * can be passed through Android bundles.
 */
package app.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryModel(
    val countryCode: String,
    val countryName: String,
    val seekZone: String,
    val defaultLanguage: LanguageModel,
    val supportedLanguages: List<LanguageModel>
) : Parcelable
