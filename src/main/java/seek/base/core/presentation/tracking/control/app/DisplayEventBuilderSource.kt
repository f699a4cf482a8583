package seek.base.core.presentation.tracking.control.app

/**
 * Hands out the [DisplayEventBuilder] for a view when it is displayed.
 */
interface DisplayEventBuilderSource {
    fun getDisplayEventBuilder(): DisplayEventBuilder
}
