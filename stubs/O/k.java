// Stands in for a part of an outside library.
package O;

public class k {
    public final android.view.accessibility.AccessibilityNodeInfo a;

    public k(android.view.accessibility.AccessibilityNodeInfo info) {
        a = info;
    }
}
