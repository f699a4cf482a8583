/*
 * Models video player events as a closed set of parcelable singleton objects, each holding the
 * fixed text reported as its analytics tracking value.
 */
package app.renrelin.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over PlayerAction can cover every case without an else branch.
 */
sealed class PlayerAction(val trackingValue: String): Parcelable {
    @Parcelize
    data object ContinuePlayVideo: PlayerAction(trackingValue = "continue play video")
    @Parcelize
    data object BackToPreviousPage: PlayerAction(trackingValue = "back to previous page")
    @Parcelize
    data object PauseVideo: PlayerAction(trackingValue = "pause video")
    @Parcelize
    data object ForwardVideo: PlayerAction(trackingValue = "forward video")
    @Parcelize
    data object BackwardVideo: PlayerAction(trackingValue = "backward video")
    @Parcelize
    data object VideoComplete: PlayerAction(trackingValue = "video complete")
    @Parcelize
    data object TapToPlayOnModuleScreen: PlayerAction(trackingValue = "tap to play on module screen")
}
