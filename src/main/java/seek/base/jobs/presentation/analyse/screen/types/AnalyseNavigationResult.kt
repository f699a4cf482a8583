/*
 * Returns a nullable result code and a toast string resource as a picker result.
 */
package seek.base.jobs.presentation.analyse.screen.types

import androidx.annotation.StringRes
import navresult.PickerResultBase

data class AnalyseNavigationResult(
    val resultCode: String?,
    @StringRes val toastMessage: Int,
) : PickerResultBase
