/*
 * Parcelable pair of a language's ISO code and display name.
 */
package app.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageModel(
    val languageIsoCode: String,
    val languageName: String,
) : Parcelable
