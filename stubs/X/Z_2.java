// Stands in for a part of an outside library.
package X;

public final class Z_2 extends j0_2 {
    public Z_2(int version) {
        super(version);
    }
}
