package seek.base.core.presentation.tracking.control

/**
 * Hands out a fresh [ClickEventBuilder] each time one is asked for.
 */
fun interface ClickEventBuilderSource {
    fun getClickEventBuilder(): ClickEventBuilder
}

fun clickEventBuilderSource(builder: () -> ClickEventBuilder): ClickEventBuilderSource =
    ClickEventBuilderSource(builder)
