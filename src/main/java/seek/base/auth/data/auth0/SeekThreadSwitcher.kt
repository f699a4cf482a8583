package seek.base.auth.data.auth0

import android.os.Handler
import android.os.Looper
import com.auth0.android.request.internal.ThreadSwitcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Runs Auth0's callbacks on the main thread and its requests on the app's IO dispatcher.
 */
internal class SeekThreadSwitcher : ThreadSwitcher {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val background = Dispatchers.IO.asExecutor()

    override fun mainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    override fun backgroundThread(runnable: Runnable) {
        background.execute(runnable)
    }
}
