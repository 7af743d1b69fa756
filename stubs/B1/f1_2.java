// Stands in for a part of an outside library.
package B1;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;

/** The frontend: keeps each event as "origin name params" in a, and the user properties in b. */
public class f1_2 {
    public final ArrayList<String> a = new ArrayList<>();
    public final HashMap<String, Object> b = new HashMap<>();

    public void m(String origin, String name, Bundle params, boolean b1, boolean b2, long timeMillis) {
        a.add(origin + " " + name + " " + params);
    }

    public void p(String origin, String name, Bundle params, long timeMillis) {
        m(origin, name, params, true, true, timeMillis);
    }

    public void s(long timeMillis, Object value, String origin, String name) {
        b.put(name, value);
    }
}
