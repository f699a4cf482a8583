package presenters

/**
 * A presenter that may handle the back press itself; true when it did.
 */
interface BackPressHandler {
    fun handleBackPress(): Boolean
}
