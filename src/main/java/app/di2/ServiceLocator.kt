/*
 * Looks up dependencies in the default Koin context, with static overloads so Java callers can use
 * it too. get resolves at once, while inject returns a Lazy whose initializer calls
 * resolveInstance and then get, so the container is fetched only on first access.
 */
package app.di2

import org.koin.core.Koin as DependencyContainer
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools as ContainerPlatform

object ServiceLocator {
	@JvmOverloads
	@JvmStatic
	fun <T> get(clazz: Class<*>, qualifier: Qualifier? = null, parameters: (() -> DefinitionParameters)? = null): T =
		getContainer().get(clazz.kotlin, qualifier, parameters)

	@JvmStatic
	fun getContainer(): DependencyContainer = ContainerPlatform.defaultContext().get()

	@JvmOverloads
	@JvmStatic
	fun <T> inject(clazz: Class<*>, qualifier: Qualifier? = null, parameters: (() -> DefinitionParameters)? = null): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		resolveInstance(clazz, qualifier, parameters)
	}

	private fun <T> resolveInstance(clazz: Class<*>, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): T =
		get(clazz, qualifier, parameters)
}
