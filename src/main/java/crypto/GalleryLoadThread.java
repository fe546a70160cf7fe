/*
 * Runs one background job on its own thread. The job is chosen by an integer type fixed at
 * construction, and it acts on an untyped target that the job casts to the class it expects. The
 * jobs are: a decoder loop, shutting down the shared game socket and its reader, cycling a
 * progress control, sending feedback text, playing an audio clip, and downloading one gallery
 * image. Results reach the UI as runnables posted to the main looper of the target's context.
 * Failures are logged through G.Dbg or ignored. A target of the wrong class fails at its cast.
 */
package crypto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;

import androidx.media3.decoder.SimpleDecoder;

import com.my.target.UiPostRunnable;

import ga.qu.pk.G;
import ga.qu.pk.InvSer;
import ga.qu.pk.controls.tmProg;
import ga.qu.pk.dlg.GalleryCell;
import ga.qu.pk.dlg.NewGameTask;
import ga.qu.pk.dlg.dlgAbout;
import ga.qu.pk.dlg.dlgGallery;
import ga.qu.pk.go.GameO;

import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Locale;

// Worker thread; the type selects which job is run on the target.
public final class GalleryLoadThread extends Thread {
    /**
     * Type 0 selects the decoder job, and the SimpleDecoder constructor always uses it.
     */
    public static final int defaultType = 0;
    public final int type;
    /**
     * Cast by job: SimpleDecoder, InvSer, tmProg, dlgAbout or dlgGallery for types 0 to 4, and
     * GalleryCell for any other type.
     */
    public final Object target;

    public GalleryLoadThread(SimpleDecoder simpleDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.type = defaultType;
        this.target = simpleDecoder;
    }

    public GalleryLoadThread(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Message index shown after feedback is sent; it stays 28 unless the server replies "00",
        // which changes it to 27.
        int messageIndex = 28;
        InputStream stream = null;
        switch (type) {
            case 0:
                ((SimpleDecoder) target).run();
                return;
            case 1:
                try {
                    // Sends "stop" only while the shared socket is still connected, before the
                    // reader thread and the socket are torn down.
                    Object socket = G.sockS;
                    if (socket != null && ((Socket) socket).isConnected()) {
                        GameO.Write("stop".getBytes(), ((Socket) G.sockS).getOutputStream());
                    }
                    // Interrupts the reader thread, ignoring any failure, and clears the field
                    // either way.
                    if (((InvSer) target).read != null) {
                        try {
                            ((InvSer) target).read.interrupt();
                        } catch (Throwable ignored) {
                        }
                    }
                    ((InvSer) target).read = null;
                    // Closes the socket even when it is not connected; a failed close is ignored,
                    // so G.sockS is still cleared.
                    Object socketToClose = G.sockS;
                    if (socketToClose != null) {
                        try {
                            ((Socket) socketToClose).close();
                        } catch (Throwable ignored) {
                        }
                    }
                    G.sockS = null;
                    return;
                } catch (Throwable e) {
                    G.Dbg("is_sto", e.getMessage());
                    return;
                }
            case 2:
                try {
                    while (true) {
                        // Loops only while cur is in 1..8, so setting cur to 0 ends the job. Each
                        // pass posts a UI update, sleeps 300 ms and then advances cur, wrapping 8
                        // to 9 and back to 1.
                        if (1 <= ((tmProg) target).cur && ((tmProg) target).cur <= 8) {
                            Handler handler = new Handler(((tmProg) target).getContext().getMainLooper());
                            handler.post(new UiPostRunnable(this, 28));
                            try {
                                Thread.sleep(300L);
                            } catch (Throwable ignored) {
                            }
                            // Rechecks cur after the sleep, so a value set to 0 or below in the
                            // meantime is not incremented and ends the loop at the next test.
                            if (((tmProg) target).cur > 0) {
                                tmProg progress = (tmProg) target;
                                progress.cur++;
                                if (progress.cur > 8) {
                                    progress.cur = 1;
                                }
                            }
                        } else {
                            return;
                        }
                    }
                } catch (Throwable e) {
                    G.Dbg("tPr_O2", e.getMessage());
                    return;
                }
            case 3:
                try {
                    // Flattens line breaks to spaces; text shorter than 5 characters is dropped
                    // without sending anything or showing a message.
                    String text = ((dlgAbout) target).tb.GetText().replace("\r\n", " ").replace("\n", " ");
                    if (text.length() >= 5) {
                        // The text is URL-encoded in UTF-8 and placed in the a1 query parameter of
                        // the log request.
                        String reply = G.LogSend(("log.aspx?a0=feed&a1=" + URLEncoder.encode(text, "utf-8")) + "&a2=a2");
                        // Only an exact "00" reply posts UI runnable 29 and switches the message
                        // to 27; any other reply still shows message 28.
                        if (!reply.isEmpty() && reply.equals("00")) {
                            Handler handler = new Handler(((dlgAbout) target).getContext().getMainLooper());
                            handler.post(new UiPostRunnable(this, 29));
                            messageIndex = 27;
                        }
                        G.MessageInt(messageIndex, 1);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    G.Dbg("dA_B", e.getMessage());
                    return;
                }
            case 4:
                try {
                    dlgGallery gallery = (dlgGallery) target;
                    // The new player is stored on the gallery before use; prepare blocks this
                    // thread while the clip loads, and any failure is silently ignored.
                    gallery.mp = new MediaPlayer();
                    gallery.mp.setDataSource("http://" + G.server + "/adv/don.mp3");
                    gallery.mp.prepare();
                    gallery.mp.start();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            default:
                try {
                    GalleryCell galleryCell = (GalleryCell) target;
                    // The file name is slot + 1 padded to three digits, so slot 4 requests
                    // /gallery/005.jpg.
                    URLConnection connection = new URL("http://" + G.server + "/gallery/" + String.format(Locale.US, "%03d", galleryCell.slot + 1) + ".jpg").openConnection();
                    connection.setDoInput(true);
                    stream = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    // decodeStream returns null for data it cannot decode, and in that case the
                    // cell keeps its previous bitmap.
                    if (bitmap != null) {
                        // Recycles the old bitmap only if it is still live, then stores the new
                        // one and posts a UI task.
                        if (galleryCell.bitmap != null && !galleryCell.bitmap.isRecycled()) {
                            galleryCell.bitmap.recycle();
                        }
                        galleryCell.bitmap = bitmap;
                        new Handler(galleryCell.gallery.getContext().getMainLooper()).post(new NewGameTask(this, 1));
                    }
                    // A non-null stream falls through to the shared close below.
                    if (stream == null) {
                        return;
                    }
                } catch (Throwable e) {
                    // If logging itself throws, the stream is closed before rethrowing; otherwise
                    // control falls through to the shared close.
                    try {
                        G.Dbg("dGG_O2", e.getMessage());
                    } catch (Throwable e2) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Throwable ignored) {
                            }
                        }
                        throw e2;
                    }
                    if (stream == null) {
                        return;
                    }
                }
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
                return;
        }
    }
}
