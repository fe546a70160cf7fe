/*
 * Each type names one static helper of the target's class; run casts target to that class, so a
 * mismatched pair throws ClassCastException, while an unknown type does nothing.
 */
package com.my.target;

import crypto.GalleryLoadThread;

import ga.qu.pk.CardSet;
import ga.qu.pk.Hand;
import ga.qu.pk.controls.tmProg;
import ga.qu.pk.dlg.dlgAbout;

// Runs one deferred call on the main looper, chosen by type.
public final class UiPostRunnable implements Runnable {
    public final Object target;
    public final int type;

    public UiPostRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 23:
                CardSet.runToFront((CardSet) target);
                break;
            case 25:
                Hand.scaleTopCard((Hand) target);
                break;
            // For 28 and 29 the target is a GalleryLoadThread whose own target field holds the
            // view being changed.
            case 28:
                // next progress frame
                ((tmProg) ((GalleryLoadThread) target).target).invalidate();
                break;
            case 29:
                // feedback accepted: clear the text
                ((dlgAbout) ((GalleryLoadThread) target).target).tb.SetText("");
                break;
        }
    }
}
