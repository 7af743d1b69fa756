// Stands in for a part of an outside library.
package K2;

public class c_2 extends RuntimeException {
}
