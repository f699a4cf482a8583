package repository

/**
 * The source of the app's core data.
 */
interface CoreRepository
