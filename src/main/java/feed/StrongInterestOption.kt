package feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The rail at the top of the career hub feed: a titled row of the modules the user shows most
 * interest in.
 */
@Parcelize
data class StrongInterestOption(
    val title: String,
    val moduleIds: List<String>,
) : Parcelable
