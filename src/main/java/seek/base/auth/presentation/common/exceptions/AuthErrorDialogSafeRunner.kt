package seek.base.auth.presentation.common.exceptions

import androidx.appcompat.app.AlertDialog
import app.navigation2.resolve
import kotlin.coroutines.cancellation.CancellationException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.utils.ErrorLogger
import seek.base.core.presentation.R
import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.ui.dialog.ErrorDialogMapper

/**
 * Runs a sign-in step; a failure other than cancellation is logged and shown in an error dialog over
 * the screen in front instead of reaching the caller.
 */
class AuthErrorDialogSafeRunner(
    private val router: SeekRouter,
) {
    suspend fun runSafely(block: suspend () -> Unit) {
        try {
            block()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            ErrorLogger.logNonFatal(throwable)
            val reason = (throwable as? DomainException)?.errorReason ?: ErrorReason.Errored()
            val activity = router.currentActivity() ?: return
            AlertDialog.Builder(activity)
                .setTitle(ErrorDialogMapper.titleFor(reason).resolve(activity))
                .setMessage(ErrorDialogMapper.messageFor(reason).resolve(activity))
                .setPositiveButton(activity.getString(R.string.btn_ok), null)
                .show()
        }
    }
}
