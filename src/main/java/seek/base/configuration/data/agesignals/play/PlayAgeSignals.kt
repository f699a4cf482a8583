package seek.base.configuration.data.agesignals.play

import P2.a_2
import P2.c_2
import P2.d_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.agesignals.AgeSignalsException
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.model.ServerError
import seek.base.common.utils.ErrorLogger
import seek.base.configuration.data.agesignals.AgeSignalSource
import seek.base.configuration.domain.model.AgeSignalResult

public class PlayAgeSignals(
    private val exceptionHandler: ErrorLogger,
    private val manager: a_2
) : AgeSignalSource {

    override fun check(
        onFailure: (DomainException) -> Unit,
        onSuccess: (AgeSignalResult) -> Unit
    ) {
        val request = c_2.a().a()

        manager.a(request)
            .addOnFailureListener { throwable ->
                val exception = when (throwable) {
                    is AgeSignalsException -> {
                        // Only AgeSignalsException carries a numeric code: -3 becomes NoNetwork,
                        // and any other code keeps its number and message in the ServerError.
                        if (throwable.a() == -3) {
                            DomainException(ErrorReason.NoNetwork)
                        } else {
                            DomainException(
                                ErrorReason.Errored(
                                    ServerError(
                                        throwable.a().toString(),
                                        throwable.message,
                                        null
                                    )
                                )
                            )
                        }
                    }
                    else -> DomainException(ErrorReason.Errored())
                }
                // Every failure is logged as non-fatal before the caller hears of it; other
                // exception types lose their details.
                exceptionHandler.logNonFatal(exception)
                onFailure(exception)
            }
            .addOnSuccessListener(
                OnSuccessListener<d_2> { response ->
                    // Maps the reported user status code to a result
                    val status = response.f()
                    // Statuses 0 and 5 count as verified, 4 as unknown, and 1 to 3 or any unlisted
                    // code as not allowed.
                    val result = when (status) {
                        0, 5 -> AgeSignalResult.VERIFIED

                        4 -> AgeSignalResult.UNKNOWN

                        1, 2, 3 -> AgeSignalResult.NOT_ALLOWED

                        // A null status means the check does not apply, not a denial.
                        null -> AgeSignalResult.NOT_APPLICABLE
                        else -> AgeSignalResult.NOT_ALLOWED
                    }

                    onSuccess(result)
                }
            )
    }
}
