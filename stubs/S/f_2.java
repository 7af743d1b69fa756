// Stands in for a part of an outside library.
package S;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class f_2 {
    public final InputContentInfo a;

    public f_2(Uri uri, ClipDescription description, Uri linkUri) {
        a = new InputContentInfo(uri, description, linkUri);
    }
}
