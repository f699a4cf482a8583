/*
 * Declares callbacks for reporting learning-category and module actions; callers supply tracking
 * strings, identifiers and flags, and implementers decide how to record them.
 */
package app.renrelin.analytics

interface LearningTrackingListener {
    fun onLearningCategoryAction(
        learningCategoryTrackingString: String,
        actionOrigin: String,
        threadId: String,
        isImageUploaded: Boolean,
    )

    fun onModuleAction(
        moduleId: String,
        isEpisodic: Boolean,
        categoryTrackingString: String,
        actionOrigin: String,
        listingPosition: Int,
    )
}
