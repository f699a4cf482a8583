/*
 * Declares a callback-based source that reports either a DomainException or an AgeSignalResult.
 */
package seek.base.configuration.data.agesignals

import seek.base.common.exception.DomainException
import seek.base.configuration.domain.model.AgeSignalResult

public interface AgeSignalSource {
    public fun check(onFailure: (DomainException) -> Unit, onSuccess: (AgeSignalResult) -> Unit)
}
