// Stands in for a part of an outside library.
package B1;

/** What runs when a session has expired: it counts the expiries. */
public class e0_2 {
    public int a;

    public void m() {
        a++;
    }
}
