// Hands on to kotlinx.serialization.internal.GeneratedSerializer under the name the serializers implement.
package e4;

public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
