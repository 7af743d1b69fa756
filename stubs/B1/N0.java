// Stands in for a part of an outside library.
package B1;

public final class N0 {
    public static K0_2 e(char c) {
        return c == '1' ? K0_2.GRANTED : c == '0' ? K0_2.DENIED : K0_2.UNINITIALIZED;
    }
}
