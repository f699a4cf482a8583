/*
 * Forwards errors and messages to the one ErrorReporter given to setErrorTool; until one is set,
 * nothing is reported. Non-fatal logging drops cancellations and domain errors whose reason is
 * NoNetwork. Fatal logging rethrows after reporting when rethrow is enabled.
 */
package seek.base.common.utils

import java.util.concurrent.CancellationException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason

object ErrorLogger {

  private var errorTool: ErrorReporter? = null
  private var rethrowEnabled: Boolean = false

  fun setErrorTool(errorTool: ErrorReporter) {
    this.errorTool = errorTool
  }

  fun logNonFatal(throwable: Throwable, detailedMessage: String = "")  {
    if (throwable is CancellationException) return // ignore this
    
    val reportNow = when(throwable) {
      is DomainException ->
        throwable.errorReason !is ErrorReason.NoNetwork
      else ->
        true
    }

    if (!reportNow) return

    // A domain error logged with a blank message is reported with its error reason as the message,
    // so the report still carries context.
    if (detailedMessage.isBlank() && throwable is DomainException) {
      errorTool?.reportException(throwable, throwable.errorReason.toString())
    } else {
      errorTool?.reportException(throwable, detailedMessage)
    }
  }

  fun logFatal(throwable: Throwable, detailedMessage: String = "") {
    errorTool?.reportFatal(throwable, detailedMessage)
    if (rethrowEnabled) {
      throw throwable
    }
  }

  fun logMessage(message: String, detailedMessage: String = "") {
    errorTool?.logMessage(message, detailedMessage)
  }

  fun setRethrowEnabled(enabled: Boolean) {
    rethrowEnabled = enabled
  }
}
