package stringresources

import androidx.compose.runtime.Composable
import seek.base.core.presentation.extension.StringOrRes
import app.navigation2.resolve

/** The text this stands for, in the current locale. */
@Composable
fun StringOrRes.asString(): String = resolve()
