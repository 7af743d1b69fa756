// Stands in for a part of an outside library.
package X;

public final class d_2 extends j0_2 {
    public final Object b;

    public d_2(Object value, int version) {
        super(version);
        b = value;
    }
}
