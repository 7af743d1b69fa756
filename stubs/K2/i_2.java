// Stands in for a part of an outside library.
package K2;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
