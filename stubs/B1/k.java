// Stands in for a part of an outside library.
package B1;

import android.content.ClipDescription;
import android.net.Uri;

/** Keyboard content for SDKs before 25. */
public class k {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;
    public final int d;

    public k(Uri uri, ClipDescription description, Uri linkUri, int flags) {
        a = uri;
        b = description;
        c = linkUri;
        d = flags;
    }
}
