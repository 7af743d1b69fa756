// Stands in for a part of an outside library.
package B1;

public enum K0_2 {
    UNINITIALIZED,
    GRANTED,
    DENIED
}
