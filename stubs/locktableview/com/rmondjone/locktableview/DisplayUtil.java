// Stand-in for DisplayUtil of LockTableView (com.rmondjone.locktableview, not served by Maven Central):
// the screen metrics the callers fill in, and px to dip.
package com.rmondjone.locktableview;

import android.content.Context;

public class DisplayUtil {
    public static float density = 1f;
    public static int densityDPI;
    public static int screenWidthPx, screenhightPx, screenWidthDip, screenHightDip;

    public static int px2dip(Context context, float px) {
        float d = context != null ? context.getResources().getDisplayMetrics().density : density;
        return (int) (px / d + 0.5f);
    }

    static int dip2px(float dip) { return (int) (dip * density + 0.5f); }
}
