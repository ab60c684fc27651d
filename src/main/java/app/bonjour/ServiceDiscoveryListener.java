/*
 * Receives NsdManager discovery callbacks for a BonjourDiscovery and feeds each found service into
 * its pending queue, starting the resolve chain when it is idle. The queue and the resolving flag
 * are read and written under a lock on the queue, and resolveNext runs after the lock is released.
 * The start, stop and loss callbacks only check their arguments.
 */
package app.bonjour;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final BonjourDiscovery scanner;

    public ServiceDiscoveryListener(BonjourDiscovery bonjourDiscovery) {
        this.scanner = bonjourDiscovery;
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "info");
        synchronized (scanner.pendingServices) {
            ArrayDeque queue = scanner.pendingServices;
            // A queue at exactly 200 still accepts one more, so it tops out at 201 and later
            // services are dropped.
            if (queue.size() > 200) {
                return;
            }
            queue.addLast(nsdServiceInfo);
            // Only start resolving when no resolve is already running
            if (scanner.resolving) {
                return;
            }
            // Set inside the lock so that a concurrent callback sees it and leaves the resolve
            // chain to this one.
            scanner.resolving = true;
        }
        scanner.resolveNext();
    }

    @Override
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "info");
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        // Every failure code except FAILURE_MAX_LIMIT is stored in discoveryError.
        if (errorCode != NsdManager.FAILURE_MAX_LIMIT) {
            scanner.discoveryError = errorCode;
        }
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }
}
