/*
 * Profile editor panel with a photo on the left, a name field and a gender icon on the right. The
 * photo comes from foto.png in the app's files folder when it exists, otherwise from the gender
 * placeholder; tapping it opens a system image chooser, and OnPickPhoto receives the chosen image,
 * shows it and hands it to PhotoThread. Tapping the gender icon flips G.gender with a turning
 * animation and, when no saved photo existed at construction, swaps the placeholder as well. The
 * pick flag keeps a second chooser from opening until OnPickPhoto runs.
 */
package ga.qu.pk.controls;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.transition.AnimEndListener;

import tasks.PhotoThread;

import ga.qu.pk.G;
import ga.qu.pk.Reklama;

import java.io.File;

public final class tmPhoNam extends RelativeLayout {
    private tmEditText tb;
    private ImageView pho = null;
    /**
     * Gender icon, turned and updated by onGenTouch.
     */
    public ImageView gen = null;
    private android.graphics.Paint pnt = null;
    private final android.graphics.Rect rct;
    /**
     * True from PickPhoto until OnPickPhoto, so repeated touches on the photo open only one
     * chooser.
     */
    private boolean pick;

    // Конструктор
    public tmPhoNam(float mw, float mh) {
        super(G.game.getContext());
        pick = false;
        rct = new android.graphics.Rect();
        try {
            setLayoutParams(new LinearLayout.LayoutParams((int)mw, (int)mh));
            layout(0, 0, (int)mw, (int)mh);
            setBackgroundColor(Color.TRANSPARENT);
            pnt = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            pnt.setStyle(android.graphics.Paint.Style.FILL);
            pnt.setTypeface(android.graphics.Typeface.DEFAULT);
            pnt.setColor(G.clrText);
            pnt.setTextSize(G.font);

            // w is a seventh of the width and h is three w less a fifth of G.ctrl; with mw 700 and
            // G.ctrl 100, w is 100, h is 280 and the photo square is 230.
            int w = (int)(mw / 7), h = (int)(w * 3 - G.ctrl / 5.f);
            pho = new ImageView(getContext());
            pho.setX(G.ctrl / 4);
            pho.setY(G.ctrl / 4);
            pho.setLayoutParams(new LayoutParams(h - G.ctrl / 2, h - G.ctrl / 2));
            pho.setClickable(true);
            addView(pho);
            pho.setOnTouchListener((v, em) -> onPickTouch(v, em));
            final boolean ff;
            // Whether a saved photo exists decides ff, which later tells the gender handler
            // whether the picture is only a placeholder.
            File fo = new File(getContext().getFilesDir(), "foto.png");
            if (fo.exists()) {
                pho.setImageBitmap(G.DecodeFile(fo.getAbsolutePath(), h - G.ctrl / 2, h - G.ctrl / 2));
                ff = true;
            } else {
                pho.setImageBitmap((G.gender)? G.fotoM: G.fotoW);
                ff = false;
            }

            // The name field starts at x = 3w and is 4w wide, filling the rest of the seven-w row.
            tb = G.MakeEditText(this, w * 3, G.font + G.dp * 3, w * 4, G.ctrl - G.dp * 3, true);
            tb.SetText(G.name);

            // The gender icon sits at the right edge; with h 280 it is 140 wide at x mw - 140,
            // with y 150 and height 130.
            final int w_g = h / 2;
            gen = new ImageView(getContext());
            gen.setX((int)mw - w_g);
            gen.setY(w_g + G.ctrl / 10);
            gen.setLayoutParams(new LayoutParams(h / 2, h / 2 - G.ctrl / 10));
            gen.setImageBitmap((G.gender)? G.fotoM: G.fotoW);
            gen.setClickable(true);
            addView(gen);

            gen.setOnTouchListener((v, em) -> onGenTouch(ff, v, em));
        } catch (Throwable e) {
            G.Dbg("tPN_", e.getMessage());
        }

    }

    // в меню, если обновить нужно
    public void OnPickPhoto(Uri selectedImageUri) {
        // получаю фото и показываю его
        try {
            // Cleared first, so a new pick is allowed even if loading the image fails.
            pick = false;
            Reklama.adShow = false;
            // A null Uri, as from a cancelled chooser, keeps the current picture.
            if(null == selectedImageUri) return;
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(G.game.getContext().getContentResolver(), selectedImageUri);
            if(bitmap != null) {
                pho.setImageBitmap(bitmap);
                pho.invalidate();
                // The bitmap is shown at once and also handed to PhotoThread together with this
                // panel.
                new PhotoThread(this, bitmap).start();
            }
        } catch (Throwable e) {
            G.Dbg("tpn_opp", e.getMessage());
        }
        pick = false;
    }

    // Метод принудительной выборки фото из Галереи
    public void PickPhoto() {
        // Ignored while a chooser from an earlier call is still pending.
        if(pick) return;
        pick = true;
        try {
            // Reklama.adShow stays true while the chooser is open; OnPickPhoto sets it back to
            // false.
            Reklama.adShow = true;
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            Activity activity = (Activity) G.game.getContext();
            activity.startActivityForResult(Intent.createChooser(intent, La.Get(La.photo)), 0);
        } catch (Throwable e) {
            G.Dbg("tPN_opp", e.getMessage());
        }
    }

    // Получение имени для игры
    public String GetName() {
        try {
            StringBuilder s = new StringBuilder();
            // Keeps only the letters and digits of the trimmed text, so "Ann Lee!" becomes
            // "AnnLee". The scan stops at the first kept character at index 16 or later, so at
            // most 17 characters remain.
            String t = tb.GetText().trim();
            for(int i=0; i<t.length(); i++) {
                char c = t.charAt(i);
                if(Character.isDigit(c) || Character.isLetter(c)) s.append(c);
                else continue;
                if(i > 15) break;
            }
            // The cleaned name is written back, so the field shows the name that is used.
            tb.SetText(String.valueOf(s));
            return String.valueOf(s);
        } catch (Throwable e) {
            G.Dbg("tPN_gn", e.getMessage());
        }
        // An empty name is returned after any failure.
        return "";
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        try {
            // Here h equals the constructor's w, so the captions start 2dp left of the name field,
            // and the frame side 3h - G.ctrl/5 equals the constructor's h, outlining the photo
            // area.
            int h = getWidth() / 7;
            int w = h * 3;
            canvas.drawText( "   " + La.Get(La.my_name),
                    w - 2.f * G.dp,
                    G.font - 2.f * G.dp,
                    pnt);
            canvas.drawText( "   " + La.Get(La.gender),
                    w - 2.f * G.dp,
                    (int)(h * 1.5 + G.font + 2.f * G.dp),
                    pnt);
            float fr = w - G.ctrl / 5.f;
            G.DrawFrame(0, 0, fr, fr, canvas, rct);
        } catch (Throwable e) {
            G.Dbg("tPN_D", e.getMessage());
        }
    }

    private void redraw() {
        try {
            invalidate();
        } catch (Throwable e) {
            G.Dbg("tPN_", e.getMessage());
        }
    }
    // Отработка по отжатию знака пола
    private boolean onGenTouch(boolean ff, View view, MotionEvent m) {
        try {
            // ACTION_DOWN returns true so that the view goes on to receive the matching ACTION_UP.
            switch (m.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_UP:
                    // Gender flips on release, and the icon turns from 0 to 90 degrees; if the
                    // animator cannot be made, the icon is set to 90 degrees at once.
                    G.gender = !G.gender;
                    AnimatorSet anim = new AnimatorSet();
                    anim.setDuration(G.anim);
                    try {
                        anim.play(ObjectAnimator.ofFloat(gen, "rotationY", 0.f, 90.f));
                    } catch (Throwable e) {
                        gen.setRotationY(90.f);
                    }
                    // The panel redraws when the animation ends; AnimEndListener gets the same end
                    // event.
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            redraw();
                        }
                    });
                    anim.addListener(new AnimEndListener(this, 3));
                    anim.start();
                    // ff was fixed at construction: with a saved photo only the icon changes,
                    // otherwise the placeholder follows the new gender.
                    if(!ff) {
                        pho.setImageBitmap((G.gender)? G.fotoM: G.fotoW);
                        new Handler(getContext().getMainLooper()).post( () -> pho.invalidate());
                    }
                    return true;
            }
        } catch (Throwable e) {
            G.Dbg("tpn_gen", e.getMessage());
        }
        // Other actions fall through to performClick and return false, leaving the event
        // unconsumed.
        performClick();
        return false;
    }

    // Отработка касания рисуночка
    private boolean onPickTouch(View view, MotionEvent m) {
        try {
            // Every touch event reaches PickPhoto; the pick flag turns the down and up of one tap
            // into a single chooser.
            PickPhoto();
        } catch (Throwable e) {
            G.Dbg("tpn_pho", e.getMessage());
        }
        performClick();
        return false;
    }
}
