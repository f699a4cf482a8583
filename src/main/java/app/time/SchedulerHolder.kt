package app.time

import I4.p

/**
 * Keeps the scheduler private and exposes no accessor or behaviour.
 */
class SchedulerHolder(private val scheduler: p)
