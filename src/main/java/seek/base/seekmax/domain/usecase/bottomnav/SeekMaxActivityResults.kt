package seek.base.seekmax.domain.usecase.bottomnav

import activityresult.ActivityResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The latest result a learning screen left for the career hub (one for the app). */
class SeekMaxActivityResults {
    val latest = MutableStateFlow<ActivityResult>(ActivityResult.Cleared)
}

class GetSeekMaxActivityResult(private val results: SeekMaxActivityResults) {
    fun execute(): Flow<ActivityResult> = results.latest
}

class SetSeekMaxActivityResult(private val results: SeekMaxActivityResults) {
    fun execute(result: ActivityResult) {
        results.latest.value = result
    }
}
