/*
 * Navigation context for the report-ad flow that keeps an Android Context and a coroutine scope
 * private.
 */
package app.reportad

import android.content.Context
import app.navigation.NavigationContext
import kotlinx.coroutines.CoroutineScope

internal class ReportAdContext(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) : NavigationContext
