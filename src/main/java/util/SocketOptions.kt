/*
 * Sets a socket's receive timeout through android.system.Os. Once SO_RCVTIMEO is set, a read that
 * gets nothing in time fails instead of blocking, and receiveTimeout() supplies the usual wait.
 */
package util

import android.system.Os
import android.system.OsConstants
import android.system.StructTimeval
import java.io.FileDescriptor

/** Socket option for the sweep's ICMP socket. */
object SocketOptions {
    /** How long one read on the ICMP socket waits (ms), so the reply loop checks its deadline often. */
    fun receiveTimeout(): Long = 100L

    fun setReceiveTimeout(fd: FileDescriptor, millis: Long) {
        Os.setsockoptTimeval(fd, OsConstants.SOL_SOCKET, OsConstants.SO_RCVTIMEO, StructTimeval.fromMillis(millis))
    }
}
