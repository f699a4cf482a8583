/*
 * Wraps an RxJava Scheduler privately; the class exposes no members.
 */
package app.time

import io.reactivex.rxjava3.core.Scheduler

class SchedulerHolder(private val scheduler: Scheduler)
