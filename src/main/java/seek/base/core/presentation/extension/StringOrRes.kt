package seek.base.core.presentation.extension

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Text that is either given as is or read from string resources (see app.navigation2.resolve).
 * Serializable, so that an ErrorDetail holding it can be stored.
 */
sealed class StringOrRes : Serializable

data class SimpleString(val value: String) : StringOrRes()

data class StringResource(@StringRes val resId: Int) : StringOrRes()

/**
 * A format string resource; arguments that are themselves StringOrRes are resolved first.
 */
data class ParameterizedStringResource(@StringRes val resId: Int, val args: List<Any>) : StringOrRes()

data class ParameterizedPluralStringResource(
    @PluralsRes val resId: Int,
    val quantity: Int,
    val args: List<Any>,
) : StringOrRes()
