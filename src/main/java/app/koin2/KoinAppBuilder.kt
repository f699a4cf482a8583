/*
 * Wraps a new KoinApp behind a private constructor and loads modules into it, timing the load when
 * the logger is at DEBUG or INFO. withModules never creates eager instances, so call
 * createEagerInstances after the modules are loaded.
 */
package app.koin2

import di.module.Module
import kotlin.time.measureTimedValue
import org.koin.core.logger.Level

class KoinAppBuilder private constructor() {

    companion object {
        fun create(): KoinAppBuilder {
            return KoinAppBuilder()
        }
    }

    private val koinApp = KoinApp()

    /**
     * Allow definitions override
     */
    private var allowOverride: Boolean = true

    /**
     * Declare new Koin Modules
     * @param modules Modules to load
     */
    fun withModules(modules: List<Module>): KoinAppBuilder {
        // At DEBUG or INFO the load is timed, and the count is logged. The count is read from the
        // registry after loading, not from the modules passed in. At higher levels the modules are
        // loaded without timing.
        if (koinApp.getLogger().level <= Level.INFO) {
            val timedValue = measureTimedValue {
                applyModules(modules)
            }
            val duration = timedValue.duration
            val size = koinApp.getInstanceRegistry().count()
            koinApp.getLogger().log(Level.INFO, "Started $size definitions in ${TimeFormat.format(duration)} ms")
        } else {
            applyModules(modules)
        }
        return this
    }

    private fun applyModules(modules: List<Module>) {
        // allowOverride is never reassigned in this class, so these loads always allow override.
        koinApp.loadModules(modules, allowOverride, createEagerInstances = false)
    }

    /**
     * Create eagers instances defined in loaded modules
     */
    fun createEagerInstances() {
        koinApp.createEagerInstances()
    }

    fun getKoinApp() = koinApp
}
