package components

import android.os.Parcelable
import app.renrelin.analytics.ContentType
import drm.ViewsState
import java.net.URL
import kotlinx.parcelize.Parcelize

/**
 * A module found by a search, as its result card shows it.
 */
@Parcelize
data class SearchModuleSummaryState(
    val id: String,
    val title: String,
    val listStateKey: String,
    val categoryLabel: String?,
    val authorName: String,
    val imageSrc: URL?,
    val durationLabel: String,
    val viewsState: ViewsState,
    val type: ContentType,
) : Parcelable
