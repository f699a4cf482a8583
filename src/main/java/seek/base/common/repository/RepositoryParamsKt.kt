/*
 * Wraps plain Kotlin values in the matching RepositoryParam subtype, so callers can write a
 * receiver-style call instead of a constructor.
 */
package seek.base.common.repository

// Extension functions to make creating RepositoryParam easier
fun String.toStringParam(): RepositoryParam.StringParam = RepositoryParam.StringParam(this)
fun Int.toIntParam(): RepositoryParam.IntParam = RepositoryParam.IntParam(this)
fun Boolean.toBooleanParam(): RepositoryParam.BooleanParam = RepositoryParam.BooleanParam(this)
fun <T> List<T>.toListParam(): RepositoryParam.ListParam<T> = RepositoryParam.ListParam(this)
/**
 * Only maps with String keys and non-null Any values qualify, and the result is typed
 * MapParam<String, Any>.
 */
fun Map<String, Any>.toMapParam(): RepositoryParam.MapParam<String, Any> =
    RepositoryParam.MapParam(this)
