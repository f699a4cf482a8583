package app.jobs.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The company the keywords seem to name, and how many jobs a search for it finds: the results offer
 * to search the company exactly or to keep the broader keyword search.
 */
@Parcelize
data class CompanyKeywordSearchState(
    val companyName: String?,
    val keywords: String?,
    val count: Int,
) : Parcelable
