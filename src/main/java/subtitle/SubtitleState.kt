package subtitle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The caption tracks a video offers (their ids in its manifest).
 */
@Parcelize
data class SubtitleState(val subtitleIds: List<String>) : Parcelable
