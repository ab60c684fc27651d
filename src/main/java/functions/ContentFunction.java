// Hands on to kotlin.jvm.functions.Function2 under the name OuiLoader implements.
package functions;

import kotlin.jvm.functions.Function2;

public interface ContentFunction extends Function2<Object, Object, Object> {
}
