/*
 * Keeps one logger and four registries, each built with a reference back to this object, and sends
 * lookups and module loading through them. Lookups go to the root scope of the scope registry.
 * Loading flattens the given modules, passes the same list to the instance store and then to the
 * scope registry, and can end by creating eager instances.
 */
package app.koin2

import app.di.InstanceRegistry
import app.qualifier.Qualifier
import di.module.Module
import di.module.flattenModules
import kotlin.reflect.KClass
import kotlin.time.TimeSource

class KoinApp {
    /**
     * Starts as a PrintLogger and is never reassigned in this class, so every message logged here
     * and through getLogger goes to it.
     */
    private var logger: Logger = PrintLogger()

    private val instanceRegistry = InstanceStore(koin = this)
    private val scopeRegistry = ScopeRegistry(koin = this)
    private val propertyRegistry = PropertyRegistry(koin = this)
    private val sourceRegistry = InstanceRegistry(koin = this)

    fun getLogger(): Logger {
        return logger
    }
    fun getScopeRegistry(): ScopeRegistry {
        return scopeRegistry
    }

    fun getScope(scopeId: String): ComponentScope {
        return scopeRegistry.getScope(scopeId)
    }
    fun getOrCreateScope(
        scopeId: String,
        qualifier: Qualifier,
        source: Any?
    ): ComponentScope {
        return scopeRegistry.getOrCreateScope(scopeId, qualifier, source)
    }

    fun getInstanceRegistry(): InstanceStore {
        return instanceRegistry
    }

    /**
     * Always resolves from the root scope and passes the qualifier and the lazy parameter supplier
     * through unchanged; use getScope or getOrCreateScope to resolve inside another scope.
     */
    fun <T> get(clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): T {
        val viewModel = scopeRegistry.getRootScope().get<T>(clazz, qualifier, parameters)
        return viewModel
    }

    /**
     * Load modules into this Koin context
     *
     * @param allowOverride - if definition can override or not. Default is true, to disable override, use `allowOverride = false`
     * @param createEagerInstances - create eagers instances when loading new modules.  Default is false, to create eager instances, use `createEagerInstances = true`
     */
    fun loadModules(
        modules: List<Module>,
        allowOverride: Boolean = true,
        createEagerInstances: Boolean = false
    ) {
        // Both registries receive this one flattened list, so they work from the same set of
        // modules.
        val flatList = modules.flattenModules()

        instanceRegistry.loadModules(flatList, allowOverride)
        scopeRegistry.loadScopes(flatList)

        // Eager creation runs only after both registries have loaded this call's definitions.
        if (createEagerInstances) {
            this.createEagerInstances()
        }
    }

    fun createEagerInstances() {
        logger.display("Create eager instances ...")
        // The monotonic mark ignores wall-clock changes, so the logged duration covers only
        // createAllEagerInstances.
        val factory = TimeSource.Monotonic.markNow()
        instanceRegistry.createAllEagerInstances()
        val duration = factory.elapsedNow()
        logger.display("Created eager instances in ${TimeFormat.format(duration)} ms")
    }
}
