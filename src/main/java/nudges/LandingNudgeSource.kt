package nudges

import seek.base.common.repository.Repository

/**
 * A source of the nudges shown on the profile landing.
 */
interface LandingNudgeSource<T> : Repository<T>
