/*
 * About screen built on the DLG2 panel. The constructor fills a vertical scroll area with four
 * icon-and-text help rows, help and service texts, a feedback text box and one button. onDraw adds
 * the app name, the version name, a title picked by G.version and the app icon at the top left.
 * Pressing the button, id 38, starts a GalleryLoadThread with this dialog and selector 3.
 */
package ga.qu.pk.dlg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ga.qu.pk.G;
import ga.qu.pk.R;
import ga.qu.pk.controls.La;
import ga.qu.pk.controls.tmEditText;

import crypto.GalleryLoadThread;

public final class dlgAbout extends dlg {

    private Bitmap ico = null;

    public tmEditText tb;

    public dlgAbout() {
        super(DLG2);
        try {
            ico = BitmapFactory.decodeResource(getResources(), G.Icon());

            // These sizes are real here because the base constructor has already laid the view
            // out. dw, a ninth of the width, is the unit for every position; for example, width
            // 900 gives dw 100, so the scroll area call receives 150, 250, 700 and h - 300.
            float w = getWidth();
            float h = getHeight();
            float dw = w / 9f;
            final LinearLayout ll = G.MakeScrCont(G.MakeScrollV(this, dw * 1.5f, dw * 2.5f, dw * 7, h - dw * 3), dw * 7, true);
            RelativeLayout rl;
            G.MakeLine(ll, G.ctrl / 5f);
            rl = G.MakeRL(ll, dw * 7, dw + G.ctrl / 3f, false);
            G.MakeImgView(rl, 0, 0, dw, dw, R.drawable.ico_andr, null, true);
            G.MakeLabel(rl, dw * 1.5f, -3 * G.dp, dw * 5.5f, dw + G.ctrl / 3f, La.Get(La.help_a), 0, true);
            rl = G.MakeRL(ll, dw * 7.5f, dw + G.ctrl / 3f, false);
            G.MakeImgView(rl, 0, 0, dw, dw, R.drawable.ico_btoo, null, true);
            G.MakeLabel(rl, dw * 1.5f, -3 * G.dp, dw * 5.5f, dw + G.ctrl / 3f, La.Get(La.help_b), 0, true);
            rl = G.MakeRL(ll, dw * 7.5f, dw + G.ctrl / 3f, false);
            G.MakeImgView(rl, 0, 0, dw, dw, R.drawable.ico_inet, null, true);
            G.MakeLabel(rl, dw * 1.5f, -3 * G.dp, dw * 5.5f, dw + G.ctrl / 3f, La.Get(La.help_o), 0, true);
            rl = G.MakeRL(ll, dw * 7.5f, dw + G.ctrl, false);
            G.MakeImgView(rl, 0, 0, dw, dw, R.drawable.ico_wifi, null, true);
            G.MakeLabel(rl, dw * 1.5f, -3 * G.dp, dw * 5.5f, dw + G.ctrl / 3f, La.Get(La.help_w), 0, true);
            G.MakeLabel(ll, 0, 0, dw * 7.5f, 0, La.Get(La.help), 0, false);
            G.MakeLabel(ll, 0, 0, dw * 7.5f, 0, La.Get(La.service), 0, false);
            tb = G.MakeEditText(ll, 0, 0, dw * 6.5f, G.ctrl * 2, false);
            tb.setHint(La.Get(La.feed));
            G.MakeLine(ll, G.ctrl / 5f);
            // Id 38 comes back through OnButton below.
            G.MakeButton(ll, this, dw * 2, 0, dw * 4.5f, G.ctrl, 38, R.drawable.but_1);
            G.MakeLine(ll, dw / 2f);
        } catch (Throwable e) {
            G.Dbg("dA_", e.getMessage());
        }
    }

    @Override
    public void OnButton(View v, int id) {
        switch (id) {
            case 38:
                new GalleryLoadThread(this, 3).start();
                break;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        try {
            super.onDraw(canvas);
            float w = getWidth();
            float dw = w / 9f;
            String title = "";
            // Version codes outside 0 to 2 leave the title empty, so only the app name and version
            // name show.
            switch (G.version) {
                case 0:
                    title = "Acme Studio";
                    break;
                case 1:
                    title = "Example Games Co.";
                    break;
                case 2:
                    title = "Sample Media";
                    break;
            }
            String s = getContext().getString(R.string.app_name);
            // The text lines sit at dw plus 1, 2.2 and 3.3 font heights, starting 3 dw from the
            // left, which is right of the icon drawn between dw and 2.5 dw.
            canvas.drawText(s, 3 * dw, (int) (dw + G.font), pnt);
            s = G.verName;
            canvas.drawText(s, 3 * dw, (int) (dw + 2.2 * G.font), pnt);
            canvas.drawText(title, 3 * dw, (int) (dw + 3.3 * G.font), pnt);
            int i = (int) dw;
            if (ico != null && !ico.isRecycled()) {
                rct.set(i, i, (int) (2.5 * dw), (int) (2.5 * dw));
                canvas.drawBitmap(ico, null, rct, null);
            }
        } catch (Throwable e) {
            G.Dbg("dA_D", e.getMessage());
        }
    }
}
