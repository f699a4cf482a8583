package app.feed.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No id or tracking context is passed here, so BaseFeedItem's defaults apply to both.
 */
@Parcelize
class UiRecsHomeFeedItem(
    private val trackingName: String,
    private val trackingCardType: String,
    private val trackingExtra: String?
) : BaseFeedItem(trackingName = trackingName, trackingCardType = trackingCardType, trackingExtra = trackingExtra), Parcelable
