// Stands in for a part of an outside library.
package B1;

/** One stored setting. */
public class g1_2<T> {
    private T c;

    public g1_2(T initial) {
        c = initial;
    }

    public T a() {
        return c;
    }

    public void b(T value) {
        c = value;
    }
}
