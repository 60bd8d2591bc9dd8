/*
 * Moves the tab indicator by snapping rather than sliding. While offset is below 0.5 the indicator
 * takes the start tab's width, and from 0.5 on it takes the end tab's. Its alpha comes from a_2.a,
 * called with one set of range arguments per half.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import sb.a_2;

public final class FadeTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable) {
        float alphaFraction;
        // Fades out on the start tab during the first half, then fades in on the end tab.
        RectF bounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, !(offset < 0.5f) ? endView : startView);
        alphaFraction = offset < 0.5f ? a_2.a(1.0f, 0.0f, 0.0f, 0.5f, offset) : a_2.a(0.0f, 1.0f, 0.5f, 1.0f, offset);
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        // The fraction is scaled to the 0–255 alpha range and truncated, so 0.5 gives 127.
        drawable.setAlpha((int) (alphaFraction * 255.0f));
    }
}
