// Stands in for a part of an outside library.
package B1;

public class H0_2 {
    public final Object a;

    public H0_2(Object runtime) {
        a = runtime;
    }
}
