package seek.base.apply.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.apply.domain.model.profile.ApplyReferenceCheck
import seek.base.common.repository.MutableRepository

/**
 * The reference check chosen for the application in progress and the one saved with the last
 * application sent, as a pair (chosen, saved). Saving one ends the choice.
 */
internal class ApplyReferenceCheckRepository :
    MutableRepository<Pair<ApplyReferenceCheck?, ApplyReferenceCheck?>, ApplyReferenceCheck> {

    private val checks = MutableStateFlow<Pair<ApplyReferenceCheck?, ApplyReferenceCheck?>>(null to null)

    override fun streamFlow(): Flow<Pair<ApplyReferenceCheck?, ApplyReferenceCheck?>> = checks

    override suspend fun update(delta: ApplyReferenceCheck?) {
        when (delta) {
            is ApplyReferenceCheck.InProgress -> checks.value = delta to checks.value.second
            is ApplyReferenceCheck.Saved -> checks.value = null to delta
            null -> Unit
        }
    }
}
