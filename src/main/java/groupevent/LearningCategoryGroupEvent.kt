package groupevent

/**
 * What a learning category group's header reports.
 */
sealed interface LearningCategoryGroupEvent
