/*
 * Builds the main-thread coroutine dispatcher once, when the file is initialized, from a handler
 * made asynchronous where the platform allows. Any exception during construction is caught by
 * runCatching and leaves mainDispatcher null, so every user must handle null.
 */
package app.main3

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

@JvmField
internal val mainDispatcher: HandlerDispatcher? = runCatching {
    val mainLooper = Looper.getMainLooper()
    val handler = createMainHandler(mainLooper, true)
    // kotlinx-coroutines-android keeps HandlerContext internal; asCoroutineDispatcher builds it.
    handler.asCoroutineDispatcher()
}.getOrNull()

// Builds an asynchronous handler when requested, falling back to a plain one if the
// hidden constructor is unavailable.
fun createMainHandler(mainLooper: Looper, async: Boolean): Handler {
    return if (async) {
        // From API 28 the public static createAsync is called through reflection; invoke gets a
        // null receiver because the method is static.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java,
            )
            return method.invoke(null, mainLooper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(mainLooper)
            }
            // No callback, and true marks every message from this handler asynchronous.
            constructor.newInstance(mainLooper, null, true)
        }
    } else {
        Handler(mainLooper)
    }
}
