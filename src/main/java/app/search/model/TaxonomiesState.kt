/*
 * Records which taxonomy sections held data, as Parcelable flags that all default to false.
 */
package app.search.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TaxonomiesState(
    val remoteOptionsHasData: Boolean = false,
    val classificationsHasData: Boolean = false,
    val salaryHasData: Boolean = false,
) : Parcelable
