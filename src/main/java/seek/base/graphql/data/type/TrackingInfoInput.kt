package seek.base.graphql.data.type

/**
 * The tracking input of the profile confirm/reject mutations. No caller sets a field of it: the
 * inputs that carry it leave it Absent, so it is written as an empty object when Present.
 */
public class TrackingInfoInput
