/*
 * Turns a StringOrRes into display text from a Context, Resources, or the composition's
 * LocalResources; all three paths end in the Resources overload.
 */
package app.navigation2

import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources

import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource

/**
 * @deprecated  Please use StringOrRes.resolve(resources: Resources) instead
 */
@Deprecated("Please use StringOrRes.resolve(resources: Resources) instead")
fun StringOrRes.resolve(context: Context): String {
    // Only delegates to the Resources overload.
    return resolve(context.resources)
}

fun StringOrRes.resolve(resources: Resources): String {
    // Simple strings return their value and plain resources go to getString. In parameterized
    // strings, any argument that is itself a StringOrRes is first resolved recursively, so nested
    // text is formatted in. Plural arguments are passed as they are, and quantity only picks the
    // plural form.
    return when (this) {
        is SimpleString -> value
        is StringResource -> resources.getString(resId)
        is ParameterizedStringResource ->
            resources.getString(
                resId,
                *args.map { if (it is StringOrRes) it.resolve(resources) else it }.toTypedArray(),
            )

        is ParameterizedPluralStringResource ->
            resources.getQuantityString(
                resId,
                quantity,
                *args.toTypedArray()
            )
    }
}

@Composable
fun StringOrRes.resolve(): String {
    // Reads LocalResources, so the text follows the composition's current resources.
    return resolve(resources = LocalResources.current)
}
