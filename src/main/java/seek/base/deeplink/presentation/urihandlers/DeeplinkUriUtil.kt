/*
 * Look up a query parameter or a Bundle string by name, ignoring case. The first key in iteration
 * order that matches wins, even when several keys differ only by case.
 */
package seek.base.deeplink.presentation.urihandlers

import android.net.Uri
import android.os.Bundle

fun Uri.findQueryParameter(name: String): String? = findQueryParameterIgnoreCase(name)

fun Bundle.findExtraString(name: String): String? = findExtraStringIgnoreCase(name)

private fun Uri.findQueryParameterIgnoreCase(name: String): String? {
    return queryParameterNames
        .firstOrNull { it.equals(name, ignoreCase = true) }
        ?.let { getQueryParameter(it) }
}

/**
 * Returns null when no key matches or when the matched value is not a String.
 */
private fun Bundle.findExtraStringIgnoreCase(name: String): String? {
    return keySet()
        .firstOrNull { it.equals(name, ignoreCase = true) }
        ?.let { getString(it) }
}
