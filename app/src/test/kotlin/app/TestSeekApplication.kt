package app

import appserver.AppServer
import java.lang.reflect.Method
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication

/**
 * Robolectric uses this in place of SeekApplication in tests: each test starts the app, and so Koin,
 * afresh, so Koin is stopped after each test. As with the start command, the app's servers and its
 * sign-in are the stand-in (started once), unless a test points app.server.url elsewhere.
 */
class TestSeekApplication : SeekApplication(), TestLifecycleApplication {
  override fun onCreate() {
    if (System.getProperty("app.server.url") == null) {
      System.setProperty("app.server.url", AppServer.start(0))
      System.setProperty("app.auth0.domain", AppServer.httpsUrl().removePrefix("https://"))
    }
    super.onCreate()
  }

  override fun beforeTest(method: Method?) = Unit
  override fun prepareTest(test: Any?) = Unit
  override fun afterTest(method: Method?) {
    stopKoin()
  }
}
