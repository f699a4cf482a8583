package seek.base.seekmax.presentation.thread.create.screen.types

/**
 * What the user does while writing a new thread.
 */
sealed interface CreateThreadAction {
    /** The topic row: its topic is chosen on the choose-topic step. */
    data object TopicPressed : CreateThreadAction

    data class DescriptionChanged(val description: String) : CreateThreadAction

    data object PostPressed : CreateThreadAction
}
