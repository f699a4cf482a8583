package repository

/**
 * The source of the profile's suggestions (role titles, schools, skills, languages, licences,
 * locations, right-to-work countries).
 */
interface SuggestionsRepositoryContract
