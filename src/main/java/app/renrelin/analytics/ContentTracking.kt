package app.renrelin.analytics

/**
 * The career hub's page sections, as tracking events name them.
 */
object ContentTracking {

    enum class PageSection(private val trackingValue: String) {
        SKILLS("skills");

        fun toTrackingValue(): String = trackingValue
    }

    @Suppress("EnumEntryName")
    enum class RenreLinPages(private val value: String) {
        feed("feed");

        fun trackingValue(): String = value
    }

    /** The career hub's sections, as the cards-viewed events report them. */
    object RenreLin {
        object Community {
            fun value(): String = "community"
        }
    }
}
