package validation

import cache.CachePolicy

/**
 * The rules a profile form's text is checked against.
 */
typealias ValidationRuleSet = CachePolicy
