// Stands in for a part of an outside library.
package f3;

public final class l_2 {
    public static final Object a = new Object();
}
