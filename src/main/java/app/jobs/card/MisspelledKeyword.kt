package app.jobs.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The search's keywords looked misspelt: how many jobs the corrected search found, the label that
 * says so, and the keywords as typed (which a reversal search runs).
 */
@Parcelize
data class MisspelledKeyword(
    val count: Int,
    val labelText: String,
    val misspeltKeyword: String,
) : Parcelable
