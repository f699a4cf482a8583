/*
 * Wraps a delegate SocketFactory. Each createSocket overload forwards its arguments unchanged and
 * passes the delegate's socket through tagSocket before returning it, so traffic is counted under
 * the calling thread's TrafficStats tag.
 */
package app.network

import android.net.TrafficStats
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

/*
 * SocketFactory that tags every socket it creates with TrafficStats.
 */
class TaggingSocketFactory(private val delegate: SocketFactory) : SocketFactory() {
    /**
     * Returns the same socket it tagged, letting each overload tag and return in one expression.
     */
    private fun tagSocket(socket: Socket): Socket {
        TrafficStats.tagSocket(socket)
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(): Socket {
        // The !! throws NullPointerException if the delegate returns null.
        return tagSocket(delegate.createSocket()!!)
    }

    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int): Socket {
        // Sockets from host overloads may already be connected when they are tagged.
        return tagSocket(delegate.createSocket(host, port)!!)
    }

    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return tagSocket(delegate.createSocket(host, port, localAddress, localPort)!!)
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return tagSocket(delegate.createSocket(host, port)!!)
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return tagSocket(delegate.createSocket(host, port, localAddress, localPort)!!)
    }
}
