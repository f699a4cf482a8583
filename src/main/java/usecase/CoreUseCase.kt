package usecase

import repository.CoreRepository

/**
 * Reads the app's core data.
 */
class CoreUseCase(
    private val coreRepository: CoreRepository,
)
