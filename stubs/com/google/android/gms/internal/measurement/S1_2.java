// Stands in for a part of an outside library.
package com.google.android.gms.internal.measurement;

public final class S1_2 {
    public static android.content.Context b;
}
