package seek.base.profileshared.domain.model

/**
 * A profile as the profile repositories hand it out: the whole candidate profile or the part one
 * repository loads (such as the personal details).
 */
interface Profile
