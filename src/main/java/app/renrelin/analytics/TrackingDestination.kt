/*
 * Unlike the other destination hierarchies here, this one is not Parcelable and holds a single
 * case.
 */
package app.renrelin.analytics

sealed class TrackingDestination(val trackingValue: String) {
    data object RenreLin
        : TrackingDestination(trackingValue = "career hub")
}
