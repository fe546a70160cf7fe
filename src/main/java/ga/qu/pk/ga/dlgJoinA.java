/*
 * Builds an in-game dialog: a left column of captions and a right column of controls, laid out on
 * a grid of one ninth of the view width, and it reacts to those buttons. The constructor creates
 * two spinners and four buttons. The ids of the team and perevod buttons reflect the current
 * G.dvadva and G.perevod flags. OnButton flips those global flags and swaps the button image to
 * the other id. onDraw paints the icon and captions with the same row steps as the constructor, so
 * the two must change together.
 */
package ga.qu.pk.ga;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;
import ga.qu.pk.R;
import ga.qu.pk.controls.La;
import ga.qu.pk.controls.tmButton;
import ga.qu.pk.dlg.dlg;
import ga.qu.pk.go.GameO;

//============ диалог в игре ===========
// дает новый кон
public final class dlgJoinA extends dlg {

    /**
     * Kept so OnButton can change the team button's image from case 1 and from cases 19/20.
     */
    private tmButton btnTeam;
    private Bitmap btnIco;

    //------- конструктор ---------
    public dlgJoinA() {
        super(2);

        try {

            btnIco = BitmapFactory.decodeResource(getResources(), R.drawable.ico_andr);

            // Example: a 900 px wide view gives x = 100, so controls start at 400 px and are 300
            // px wide. The first row is at 270 px, and each later row is G.ctrl * 1.1 lower.
            float x = getWidth() / 9.0f;
            float y = x * 2.7f;
            G.MakeSpin(this,null, x*4, y, x*3, G.ctrl,4);
            y += G.ctrl * 1.1f;
            G.MakeSpin(this,this, x*4, y, x*3, G.ctrl,5);
            y += G.ctrl * 1.1f;
            // The id is 1 unless there are four players. With four players it is 20 when teams are
            // on and 19 when they are off, matching the cases in OnButton.
            btnTeam = G.MakeButton(this, this, x*4, y, x*3, G.ctrl,G.igrokov == 4 ? (G.dvadva ? 20 : 19) : 1, R.drawable.but_1);
            y += G.ctrl * 1.1f;
            G.MakeButton(this, this, x*4, y, x*3, G.ctrl, G.perevod ? 18 : 17, R.drawable.but_2);
            // A square G.ctrl button right of the column, on the perevod row; its id 3 starts a
            // new round.
            G.MakeButton(this, this, G.ctrl/5.0f + x*7,y,G.ctrl,G.ctrl, 3, R.drawable.but_r);
            y += G.ctrl * 1.1f;
            // This fifth row has no caption in onDraw.
            G.MakeButton(this, this, x * 4, y, x*3, G.ctrl,46, R.drawable.but_1);

        } catch (Throwable e) {
            G.Dbg("dJa_",e.getMessage());
        }
    }


    //============== новый кон или другие действия ==========
    @Override
    public void OnButton(View vw, int id) {

        try {
            switch (id) {
                case 3: // новый кон
                    ((tmButton) vw).SetResource(1);
                    ((MainActivity) getContext()).DoGame(new GameA(getContext()),G.Shuffle());
                    // Sockets are closed and G.InvStart runs only after the new GameA has been
                    // handed to DoGame with a fresh shuffle.
                    GameO.CloseSockets();
                    G.InvStart();
                    break;
                case 1: // выкл команды
                    G.dvadva = false;
                    if(G.igrokov == 4 ) btnTeam.SetResource(19); else btnTeam.SetResource(1);
                    break;
                case 17: case 18: // перевод
                    // Pressing 18 turns perevod off and shows 17; pressing 17 turns it on and
                    // shows 18, the same pairing the constructor uses.
                    G.perevod = (id != 18);
                    ((tmButton) vw).SetResource(id == 18 ? 17 : 18);
                    break;
                case 19: case 20: // вкл-выкл команды вместе
                    // 20 is shown while teams are on, so pressing it turns them off and shows 19.
                    G.dvadva = (id != 20);
                    btnTeam.SetResource(id == 20 ? 19 : 20);

                    break;
                case 46: // статистика игроков
                    G.game.OnStats(false);
                    break;
            }
        } catch (Throwable e) {
            G.Dbg("dJa_B",e.getMessage());
        }

    }

    //----------------- рисуем ----------------------
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        try {
            super.onDraw(canvas);

            pnt.setTypeface(Typeface.DEFAULT);
            float x = getWidth() / 9.0f;
            // The icon fills the square from x to 2.5x, just above the first row at 2.7x.
            rct.set((int)x,(int)x,(int)(x*2.5),(int)(x*2.5));
            if(btnIco != null) canvas.drawBitmap(btnIco, null, rct, null);
            // Half a control height is added so each caption lines up with its control row.
            float y = (float) (x * 2.7 + G.ctrl/2.0f);
            canvas.drawText(La.Get(La.level), x, y, pnt);
            y += (float) (G.ctrl * 1.1);
            canvas.drawText(La.Get(La.plrs), x, y, pnt);
            y += (float) (G.ctrl * 1.1);
            canvas.drawText(La.Get(La.team), x, y, pnt);
            y += (float) (G.ctrl * 1.1);
            canvas.drawText(La.Get(La.play), x, y, pnt);

        } catch (Throwable e) {
            G.Dbg("dJa_D",e.getMessage());
        }
    }


}
