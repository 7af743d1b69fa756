// Stands in for a part of an outside library.
package N2;

public enum a_2 {
    COROUTINE_SUSPENDED
}
