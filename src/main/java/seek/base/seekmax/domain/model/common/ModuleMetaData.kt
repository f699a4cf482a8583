package seek.base.seekmax.domain.model.common

import java.io.Serializable

/**
 * Where a module comes from (its content source).
 */
data class ModuleMetaData(
    val source: String?,
) : Serializable
