package tasks;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;

import ga.qu.pk.G;
import ga.qu.pk.InitThread;
import ga.qu.pk.InvSer;
import ga.qu.pk.MainActivity;
import ga.qu.pk.RetryConnect;
import ga.qu.pk.controls.Sound;
import ga.qu.pk.ga.GameA;

// Posted by InitThread once the cards exist: starts the first game; an invitation tapped in the
// notification (page) joins the inviter's table.
public final class GameStartTask implements Runnable {
    public final int type;
    public final Object page;
    public final Object initThread;
    public final Object activity;

    public GameStartTask(int type, Object page, Object initThread, Object activity) {
        this.type = type;
        this.page = page;
        this.initThread = initThread;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only type 13 is handled. Other types do nothing.
        switch (type) {
            case 13:
                try {
                    MainActivity a = (MainActivity) activity;
                    // the one shared player of Sound
                    if (Sound.mp == null)
                        Sound.mp = new MediaPlayer();
                    Sound.Hello();
                    a.DoGame(new GameA(a), G.Shuffle());
                    // page must be a String. An empty one means no invitation is pending.
                    String invi = (String) page;
                    if (!invi.isEmpty()) {
                        // the invitation is answered over the game connection, not the service
                        MainActivity.invite = invi;
                        a.stopService(new Intent(a, InvSer.class));
                        new RetryConnect((InitThread) initThread).start();
                    }
                    // DoGame shows the new game after 600 ms; the prompt goes onto that game
                    if (G.upgrade)
                        new Handler(a.getMainLooper()).postDelayed(() -> G.game.OnUpgrade(), 600);
                } catch (Throwable e) {
                    // A failure skips every step after it and is reported once.
                    G.Exc("a_gs", e);
                }
                break;
        }
    }
}
