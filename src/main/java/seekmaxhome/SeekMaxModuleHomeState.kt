package seekmaxhome

/**
 * A module as its rail card shows it: its ids and type, its text, its status and category, and
 * whether the viewer bookmarked it.
 */
interface SeekMaxModuleHomeState {
    fun seekMaxUuid(): String
    fun rowContent(): String
    fun seekMaxId(): String
    fun seekMaxType(): String
    fun status(): String?
    fun category(): String?
    fun isBookmarked(): Boolean
}
