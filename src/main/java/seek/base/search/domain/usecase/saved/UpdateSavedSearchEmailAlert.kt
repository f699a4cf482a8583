/*
 * Turns an email-alert change for one saved search into a repository mutation. The input's id and
 * allowEmailAlert flag go into UpdateSavedSearchEmailData, which is wrapped as
 * MutateSavedSearchesInput.Update and passed to the mutable repository's update inside
 * withSeekDispatcher.
 */
package seek.base.search.domain.usecase.saved

import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.search.domain.model.saved.GetSavedSearchesResult
import seek.base.search.domain.model.saved.MutateSavedSearchesInput
import seek.base.search.domain.model.saved.UpdateSavedSearchEmailInput
import seek.base.search.domain.model.saved.events.UpdateSavedSearchEmailData

class UpdateSavedSearchEmailAlert(
    private val savedSearchesRepository: MutableRepository<GetSavedSearchesResult, MutateSavedSearchesInput>,
) {
    suspend fun perform(param: UpdateSavedSearchEmailInput): Unit =
        withSeekDispatcher {
            // Arguments are positional, so id stays first and the alert flag second to match the
            // constructor's order.
            val update = MutateSavedSearchesInput.Update(
                UpdateSavedSearchEmailData(
                    param.id,
                    param.allowEmailAlert,
                )
            )

            savedSearchesRepository.update(update)
        }
}
