// Stands in for a part of an outside library.
package B1;

import android.util.Log;

/** The logger: f to h errors, i to k warnings, l debug, m verbose, n info. */
public class c0_2 {
    public final W_2 f = new W_2(Log.ERROR);
    public final W_2 g = new W_2(Log.ERROR);
    public final W_2 h = new W_2(Log.ERROR);
    public final W_2 i = new W_2(Log.WARN);
    public final W_2 j = new W_2(Log.WARN);
    public final W_2 k = new W_2(Log.WARN);
    public final W_2 l = new W_2(Log.DEBUG);
    public final W_2 m = new W_2(Log.VERBOSE);
    public final W_2 n = new W_2(Log.INFO);
}
