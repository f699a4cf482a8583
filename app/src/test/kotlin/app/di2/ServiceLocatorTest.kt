/*
 * Checks that ServiceLocator's Class-based get and inject reach the same Koin container the test
 * application started, by comparing their results with a direct GlobalContext lookup.
 */
package app.di2

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoDefinitionFoundException
import org.robolectric.RobolectricTestRunner
import seek.base.common.utils.ErrorReporter

@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {

    @Test
    fun javaStyleLookupsResolveFromTheStartedApp() {
        val reporter = GlobalContext.get().get<ErrorReporter>()
        // assertSame demands the very instance Koin returned, not just an equal one.
        assertSame(reporter, ServiceLocator.get<ErrorReporter>(ErrorReporter::class.java))
        val lazyReporter = ServiceLocator.inject<ErrorReporter>(ErrorReporter::class.java)
        // inject gives a Lazy, and reading value performs the lookup.
        assertSame(reporter, lazyReporter.value)
        // A type no module declares fails at lookup.
        try {
            ServiceLocator.get<ServiceLocatorTest>(ServiceLocatorTest::class.java)
            // This is reached only if the lookup returned something, and the catch below lets only
            // NoDefinitionFoundException through as a pass.
            throw AssertionError("resolved an undeclared type")
        } catch (expected: NoDefinitionFoundException) {
        }
    }
}
