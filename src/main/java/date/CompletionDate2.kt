package date

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A year with an optional month (1-12), as a role's start/end or a qualification's completion.
 */
@Parcelize
data class CompletionDate2(val year: Int, val month: Int?) : Parcelable
