package activityresult

/** What a learning screen left for the career hub when it closed; Cleared once the hub has shown it. */
interface ActivityResult {
    data object Cleared : ActivityResult
}
