/*
 * Moves a tab's indicator from the start tab's bounds toward the end tab's bounds as the scroll
 * offset goes from 0 to 1. Each horizontal edge gets its own eased fraction, one from 1−cos and
 * one from sin of offset·π/2. The fractions go to a_2.b together with that edge's start and end
 * positions. Only the left and right bounds change; top and bottom are kept.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import sb.a_2;

public final class ArcTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable) {
        float leftFraction;
        float rightFraction;
        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startView);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endView);
        // The leading edge moves ahead first and the trailing edge catches up.
        if (startBounds.left < endBounds.left) {
            // Example: offset 0.5 gives 1−cos(π/4) ≈ 0.29 and sin(π/4) ≈ 0.71. Both curves give 0
            // at offset 0 and 1 at offset 1, so the indicator starts and ends exactly on a tab.
            leftFraction = (float) (1.0d - Math.cos(((double) offset) * 3.141592653589793d / 2.0d));
            rightFraction = (float) Math.sin((((double) offset) * 3.141592653589793d) / 2.0d);
        } else {
            leftFraction = (float) Math.sin((((double) offset) * 3.141592653589793d) / 2.0d);
            rightFraction = (float) (1.0d - Math.cos((((double) offset) * 3.141592653589793d) / 2.0d));
        }
        drawable.setBounds(a_2.b(leftFraction, (int) startBounds.left, (int) endBounds.left), drawable.getBounds().top, a_2.b(rightFraction, (int) startBounds.right, (int) endBounds.right), drawable.getBounds().bottom);
    }
}
