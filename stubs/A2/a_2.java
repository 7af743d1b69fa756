// Stands in for a part of an outside library.
package A2;

public class a_2 extends java.util.HashMap<String, Integer> {
    public a_2(int capacity) {
        super(capacity);
    }
}
