/*
 * A closed set of singleton reasons, so a when over it needs no else.
 */
package seek.base.home.domain.model.homefeed

sealed interface HomeFeedEmptyReason {
    data object Preference : HomeFeedEmptyReason
    data object Job : HomeFeedEmptyReason
}
