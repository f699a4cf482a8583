/*
 * Implements AgeSignalSource on top of the Play age signals manager. Each check call sends one
 * request and maps the task's outcome through the listeners. Failures become DomainExceptions,
 * which are logged as non-fatal and then passed to onFailure. Successful responses are reduced to
 * an AgeSignalResult from the user status code and passed to onSuccess.
 */
package seek.base.configuration.data.agesignals.play

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.AgeSignalsManager
import com.google.android.play.agesignals.AgeSignalsRequest
import com.google.android.play.agesignals.AgeSignalsResult
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.model.ServerError
import seek.base.common.utils.ErrorLogger
import seek.base.configuration.data.agesignals.AgeSignalSource
import seek.base.configuration.domain.model.AgeSignalResult

public class PlayAgeSignals(
    private val exceptionHandler: ErrorLogger,
    private val manager: AgeSignalsManager
) : AgeSignalSource {

    override fun check(
        onFailure: (DomainException) -> Unit,
        onSuccess: (AgeSignalResult) -> Unit
    ) {
        // Default request, built with no options set.
        val request = AgeSignalsRequest.builder().build()

        manager.checkAgeSignals(request)
            .addOnFailureListener { throwable ->
                val exception = when (throwable) {
                    is AgeSignalsException -> {
                        // -3 is the only AgeSignalsException code mapped to NoNetwork. Any other
                        // code is kept as a ServerError holding the code as a string and the
                        // exception message. A throwable of any other type becomes a bare Errored
                        // with no detail.
                        if (throwable.errorCode == -3) {
                            DomainException(ErrorReason.NoNetwork)
                        } else {
                            DomainException(
                                ErrorReason.Errored(
                                    ServerError(
                                        throwable.errorCode.toString(),
                                        throwable.message,
                                        null
                                    )
                                )
                            )
                        }
                    }
                    else -> DomainException(ErrorReason.Errored())
                }
                // Logging runs before onFailure, so every failure, including NoNetwork, is
                // recorded before the caller sees it.
                exceptionHandler.logNonFatal(exception)
                onFailure(exception)
            }
            .addOnSuccessListener(
                OnSuccessListener<AgeSignalsResult> { response ->
                    // Maps the reported user status code to a result
                    val status = response.userStatus()
                    // Worked example: status 5 gives VERIFIED, status 4 gives UNKNOWN, and status
                    // 7 falls to the else branch and gives NOT_ALLOWED, like any code outside 0 to
                    // 5.
                    val result = when (status) {
                        0, 5 -> AgeSignalResult.VERIFIED

                        4 -> AgeSignalResult.UNKNOWN

                        1, 2, 3 -> AgeSignalResult.NOT_ALLOWED

                        // A null status gives NOT_APPLICABLE rather than a failure.
                        null -> AgeSignalResult.NOT_APPLICABLE
                        else -> AgeSignalResult.NOT_ALLOWED
                    }

                    // onSuccess always receives one of the four enum values chosen above.
                    onSuccess(result)
                }
            )
    }
}
