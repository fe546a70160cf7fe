/*
 * Shows a horizontal strip of gallery_count cells, each K = W − 2.5C wide with C/2 spacer columns
 * between them, and starts a GalleryLoadThread. After 0.5 s and 4 s it scrolls to a random card
 * and then to the next one. Scroll changes keep only cells within two of the current card active.
 * Closing releases the media player and deactivates every cell.
 */
package ga.qu.pk.dlg;

import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import crypto.GalleryLoadThread;
import ga.qu.pk.G;
import ga.qu.pk.controls.tmScrollH;

import java.util.ArrayList;

public final class dlgGallery extends dlg implements G.pHScrollListener
{
    private int ind = -1;

    private ArrayList<GalleryCell> arr = null;
    public MediaPlayer mp = null;

    public dlgGallery(int gallery_count)
    {
        super(DLG4);

        try
        {
            int W = getWidth();
            int H = getHeight();

            float C = W/9f;
            int K = (int)(W - C*2.5);

            tmScrollH S = G.MakeScrollH(this, this, C, C, W-C*2f, H-C*2f);
            LinearLayout L = G.MakeScrCont(S, W-C*2f, false);
            G.MakeColn(L, C/2f);

            arr = new ArrayList<GalleryCell>();

            for (int i=0; i<gallery_count; i++)
            {
                GalleryCell T = new GalleryCell(this, K, H-C*2f, i);
                arr.add(T);
                L.addView(T);
                G.MakeColn(L, C/2f);
            }

            L.requestLayout();
            L.computeScroll();

            (new GalleryLoadThread(this, 4)).start();

            // Random start card from 0 to gallery_count − 2, so N + 1 is still a valid index
            // whenever there are two or more cells.
            int N = (int)((gallery_count-1)*Math.random());

            (new Handler(getContext().getMainLooper())).postDelayed(new ScrollRunnable(S, N, K, C, 0), 500);
            (new Handler(getContext().getMainLooper())).postDelayed(new ScrollRunnable(S, N+1, K, C, 1), 4000);
        }

        catch (Throwable e)
        {
            G.Dbg("dG_", e.getMessage());
        }
    }

    public static void smoothScrollToCard(tmScrollH S, int card, float W, float C)
    {
        // Cards repeat every W + C/2 after a C/4 offset, where W is the card width. With a
        // 900-pixel dialog, C = 100 and K = 650, so card 2 lands at 2·700 + 25 = 1425.
        int x = card*(int)(W+C/2f) + (int)(C/4f);

        try { S.smoothScrollTo(x, 0); }
        catch (Throwable e) { G.Dbg("dG_3", e.getMessage()); }
    }

    public static void scrollToCard(tmScrollH S, int card, float W, float C)
    {
        int x = card*(int)(W+C/2f) + (int)(C/4f);

        try { S.scrollTo(x, 0); }
        catch (Throwable e) { G.Dbg("dG_2", e.getMessage()); }
    }

    @Override public void OnClose()
    {
        try
        {
            if (mp!=null)
            {
                mp.release();
                mp = null;
            }

            for (int i=0; i<arr.size(); i++)
                arr.get(i).setActive(false);
        }
        catch (Throwable e)
        {
            G.Dbg("dG_C", e.getMessage());
        }
    }

    @Override public void OnHScrollChanged(int x)
    {
        try
        {
            int W = getWidth();
            float C = W/9f;
            int K = (int)(W - C*2.5);

            // Maps the scroll offset back to a card: the same 1425 gives 1425/700, card 2. The
            // method returns early while the card is unchanged, so cells are toggled only when it
            // changes.
            int N = (int)(x/(K+C/2f));
            if (N==ind) return;
            ind = N;

            for(int i=0, count=arr.size(); i<count; i++)
                arr.get(i).setActive(i>=ind-2  &&  i<=ind+2);
        }
        catch (Throwable e)
        {
            G.Dbg("dG_HS", e.getMessage());
        }
    }

    @Override public void onDraw(@NonNull Canvas canvas)
    {
        try
        {
            super.onDraw(canvas);

            int W = getWidth();
            int H = getHeight();

            float R = W/18f;

            G.DrawFrame(R, R, W-W/18, H-W/18, canvas, rct);
        }
        catch (Throwable e)
        {
            G.Dbg("dG_D", e.getMessage());
        }
    }
}
