package app

import java.lang.reflect.Method
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication

/**
 * Robolectric uses this in place of SeekApplication in tests: each test starts the app, and so Koin,
 * afresh, so Koin is stopped after each test.
 */
class TestSeekApplication : SeekApplication(), TestLifecycleApplication {
  override fun beforeTest(method: Method?) = Unit
  override fun prepareTest(test: Any?) = Unit
  override fun afterTest(method: Method?) {
    stopKoin()
  }
}
