package seek.base.common.domain.di

/**
 * Koin qualifiers (`named(CoroutineScopes.X)`) of the shared coroutine scopes.
 */
enum class CoroutineScopes {
    /** Lives as long as the app process: work that must outlast any screen. */
    SeekApplicationCoroutineScope,
}
