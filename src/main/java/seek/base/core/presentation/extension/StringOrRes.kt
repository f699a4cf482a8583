package seek.base.core.presentation.extension

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Text that is either given as is or read from string resources (see app.navigation2.resolve).
 */
sealed class StringOrRes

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
