package app.network.websocket

import okhttp3.Request
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * WebSocketConnection abstracts the behavior for an existing WebSocket connection
 */
public interface WebSocketConnection {
    /** Sends the [text] as a text frame. */
    public fun sendText(text: String): Boolean

    /** Sends the [bytes] as a binary frame. */
    public fun sendBytes(bytes: ByteString): Boolean

    /**
     * Closes this web socket with the given [code] and [reason].
     */
    public fun close(code: Int, reason: String?): Boolean

    /**
     * Cancels this web socket.
     */
    public fun cancel()

    /** Factory for creating WebSocket instances */
    public interface WebSocketFactory {
        /**
         * Creates a new [WebSocketConnection] for [request] that reports to [listener].
         */
        public fun newWebSocket(request: Request, listener: WebSocketListener): WebSocketConnection
    }
}
