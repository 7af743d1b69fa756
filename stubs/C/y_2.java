// Stands in for a part of an outside library.
package C;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class y_2 {
    public static ContentInfo.Builder g(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void o(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void p(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void q(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
