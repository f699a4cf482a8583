/*
 * Lists three relevancy kinds as parcelable singletons, each exposing a fixed lowercase tracking
 * string.
 */
package app.renrelin.analytics

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Being sealed and Parcelable, a value can be passed in a bundle and matched exhaustively.
 */
@Parcelize
sealed class RelevancyDestination(val trackingValue: String) : Parcelable {
    @Parcelize
    data object KeywordAndBehaviourRelevancy
            : RelevancyDestination(trackingValue = "keyword and behaviour relevancy")

    @Parcelize
    data object RecentlyCreated
            : RelevancyDestination(trackingValue = "recently created")

    @Parcelize
    data object RecentlySaved
            : RelevancyDestination(trackingValue = "recently saved")
}
