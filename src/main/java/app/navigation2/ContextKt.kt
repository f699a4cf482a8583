/*
 * Answers context questions: the Activity behind a wrapped Context, the app-wide night mode as a
 * ThemeSetting, and the night mode of a context's current configuration.
 */
package app.navigation2

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper

import androidx.appcompat.app.AppCompatDelegate

import seek.base.common.enums.ThemeSetting

/**
 * Follows baseContext through both platform and AppCompat ContextThemeWrapper layers until it
 * finds an Activity; any other Context, such as an Application, yields null.
 */
tailrec fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextThemeWrapper -> baseContext?.findActivity()
        is androidx.appcompat.view.ContextThemeWrapper -> baseContext?.findActivity()
        else -> null
    }
}

fun getThemeSetting(): ThemeSetting {
    // Reads the process-wide AppCompatDelegate default rather than a per-activity mode, so
    // follow-system, auto-battery and unspecified all become SystemDefault.
    return when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_NO -> ThemeSetting.Light
        AppCompatDelegate.MODE_NIGHT_YES -> ThemeSetting.Dark
        else -> ThemeSetting.SystemDefault
    }
}

fun Context?.getUiNightMode(): Boolean? {
    // Masks uiMode down to its night bits; a null context, missing resources or
    // UI_MODE_NIGHT_UNDEFINED give null.
    return when (this?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        else -> null
    }
}
