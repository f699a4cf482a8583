package seekmax

/**
 * What a learning link reports it opened: [AldaRel] a learning category, by its name.
 */
sealed class TrackingEvent {
    data class AldaRel(val categoryName: String) : TrackingEvent()
}
