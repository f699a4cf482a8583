/*
 * Supplies module helpers: one throws DefinitionOverrideException naming a definition and its key,
 * and flattenModules collects every reachable module exactly once.
 */
package di.module

import org.koin.core.instance.InstanceFactory
import org.koin.core.error.DefinitionOverrideException

@PublishedApi
internal fun throwDefinitionOverride(
    factory: InstanceFactory<*>,
    mapping: String,
): Nothing =
    throw DefinitionOverrideException(
        "Already existing definition for ${factory.beanDefinition} at $mapping",
    )

internal fun flattenModules(modules: List<Module>): Set<Module> {
    val flatten = linkedSetOf<Module>()
    // The list is reversed so that removeLast pops the first module first: [A, B] becomes a stack
    // [B, A], and A is visited first.
    val stack = ArrayDeque(modules.asReversed())
    while (stack.isNotEmpty()) {
        val module = stack.removeLast()
        // add returns false for a module already seen, so cycles and shared includes end the walk.
        if (flatten.add(module)) {
            for (included in module.includedModules) {
                if (included !in flatten) {
                    stack.add(included)
                }
            }
        }
    }
    return flatten
}
