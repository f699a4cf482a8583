package seek.base.graphql.data.type

/**
 * The tracking input of jobDetails. No caller sets a field of it: JobDetailsRefetchQuery leaves it
 * Absent, so it is written as an empty object when Present.
 */
public class JobDetailsTrackingInput
