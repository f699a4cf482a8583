package app.di.scope

import di.definition.BeanRegistration
import di.ext.ClassNameResolver
import kotlin.reflect.KClass

/**
 * Adds [clazz] to the definition's secondary types and registers the same factory under
 * `"{target}:{factory.beanDefinition.qualifier}:{factory.beanDefinition.scopeQualifier}"`.
 */
fun <S : Any> BeanRegistration<out S>.registerScopeClass(
    clazz: KClass<S>,
): BeanRegistration<out S> {
    factory.beanDefinition.secondaryTypes += clazz
    val targetName = ClassNameResolver.resolve(clazz)
    // A null qualifier becomes an empty middle segment, so the key reads "target::scopeQualifier".
    val qualifierName = factory.beanDefinition.qualifier?.value ?: ""
    val scopeQualifierName = factory.beanDefinition.scopeQualifier
    val key = "$targetName:$qualifierName:$scopeQualifierName"
    // The same factory object is now reachable under this key as well as its primary registration.
    module.registerFactory(key, factory)
    return this
}

/**
 * Variant that adds all [classes] to the secondary types and registers one `"{target}:{q}:{sq}"`
 * key per element of [classes]. Each key dispatches to the same factory.
 */
fun BeanRegistration<*>.registerScopeClasses(
    classes: Array<out KClass<*>>,
): BeanRegistration<*> {
    // All classes join the secondary types before any key is registered; an empty array registers
    // nothing.
    factory.beanDefinition.secondaryTypes += classes
    for (clazz in classes) {
        val targetName = ClassNameResolver.resolve(clazz)
        val qualifierName = factory.beanDefinition.qualifier?.value ?: ""
        val scopeQualifierName = factory.beanDefinition.scopeQualifier
        val key = "$targetName:$qualifierName:$scopeQualifierName"
        // Qualifier parts are identical for every element, so keys differ only by target name.
        module.registerFactory(key, factory)
    }
    return this
}
