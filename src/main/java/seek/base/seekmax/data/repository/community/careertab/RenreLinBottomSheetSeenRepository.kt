package seek.base.seekmax.data.repository.community.careertab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.common.repository.SeenRepository

/** Whether the career tab's bottom sheet has been seen, kept while the app runs. */
class RenreLinBottomSheetSeenRepository : SeenRepository<Boolean, Boolean> {
    private val seen = MutableStateFlow(false)

    override fun getSeenFlow(): Flow<Boolean> = seen

    override suspend fun setSeen(delta: Boolean) {
        seen.value = delta
    }
}
