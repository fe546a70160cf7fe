/*
 * Two static entry points take an IndicatorAnimator and a float offset or progress, and both
 * return without using either argument.
 */
package indicator;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public abstract class IndicatorAnimators {
    public static void applyOffset(IndicatorAnimator indicatorAnimator, float offset) {
    }

    public static void applyProgress(IndicatorAnimator indicatorAnimator, float progress) {
    }
}
