// Hands on to kotlinx.serialization.internal.GeneratedSerializer under the name the serializers implement.
package serialinternal;

public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
