/*
 * Robolectric shadow for android.system.Os: every socket() call, whatever its arguments, throws
 * ErrnoException with EACCES. Only test classes that list it in @Config(shadows) see sockets fail.
 */
package app.bonjour

import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import java.io.FileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric has no native sockets behind android.system.Os (socket() gives null). This host
 * refuses unprivileged ICMP sockets too, so socket() fails as it does here and the sweep goes on
 * with TCP only.
 */
@Implements(Os::class)
class ShadowNoPingSocketOs {
    companion object {
        @JvmStatic
        @Implementation
        fun socket(domain: Int, type: Int, protocol: Int): FileDescriptor =
            throw ErrnoException("socket", OsConstants.EACCES)
    }
}
