// A Function0 under the name the device list uses (as G3.a_2, which it extends).
package functions;

public interface NoArgFunction extends G3.a_2 {
}
