// Stands in for a part of an outside library.
package U2;

public interface p_2 {
    Object a(Object value, Object continuation);
}
