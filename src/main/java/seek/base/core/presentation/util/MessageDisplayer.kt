package seek.base.core.presentation.util

import seek.base.core.presentation.extension.StringOrRes

/**
 * Shows a short message to the user (a data-binding screen's confirmation, e.g. "added").
 */
interface MessageDisplayer {
    fun showMessage(message: StringOrRes)
}
