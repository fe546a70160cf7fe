/*
 * When the animation it listens to ends, builds a fresh set that moves both axes from scale back
 * to scaleX over G.anim ms.
 */
package ga.qu.pk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

// Second half of the pulse of a hand's last card: back from scale to scaleX.
public final class ScaleListener extends AnimatorListenerAdapter {
    public final Card card;
    public final float scale;
    public final float scaleX;

    public ScaleListener(Card card, float scale, float scaleX) {
        this.card = card;
        this.scale = scale;
        this.scaleX = scaleX;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            AnimatorSet animScale = new AnimatorSet();
            animScale.setDuration(G.anim);
            try {
                // scaleY returns to scaleX too, so the card ends with both axes equal.
                animScale.playTogether(
                        ObjectAnimator.ofFloat(card, "scaleX", scale, scaleX),
                        ObjectAnimator.ofFloat(card, "scaleY", scale, scaleX));
            } catch (Throwable ex) {
                // If building the animators throws, the card jumps straight to the final size, and
                // the empty set still starts.
                card.setScaleX(scaleX);
                card.setScaleY(scaleX);
            }
            animScale.start();
        } catch (Throwable e) { G.Dbg("hsc2", e.getMessage()); }
    }
}
