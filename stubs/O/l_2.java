// Stands in for a part of an outside library.
package O;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.messaging.TaggedHolder;

public class l_2 extends AccessibilityNodeProvider {
    final TaggedHolder a;

    public l_2(TaggedHolder holder) {
        a = holder;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
        k info = a.createNodeInfo(id);
        return info == null ? null : info.a;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        k info = a.findFocus(focus);
        return info == null ? null : info.a;
    }

    @Override
    public boolean performAction(int id, int action, Bundle arguments) {
        return a.handleResult(id, action, arguments);
    }
}
