package device

import android.os.Build

/**
 * The device's model name, e.g. "Pixel 8".
 */
fun deviceModel(): String = Build.MODEL
