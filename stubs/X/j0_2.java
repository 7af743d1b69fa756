// Stands in for a part of an outside library.
package X;

public abstract class j0_2 {
    public final int a;

    protected j0_2(int version) {
        a = version;
    }
}
