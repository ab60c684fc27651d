// Hands on to kotlinx.serialization.internal.GeneratedSerializer under the name RouterDeviceUsageSerializer implements.
package app.serializers;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface PluginSerializer<T> extends GeneratedSerializer<T> {
}
