package seek.base.common.tracking

/**
 * A tracked screen view.
 */
interface Screen
