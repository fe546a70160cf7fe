/*
 * Handler callback that routes each message to one of thirteen handlers chosen by kind, most of
 * them static methods that take the stored target and the message. Kind 1 is handled inline: it
 * drives a DownloadHelper through its prepared and failed outcomes and stops acting once a failure
 * has been taken. Returning false lets the Handler pass the message on to its own handleMessage.
 */
package util;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;

import io.bidmachine.media3.exoplayer.offline.m_2;
import io.bidmachine.media3.ui.PlayerNotificationManager;

import java.io.IOException;

public final class MessageDispatcher implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                return ListenerSet.b((ListenerSet) this.target, message);
            case 1: {
                // Once the flag read into released is true, every message falls through to return
                // false.
                androidx.media3.exoplayer.offline.k_2 preparer = (androidx.media3.exoplayer.offline.k_2) this.target;
                boolean released = preparer.l;
                if (!released) {
                    int what = message.what;
                    DownloadHelper downloadHelper = preparer.c;
                    // What 0 reports successful preparation. An ExoPlaybackException from that
                    // call is wrapped in an IOException and sent as a what 1 message through g,
                    // because the failure branch casts the message object to IOException.
                    if (what == 0) {
                        try {
                            downloadHelper.onMediaPrepared();
                        } catch (ExoPlaybackException e) {
                            preparer.g.obtainMessage(1, new IOException(e)).sendToTarget();
                        }
                        return true;
                    }
                    // What 1 sets the flag first so no later message is acted on, sends an empty
                    // message 3 through i, and then passes the carried IOException to the helper's
                    // failure callback.
                    if (what == 1) {
                        if (!released) {
                            preparer.l = true;
                            preparer.i.sendEmptyMessage(3);
                        }
                        downloadHelper.onMediaPreparationFailed((IOException) Util.castNonNull(message.obj));
                        return true;
                    }
                }
                // Reached when the flag is already set or when what is neither 0 nor 1.
                return false;
            }
            case 2:
                // The remaining kinds delegate to static handlers, and kind 12 or any unlisted
                // value goes to the PlayerNotificationManager handler.
                return DownloadManager.a((DownloadManager) this.target, message);
            case 3:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.target, message);
            case 4:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.target, message);
            case 5:
                return com.google.android.exoplayer2.util.ListenerSet.b((com.google.android.exoplayer2.util.ListenerSet) this.target, message);
            case 6:
                return com.monetization.ads.exo.offline.c_2.a((com.monetization.ads.exo.offline.c_2) this.target, message);
            case 7:
                return io.bidmachine.media3.common.util.ListenerSet.a((io.bidmachine.media3.common.util.ListenerSet) this.target, message);
            case 8:
                return m_2.a((m_2) this.target, message);
            case 9:
                return io.bidmachine.media3.exoplayer.offline.DownloadManager.a((io.bidmachine.media3.exoplayer.offline.DownloadManager) this.target, message);
            case 10:
                return io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource.b((io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource) this.target, message);
            case 11:
                return io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource2.b((io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource2) this.target, message);
            default:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.target, message);
        }
    }
}
