/*
 * Runs app start-up off the main thread. It measures the window, derives font, control and card
 * sizes into shared fields of G, builds the cards and loads their images. It then posts a
 * GameStartTask to the main looper. With no invite, it waits for the game to start and an ad to
 * load, then shows an ad or a pending message. Any exception ends the thread and is reported
 * through G.Exc.
 */
package ga.qu.pk;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;

import ga.qu.pk.controls.La;
import ga.qu.pk.dlg.dlgMssg;
import ga.qu.pk.rep.ExceptionHandler;
import tasks.GameStartTask;

public final class InitThread extends Thread {
    public final MainActivity launcher;
    public final MainActivity activity;
    public final String invite;

    public InitThread(MainActivity launcher, MainActivity activity, String invite) {
        super();
        this.launcher = launcher;
        this.activity = activity;
        this.invite = invite;
    }

    @Override
    public final void run() {
        try{
            Thread.sleep(300L);
        }catch(InterruptedException ignore){
        }
        try{
            Point size = new Point(0, 0);
            // From API 30 the size comes from the current window bounds; older versions read the
            // default display size. Both are in pixels.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Rect bounds = activity.getWindow().getWindowManager().getCurrentWindowMetrics().getBounds();
                size.x = bounds.right - bounds.left;
                size.y = bounds.bottom - bounds.top;
            }else {
                activity.getWindow().getWindowManager().getDefaultDisplay().getSize(size);
            }
            G.dp = activity.getResources().getDisplayMetrics().density;

            // Font is the smaller side divided by 25, or by 23 when either side is 320 px or less;
            // a 1080x2340 window gives 1080/25 = 43.
            G.font = Math.min(size.x, size.y) / (size.x > 320 && size.y > 320 ? 25 : 23);
            G.ctrl = Math.min(size.x, size.y) / 10;
            // Controls are a tenth of the smaller side but never under 35 dp; at density 3 the
            // floor is 105 px, so 1080/10 = 108 stands.
            if(G.ctrl < G.dp * 35){
                G.ctrl = (int)(G.dp * 35);
            }
            G.wndW = size.x;
            G.wndH = size.y;
            G.crdW = (int)(Math.min(G.wndW, G.wndH) / 5.4);
            // Card height keeps a 125:197 ratio; a 1080 px short side gives crdW 200, crdH 315,
            // crdD 57 and fotoH 140.
            G.crdH = G.crdW * 197 / 125;
            G.crdD =(G.crdH - G.crdW) / 2;
            G.fotoH = (int)(G.crdW * 0.7);

            try{
                // A registration failure is ignored so start-up goes on.
                ExceptionHandler.Register(activity);
            }catch(Throwable ignore){
            }
            for(int i = 0; i < 36; i++){
                G.card[i] = new Card(activity, i);
            }
            // If the images cannot be set, a memory message is shown and the thread returns before
            // any game is started.
            if(! G.SetImages()){
                G.Log("__img", "a_di", "SI");
                G.MessageInt(La.memory, 1);
                return;
            }
            // Set before the task is posted; the wait loop below watches for it to turn false.
            G.game.newGame = true;
            new Handler(activity.getMainLooper()).post(new GameStartTask(13, invite, this, activity));
            // With a non-empty invite, no ad or message is shown.
            if(! invite.isEmpty()) {
                return;
            }
            // wait up to 20 s for the new game to start and the ad to load
            for(int i = 0; i < 20; i++){
                if(!G.game.newGame && Reklama.adLoad ){ break;}
                try{
                    Thread.sleep(1000L);
                }catch(InterruptedException ignore){
                }
            }
            // This runs even when the 20 seconds ran out with no ad loaded.
            if(MainActivity.msg.isEmpty()){
                Reklama.Show(0);
            }else{
                dlgMssg.Message(MainActivity.msg);
            }
        }catch(Throwable tr){
            G.Exc("a_di", tr);
        }
    }
}
