/*
 * Turns a tagged message string into a dialog shown as an upgrade prompt, a text message beside an
 * icon, or an image with a rotated caption. Message splits the string into type, image, link and
 * text and hands them to an ImageLoadThread. The four-argument constructor builds on the
 * one-argument one, which lays out the icon and the buttons and, for upgrades, a store link. The
 * second button opens the link, any other button hides G.game.dlg4, and onDraw draws the icon and
 * the fitted image.
 */
package ga.qu.pk.dlg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ga.qu.pk.G;
import ga.qu.pk.R;
import ga.qu.pk.controls.La;
import ga.qu.pk.controls.tmButton;

public final class dlgMssg extends dlg
{
    public static final int UPGRD = 0;
    public static final int MESSG = 1;
    public static final int IMAGE = 2;

    private Bitmap ico  = null;
    private Bitmap img  = null;
    private String lnk = "";
    private tmButton but = null;
    private float W = 0f;
    private float H = 0f;
    private float C = 0f;
    private float r = 0f;
    private int mod = UPGRD;

    public static void Message(String s)
    {
        try
        {
            // Nothing is parsed for an empty string or while G.game.dlg4 is set.
            if (s.isEmpty() || G.game.dlg4!=null) return;

            int N = s.length();
            int type = 0;
            int i, m;
            String msg="", img="", lnk="";

            // Each field is the text between the first opening tag and the first closing tag, and
            // it is used only when the opening tag comes first. The offsets 6, 5, 6 and 6 skip the
            // opening tags' lengths.
            i = s.indexOf("[mess]");
            m = s.indexOf("[/mess]");

            if (i>=0  && i<N  &&  m>0  &&  m<N  &&  i<m)
            {
                String X = s.substring(i+6, m);
                // A missing or non-numeric type counts as 0.
                try { type = Integer.parseInt(X); }
                catch (Throwable e0) { type = 0; }
            }

            i = s.indexOf("[img]");
            m = s.indexOf("[/img]");

            if (i>=0  &&  i<N  &&  m>0  &&  m<N  &&  i<m)
                img = s.substring(i+5, m);

            i = s.indexOf("[link]");
            m = s.indexOf("[/link]");

            if (i>=0  &&  i<N  &&  m>0  &&  m<N  &&  i<m)
                lnk = s.substring(i+6, m);

            i = s.indexOf("[text]");
            m = s.indexOf("[/text]");

            if (i>=0  &&  i<N  &&  m>0  &&  m<N  &&  i<m)
            {
                String X = s.substring(i+6, m);

                StringBuilder S = new StringBuilder();
                // Lines in the text are separated by '^'; empty pieces are dropped and each kept
                // piece ends in CRLF. For example, [mess]1[/mess][text]Hi^^there[/text] gives type
                // 1 and the message "Hi\r\nthere\r\n".
                String[] T = X.split("\\^", -1);

                for (String str : T)
                    if (!str.isEmpty())
                        S.append(str).append("\r\n");

                msg = String.valueOf(S);
            }

            // Type 0 maps to MESSG; any other number, such as the 1 above, maps to IMAGE.
            if (type == 0) type = MESSG; else type = IMAGE;

            new ImageLoadThread(img, type, msg, lnk).start();
        }
        catch (Throwable e)
        {
            G.Adv("r_M", e.getMessage());
        }
    }

    public dlgMssg(int mode)
    {
        super(DLG4);

        try
        {
            W = getWidth();
            H = getHeight();
            C = W/9f;
            // Inner margin of 8 dp, truncated to whole pixels, between the image and its frame.
            r = (int)(8f*G.dp);

            mod = mode;

            ico = BitmapFactory.decodeResource(getResources(), G.Icon());

            if (mod==UPGRD)
            {
                // The store link depends on G.version; every value other than 0 and 1 shares the
                // last link.
                switch (G.version)
                {
                    case 0:  lnk = "https://play.google.com/store/apps/details?id=ga.qu.pk"; break;
                    case 1:  lnk = "https://play.google.com/store/apps/details?id=qu.ga.chva"; break;
                    default: lnk = "https://play.google.com/store/apps/details?id=qu.ga.pika"; break;
                }

                G.MakeLabel(this, C*3f,  C,  C*5f,  C*2f,  La.Get(La.upgrade), 0, true);
            }

            G.MakeButton(this, this,  C*3f,       H-C/2f-G.ctrl, C*2.6f, G.ctrl, 26, R.drawable.but_1);
            // The second button shows resource 23 when a link is set and 1 otherwise. OnButton
            // tells it apart by reference, not by tag.
            but = G.MakeButton(this, this,  C*5.9f,  H-C/2f-G.ctrl, C*2.6f, G.ctrl, lnk.isEmpty() ? 1 : 23, R.drawable.but_2);
        }

        catch (Throwable e)
        {
            G.Dbg("dm_", e.getMessage());
        }
    }

    @Override public void OnButton(View button, int tag)
    {
        try
        {
            if (but == button)
            {
                if (lnk.isEmpty()) return;
                // A link with no scheme before "://" is ignored, so the button does nothing.
                if (lnk.indexOf("://")<=0) return;

                try
                {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(lnk)));
                    // Logs the link with its scheme removed.
                    G.Log("upgr1", "dm_ob_1", lnk.substring(lnk.indexOf("://")+3));
                }

                catch (Throwable e)
                {
                    try
                    {
                        // Retry with the link's last part (details?id=..., after "market://" or
                        // the store's own path) appended to a store URL.
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + lnk.substring(lnk.lastIndexOf('/') + 1))));
                        G.Log("upgr2", "dm_ob_2", lnk.substring(lnk.indexOf("://")+3));
                    }

                    catch (Throwable ex) { G.Dbg("dm_dc2", ex.getMessage()); }
                }
            }

            else
            if (G.game!=null && G.game.dlg4!=null)
                G.game.dlg4.Show(false);
        }

        catch (Throwable e)
        {
            G.Adv("dm_b", e.getMessage());
        }
    }

    @Override public void onDraw(@NonNull Canvas canvas)
    {
        try
        {
            super.onDraw(canvas);

            if (ico!=null)
            {
                rct.set((int)C, (int)C, (int)(C*2.5), (int)(C*2.5));
                canvas.drawBitmap(ico, null, rct, null);
            }

            if (img!=null)
            {
                // Image area is the frame drawn below, inset by r on every side; ImgToRect fits
                // the bitmap into it.
                rct.set((int)(C*1.5+r),
                        (int)(C+r),
                        (int)(W - C/2 - r),
                        (int)(H - C/2 - G.ctrl - r/2 - r));

                canvas.drawBitmap(img, null, G.ImgToRect(rct, img.getWidth(), img.getHeight()), null);
                G.DrawFrame(C*1.5f, C, W-C/2, H-C/2-G.ctrl-r/2, canvas, rct);
            }
        }
        catch (Throwable e)
        {
            G.Adv("dm_d", e.getMessage());
        }
    }

    public dlgMssg(int mode, Bitmap _img, String text, String link)
    {
        this(mode);

        try
        {
            lnk = link;
            // A non-empty link switches the second button to resource 23, since the one-argument
            // constructor set it up from an empty link.
            if (!lnk.isEmpty()) but.SetResource(23);

            if (mod==IMAGE)
            {
                img = _img;

                // The label's width equals the frame's height. After a 270° turn about its
                // top-left corner at the frame's bottom edge, it runs upward to y = C and occupies
                // the strip left of the frame, so the caption reads bottom to top.
                TextView tx = G.MakeLabel(this, C/3f, H-C/2-G.ctrl-r/2, (float) (H-C*1.5-G.ctrl-r/2), C, text, 1, true);
                // Text size of 2C/3 pixels, given in dip by dividing by G.dp.
                tx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (C/3)*2/G.dp);

                tx.setPivotX(0f);
                tx.setPivotY(0f);
                tx.setRotation(270f);
            }

            else
            if (mod==MESSG)
            {
                // In MESSG mode the passed bitmap replaces the app icon, and the text sits in a
                // vertical scroll view 5.5C wide beside it.
                ico = _img;

                TextView tx = new TextView(getContext());
                tx.setLayoutParams(new FrameLayout.LayoutParams((int)(C*5.5), FrameLayout.LayoutParams.WRAP_CONTENT));

                tx.setText(text);
                tx.setTextColor(G.clrText);
                tx.setTypeface(Typeface.DEFAULT);
                tx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, G.font/G.dp);

                G.MakeScrollV(this, C*3f, C, C*5.5f, (float)(H-C*1.5-G.ctrl)).addView(tx);
            }
        }

        catch (Throwable e)
        {
            G.Dbg("dm_mi", e.getMessage());
        }
    }
}
