// Stands in for a part of an outside library.
package com.google.android.material.behavior;

/**
 * Unlike Material, this stub does not extend CoordinatorLayout.Behavior.
 */
public class SwipeDismissBehavior<V extends android.view.View> {
    public int d;

    public boolean r(android.view.View view) {
        return true;
    }
}
