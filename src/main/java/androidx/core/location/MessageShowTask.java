/*
 * Carries the dialog's kind, picture, text and link over to run, which builds a dlgMssg from them
 * in G.game.dlg4 and opens it; any throw is logged under fo_r.
 */
package androidx.core.location;

import android.graphics.Bitmap;

import ga.qu.pk.G;
import ga.qu.pk.dlg.dlgMssg;

// Shows the server message loaded by ImageLoadThread (slot 4), unless one is already open.
public final class MessageShowTask implements Runnable {

    public final int type;
    public final Bitmap bitmap;
    public final String text;
    public final String link;

    public MessageShowTask(int type, Bitmap bitmap, String text, String link) {
        this.type = type;
        this.bitmap = bitmap;
        this.text = text;
        this.link = link;
    }

    @Override
    public final void run() {
        try {
            // The same dlg4 slot also holds Reklama's gallery dialog, so any open dialog there
            // makes this message skip.
            if (G.game.dlg4 == null) {
                G.game.dlg4 = new dlgMssg(type, bitmap, text, link);
                G.game.dlg4.Show(true);
            }
        } catch (Throwable e) {
            G.Dbg("fo_r", e.getMessage());
        }
    }
}
