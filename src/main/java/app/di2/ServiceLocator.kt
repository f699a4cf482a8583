package app.di2

import container.DependencyContainer
import parameters.DefinitionParameters
import platform.ContainerPlatform
import app.qualifier.Qualifier

object ServiceLocator {
	@JvmOverloads
	@JvmStatic
	fun <T> get(clazz: Class<*>, qualifier: Qualifier? = null, parameters: (() -> DefinitionParameters)? = null): T =
		getContainer().get(clazz.kotlin, qualifier, parameters)

	/**
	 * The container is looked up on every call and never cached here.
	 */
	@JvmStatic
	fun getContainer(): DependencyContainer = ContainerPlatform.context().get()

	/**
	 * Resolution waits until the first read of value. SYNCHRONIZED makes concurrent first reads
	 * resolve only once and share that instance.
	 */
	@JvmOverloads
	@JvmStatic
	fun <T> inject(clazz: Class<*>, qualifier: Qualifier? = null, parameters: (() -> DefinitionParameters)? = null): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		resolveInstance(clazz, qualifier, parameters)
	}

	private fun <T> resolveInstance(clazz: Class<*>, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): T =
		get(clazz, qualifier, parameters)
}
