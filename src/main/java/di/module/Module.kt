/*
 * Holds one dependency-injection module: its definitions, an index of instance factories, its
 * scope qualifiers and its included modules. A module's identity is a UUID created per instance,
 * so equals and hashCode compare that id and never the contents. The index methods build a
 * "type:qualifier:scope" key for each type and store the factory through registerFactory. For a
 * type com.x.Foo with no qualifier, the key is "com.x.Foo::" followed by the scope qualifier's
 * string form.
 */
package di.module

import org.koin.core.definition.Definition
import org.koin.core.instance.InstanceFactory
import org.koin.ext.getFullName
import app.di.scope.ScopeModulePair
import app.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools as PlatformTools
import org.koin.mp.generateId as newUuid

class Module(val createdAtStart: Boolean = false) {
    private val moduleId = PlatformTools.newUuid()
    var definitions = linkedSetOf<Definition<*>>()
        private set
    val factories = linkedMapOf<String, InstanceFactory<*>>()
    val scopes = linkedSetOf<Qualifier>()
    val includedModules = mutableListOf<Module>()

    /**
     * Two modules with identical contents are still unequal, because each instance generates its
     * own moduleId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Module) return false

        return moduleId == other.moduleId
    }

    /**
     * Appends in the given order without removing duplicates; flattenModules drops repeated
     * modules later.
     */
    fun includeModules(vararg module: Module) {
        includedModules.addAll(module.toList())
    }

    fun indexPrimaryType(instanceFactory: InstanceFactory<*>) {
        with(instanceFactory.beanDefinition) {
            val mapping = "${primaryType.getFullName()}:${qualifier?.value ?: ""}:$scopeQualifier"
            registerFactory(mapping, instanceFactory)
        }
    }

    /**
     * Each secondary type gets its own key that points to the same factory, so the instance can be
     * looked up by any of its types.
     */
    fun indexSecondaryTypes(instanceFactory: InstanceFactory<*>) {
        with(instanceFactory.beanDefinition) {
            secondaryTypes.forEach { clazz ->
                val mapping = "${clazz.getFullName()}:${qualifier?.value ?: ""}:$scopeQualifier"
                registerFactory(mapping, instanceFactory)
            }
        }
    }

    override fun hashCode(): Int = moduleId.hashCode()
    /**
     * Returns a two-element list and does not merge the modules' contents.
     */
    operator fun plus(module: Module): List<Module> = listOf(this, module)

    fun addDefinition(definition: Definition<*>) {
        definitions.add(definition)
    }

    @PublishedApi
    internal fun registerFactory(mapping: String, factory: InstanceFactory<*>) {
        // A plain map put: a second factory under the same mapping replaces the first one without
        // any error.
        factories[mapping] = factory
    }

    /**
     * The caller's block runs against this module before the qualifier is recorded; the set
     * ignores a qualifier that is already present.
     */
    fun scope(qualifier: Qualifier, scopeSet: ScopeModulePair.() -> Unit) {
        scopeSet.invoke(ScopeModulePair(qualifier, this))
        scopes.add(qualifier)
    }
}
