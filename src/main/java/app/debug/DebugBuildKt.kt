/*
 * Checks the debuggable flag; infix and binds tighter than !=, so masking happens first.
 */
package app.debug

import android.app.Application
import android.content.pm.ApplicationInfo

fun Application.isDebuggableBuild() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
