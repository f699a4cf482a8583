/*
 * Applies an optional Compose background color to a WebView as ARGB, and turns on dark mode with
 * that color only when supportsDarkMode is true.
 */
package app.navigation2

import android.webkit.WebView

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import seek.base.core.presentation.ui.webview.enableDarkMode

fun WebView.composeBackgroundColor(backgroundColor: Color?, supportsDarkMode: Boolean?) {
    backgroundColor?.let {
        setBackgroundColor(it.toArgb())
    }

    if (supportsDarkMode == true) {
        enableDarkMode(this, backgroundColor?.toArgb())
    }
}
