// A Function1 under the name the device list uses (as G3.c_2, which it extends).
package functions;

public interface OneArgFunction extends G3.c_2 {
}
