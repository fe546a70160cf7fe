/*
 * Records microphone audio for the chat dialog on a background thread, using the dialog's mr, ON
 * and step fields as shared state. It deletes any old output file, waits one second, then
 * configures and starts a mono AAC recorder. While recording it posts a repaint to the main thread
 * every half second until eleven ticks pass or ON is cleared elsewhere. Finally it stops and
 * releases the recorder.
 */
package ga.qu.pk.dlg;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import com.google.android.exoplayer2.analytics.s_2;

import ga.qu.pk.G;
import ga.qu.pk.controls.La;

import java.io.File;

public final class RecordThread extends Thread {
    public final dlgChat chat;

    public RecordThread(dlgChat dlgChat) {
        this.chat = dlgChat;
    }

    @Override
    public final void run() {
        try {
            File file = new File(chat.getContext().getFilesDir(), "auou.mp3");
            if (file.exists()) {
                file.delete();
            }
            try {
                sleep(1000);
            } catch (Throwable ignored) {
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API level 31 the recorder comes from a helper that takes the context; older
                // levels use the no-argument constructor.
                chat.mr = s_2.f(chat.getContext());
            } else {
                chat.mr = new MediaRecorder();
            }
            chat.mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            chat.mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            chat.mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            chat.mr.setAudioChannels(1);
            chat.mr.setAudioEncodingBitRate(24000);
            chat.mr.setAudioSamplingRate(44100);
            chat.mr.setOutputFile(file.getAbsolutePath());
            try {
                chat.mr.prepare();
                chat.mr.start();
                chat.ON = true;
                // Eleven ticks of 500 ms cap a recording at about 5.5 seconds. step runs from 0
                // and ends at 11 unless ON is cleared earlier.
                for (chat.step = 0; chat.step < 11 && chat.ON; chat.step++) {
                    new Handler(chat.getContext().getMainLooper()).post(new NewGameTask(this, 0));
                    try {
                        Thread.sleep(500);
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable t) {
                // A failure in prepare or start is shown to the user as a permission message.
                G.MessageInt(La.permit, 1);
            }
        } catch (Throwable t) {
            G.Exc("dC_1", t);
        }
        // Also reached after a failed setup, prepare or start: a stop that fails then is passed
        // over, so the recorder is still released; any other error here is ignored.
        try {
            try {
                chat.mr.stop();
            } catch (Throwable ignored) {
            }
            chat.mr.release();
            chat.mr = null;
        } catch (Throwable ignored) {
        }
    }
}
