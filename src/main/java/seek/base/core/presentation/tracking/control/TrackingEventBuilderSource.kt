package seek.base.core.presentation.tracking.control

/**
 * Hands out a fresh [ClickEventBuilder] for a tracked interaction (a toggle, a selection).
 */
fun interface TrackingEventBuilderSource {
    fun getEventBuilder(): ClickEventBuilder
}

fun eventBuilderSourceOf(builder: () -> ClickEventBuilder): TrackingEventBuilderSource =
    TrackingEventBuilderSource(builder)
