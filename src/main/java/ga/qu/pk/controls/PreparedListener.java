/*
 * Forwards a prepared MediaPlayer to Sound.onAudioMsgPrepared when mode is 0 and to
 * Sound.onSndPrepared for any other mode, so one listener class serves both players.
 */
package ga.qu.pk.controls;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener{
    public final int mode;
    public PreparedListener(int m){
        mode = m;
    }
    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (mode){
            case 0:
                Sound.onAudioMsgPrepared(mp);
                break;
            default:
                Sound.onSndPrepared(mp);
                break;
        }
    }
}
