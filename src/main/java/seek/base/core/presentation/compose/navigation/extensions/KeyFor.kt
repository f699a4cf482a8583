package seek.base.core.presentation.compose.navigation.extensions

import kotlin.reflect.KClass

/**
 * The key a screen's saved state holds the [clazz] result under (see SavedStateResults).
 */
fun keyFor(clazz: KClass<*>): String = "nav_result:" + clazz.java.name
