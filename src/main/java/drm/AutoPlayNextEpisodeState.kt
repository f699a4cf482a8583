package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The next episode offered when a module's video ends: its title and thumbnail.
 */
@Parcelize
data class AutoPlayNextEpisodeState(
    val title: String,
    val thumbnailUrl: String?,
) : Parcelable
