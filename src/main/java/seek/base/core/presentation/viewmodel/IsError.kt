/*
 * Error states that carry an illustration, a title and a message for display. Details defaults to
 * the internal-error texts and NoNetwork presets the no-network ones.
 */
package seek.base.core.presentation.viewmodel

import app.illustrations.IllustrationRegistry
import java.util.Objects
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.braid.compose.components.ThemedDrawables

sealed class IsError(
    val imageRes: ThemedDrawables,
    val title: StringOrRes,
    val message: StringOrRes,
) : ViewModelState() {

    open class Details(
        imageRes: ThemedDrawables = IllustrationRegistry.tools,
        title: StringOrRes = StringResource(R.string.err_internal_title),
        message: StringOrRes = StringResource(R.string.err_internal_message),
    ) : IsError(imageRes, title, message)

    class NoNetwork : Details(
        imageRes = IllustrationRegistry.connecting,
        title = StringResource(R.string.err_no_network_title),
        message = StringResource(R.string.err_no_network_message)
    )

    /**
     * Equality compares only the three fields, so NoNetwork() equals a Details built with the same
     * values, and other must be a Details.
     */
    override fun equals(other: Any?): Boolean =
        other is Details && imageRes == other.imageRes && title == other.title && message == other.message

    override fun hashCode(): Int =
        Objects.hash(imageRes, title, message)
}
