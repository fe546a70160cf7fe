/*
 * Writes one Bitmap as a PNG file into the app's private files directory, on its own thread.
 */
package tasks;

import android.graphics.Bitmap;

import ga.qu.pk.G;
import ga.qu.pk.controls.tmPhoNam;

import java.io.File;
import java.io.FileOutputStream;

// Saves the picked photo as foto.png in the files dir (tmPhoNam and GameLoopThread read it).
public final class PhotoThread extends Thread {

    public final tmPhoNam owner;
    public final Bitmap bitmap;

    public PhotoThread(tmPhoNam owner, Bitmap bitmap) {
        super();
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        try {
            // The file name is fixed and the stream truncates, so each save replaces the previous
            // photo.
            File file = new File(owner.getContext().getFilesDir(), "foto.png");
            FileOutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless, and Android ignores the quality value for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                // The finally closes the stream even when compress throws. Open, write and close
                // errors are only logged.
                out.close();
            }
        } catch (Throwable e) {
            G.Dbg("pt_r", e.getMessage());
        }
    }
}
