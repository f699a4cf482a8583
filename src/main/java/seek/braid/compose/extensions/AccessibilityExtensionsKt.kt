/*
 * Reports whether accessibility is on and at least one enabled service gives spoken feedback, such
 * as a screen reader.
 */
package seek.braid.compose.extensions

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

fun Context.isAccessibilityEnabled(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE)
            as AccessibilityManager

    return accessibilityManager.isEnabled && accessibilityManager
        .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
}
