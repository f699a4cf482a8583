package usecase

import kotlinx.coroutines.flow.Flow

/**
 * Whether a tooltip is to be shown now, as it changes.
 */
interface ShouldShowTooltipUseCase {
    fun streamFlow(): Flow<Boolean>
}
