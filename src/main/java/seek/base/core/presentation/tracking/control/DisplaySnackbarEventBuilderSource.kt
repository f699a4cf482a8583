package seek.base.core.presentation.tracking.control

/**
 * Gives the snackbar event builder for a snackbar with the given [title].
 */
interface DisplaySnackbarEventBuilderSource {
    fun createDisplaySnackbarEventBuilder(title: String?): DisplaySnackbarEventBuilder
}
