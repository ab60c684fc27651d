/*
 * Stores one session as immutable value data, with its two times repeated under the names the
 * screens read. The two-value constructor fills all five fields. The mask constructor serves
 * decoding: it treats an unread end as open and rejects input that has no start.
 */
package app.lorritra;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One stretch of time a device was seen on the network, in epoch milliseconds. end is null while
 * the session is still open. startedAt, startedAtMillis and endedAt hold the same values as start
 * and end: the screens read them under those names.
 */
public final class ConnectionSession {
    public static final ConnectionSessionCompanion Companion = new ConnectionSessionCompanion();
    public final long start;
    public final Long end;
    public final long startedAt;
    public final long startedAtMillis;
    public final Long endedAt;

    public ConnectionSession(long start, Long end) {
        this.start = start;
        this.end = end;
        this.startedAt = start;
        this.startedAtMillis = start;
        this.endedAt = end;
    }

    // Used by deserialization: bit 1 marks start as read (required), bit 2 end.
    public ConnectionSession(int mask, long start, Long end) {
        // With mask 1 the decoded end is dropped and the session stays open, even if a value
        // arrived.
        this(start, (mask & 2) == 0 ? null : end);
        if ((mask & 1) == 0) {
            // Mask 2 (end read, start not) throws here; mask 1 or 3 passes.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, ConnectionSessionSerializer.INSTANCE.getDescriptor());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionSession)) {
            return false;
        }
        ConnectionSession other = (ConnectionSession) obj;
        // Only start and end count, since the copies always match them; areEqual lets two null
        // ends match.
        return this.start == other.start && Intrinsics.areEqual(this.end, other.end);
    }

    @Override
    public int hashCode() {
        // A start of 1000 with an open end hashes to 1000 * 31 + 0 = 31000.
        return Long.hashCode(this.start) * 31 + (this.end == null ? 0 : this.end.hashCode());
    }

    @Override
    public String toString() {
        return "ConnectionSession(start=" + this.start + ", end=" + this.end + ")";
    }
}
