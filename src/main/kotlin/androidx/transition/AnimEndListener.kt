/*
 * Runs one follow-up action when an animator ends, picked by caseId. The actions are: end a
 * Transition, reset a view's slide and clipping, fade out the table's twelve entries, flip the
 * photo-name control's gender picture into view, or remove a dialog. The single-argument
 * constructor picks case 1. Each branch casts v to its own type, so the object passed in must
 * match the case.
 */
package androidx.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import androidx.core.view.ViewCompat

import ga.qu.pk.G
import ga.qu.pk.controls.tmPhoNam
import ga.qu.pk.dlg.dlg

// Listen animation events 
class AnimEndListener(val v: Any?, val caseId: Int): AnimatorListenerAdapter() {

    constructor(v: View) : this(v, 1)

    override fun onAnimationEnd(animation: Animator) {
        when (caseId) {
            0 -> {
                (v as Transition).end()
                // The listener detaches itself, so a later end of the same animator no longer ends
                // the transition.
                animation.removeListener(this)
            }
            1 -> {
                (v as View).translationY = 0f
                ViewCompat.setClipBounds(v, null)
            }
            2 -> try {
                val set = AnimatorSet()
                set.setDuration(G.anim.toLong())

                // All twelve entries, 11 down to 0, fade together in one set of length G.anim. Any
                // entry whose animator fails is hidden at once. The outer
                // catch drops every error, so a failure just means no fade.
                for(i in 11 downTo 0) {
                    val view: View? = G.table.Get(i)
                    if (view != null) {
                        try {
                            set.play(ObjectAnimator.ofFloat(view, "alpha", 1.0F, 0.0F))
                        } catch (e: Throwable) {
                            view.setVisibility(View.INVISIBLE)
                        }
                    }
                }

                set.start()
            } catch (_: Throwable) {
            }
            3 -> {
                val set = AnimatorSet()
                set.setDuration(G.anim.toLong())

                // The picture is swapped first and then turned from edge-on (-90°) to face-on, so
                // it appears as the second half of a flip. If anything fails, the view is left
                // unrotated.
                try {
                    (v as tmPhoNam).gen!!.setImageBitmap(if (G.gender) G.fotoM else G.fotoW)
                    set.play(ObjectAnimator.ofFloat(v.gen, "rotationY", -90.0F, 0.0F))
                } catch (e: Throwable) {
                    (v as tmPhoNam).gen!!.setRotationY(0.0F)
                }

                set.start()
            }
            else -> try {
                (v as dlg).Remove()
            } catch (_: Throwable) {
                (v as dlg).Remove()
            }
        }
    }
}
