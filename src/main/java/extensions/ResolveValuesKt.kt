package extensions

import android.content.Context
import app.navigation2.resolve
import seek.base.core.presentation.extension.StringOrRes

/**
 * The map with each text value (StringOrRes) resolved with [context]'s resources; other values
 * stay as they are.
 */
fun Map<String, Any?>.resolveValues(context: Context): Map<String, Any?> =
    mapValues { (_, value) -> if (value is StringOrRes) value.resolve(context.resources) else value }
