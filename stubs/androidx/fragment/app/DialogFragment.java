// Stands in for a part of an outside library.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

/**
 * Unlike androidx, this stub does not extend Fragment.
 */
public class DialogFragment {
    public boolean q0;
    public Dialog u0;
    public View V;

    public View I() {
        if (V == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View");
        }
        return V;
    }
}
