/*
 * Parcelable set of three outcomes: Discard, Delete, or Error carrying an ErrorReason.
 */
package app.navigation.actions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason

sealed class ReportReasonAction : Parcelable {
  @Parcelize
  data object Discard : ReportReasonAction()

  @Parcelize
  data object Delete : ReportReasonAction()

  /**
   * Only this case holds data; the other two are singletons.
   */
  @Parcelize
  data class Error(
    val errorReason: ErrorReason,
  ) : ReportReasonAction()
}
