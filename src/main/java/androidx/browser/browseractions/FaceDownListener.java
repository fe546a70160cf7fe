package androidx.browser.browseractions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.transition.AnimEndListener;

import ga.qu.pk.Card;
import ga.qu.pk.G;

// Second half of turning the table cards over (Game.FaceDown): they show their backs and come back
// from edge-on; on the discard path (true) they then fade out.
public final class FaceDownListener extends AnimatorListenerAdapter {
    public final Object game;
    public final boolean discard;
    public final int type;

    /**
     * Only type 3 does anything; with any other type onAnimationEnd returns without touching the
     * cards.
     */
    public FaceDownListener(Object game, boolean discard, int type) {
        this.game = game;
        this.discard = discard;
        this.type = type;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 3:
                try {
                    AnimatorSet anim = new AnimatorSet();
                    anim.setDuration(G.anim);
                    // Table slots 0..11; an empty slot is skipped and leaves no animator in the
                    // set.
                    for (int i = 0; i < 12; i++) {
                        Card card = G.table.Get(i);
                        if (card == null)
                            continue;
                        // The back is shown while the card is still edge-on at -90 degrees, so the
                        // face swap is not seen.
                        card.FaceUp(false);
                        try {
                            anim.play(ObjectAnimator.ofFloat(card, "rotationY", -90.0f, 0.0f));
                        } catch (Throwable e) {
                            // If the animator cannot be built, the card goes straight to its flat
                            // angle and is left out of the set.
                            card.setRotationY(0.0f);
                        }
                    }
                    // AnimEndListener case 2 fades the table when this half ends
                    if (discard)
                        anim.addListener(new AnimEndListener(game, 2));
                    anim.start();
                } catch (Throwable e) {
                    G.Dbg("gfd", e.getMessage());
                }
                break;
        }
    }
}
