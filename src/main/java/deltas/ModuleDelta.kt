package deltas

/**
 * A change made elsewhere in the app to a module a learning list holds: its bookmark was added or
 * removed.
 */
sealed class ModuleDelta {
    data class Updated(val moduleId: String, val bookmarked: Boolean) : ModuleDelta()
}
