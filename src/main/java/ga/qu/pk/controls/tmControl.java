/*
 * Builds one transparent row of controls whose contents depend on the style given to the
 * constructor. LANG gets two buttons and a spin, SOUND and ANIM get one spin each, RASKL and LINK
 * get one button each, and PLAY gets a button plus a square one at the right edge. It hands itself
 * to G.MakeButton both as parent and as the G.pOnButton handler, and OnButton reacts to the ids
 * given there. onDraw writes a caption for the current mode on the left, and GetButton reports the
 * play button's current resource.
 */
package ga.qu.pk.controls;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ga.qu.pk.G;
import ga.qu.pk.Game;
import ga.qu.pk.R;

public final class tmControl
    extends RelativeLayout
    implements G.pOnButton
{
    private Paint     pnt=null;
    private tmSpin    spin=null;
    /**
     * In PLAY mode the value is the resource last set by the constructor or by OnButton's cycle.
     * Any other mode, a missing button or any Throwable gives 0.
     */
    public  int       GetButton() { try { return PLAY==mode && null!=but ? but.GetResource() : 0;} catch(Throwable e) { G.Dbg("tCo_GB",e.getMessage()); } return 0;}
	/**
	 * Kept only for RASKL, LINK and PLAY; the other buttons built in the constructor are not
	 * stored here.
	 */
	private tmButton  but=null;
    /**
     * Style codes passed as sty and kept in mode; they pick both the controls built and the
     * caption drawn.
     */
    public  final static int ANIM=3;
    public  final static int LANG=1;
    public  final static int SOUND=2;
    public  final static int RASKL=4;
    public  final static int LINK=5;
    public  final static int PLAY=6;
    /**
     * Stays 0 until the constructor copies sty; a mode outside the listed cases builds nothing and
     * draws an empty caption.
     */
    private int       mode=0;

    /**
     * Redraws the stored spin and button along with the row; in LANG neither field is set, so only
     * the row itself is redrawn.
     */
    public void Invalidate()
    {
        try {
            if(null!=spin)
                spin.invalidate();
            if(null!=but)
                but.invalidate();
            invalidate();
        } catch(Throwable e) { G.Dbg("tCo_I",e.getMessage()); }
    }

    public tmControl(float W,int sty)
    {
        // Outside the try, so a null G.game throws to the caller.
        super(G.game.getContext());
        try {
            // Giving the layout a background also lets it reach onDraw, which a ViewGroup
            // otherwise skips.
            setBackgroundColor(Color.TRANSPARENT);
            // The width is cut into sevenths: three for the caption column and four for the
            // control, whose fourth argument acts as a width since L*3 plus L*4 reaches W. With
            // W=700, L=100 and the control starts at x=300 with width 400.
            float L=W/7.0f;
            float T=0;
            float B=G.ctrl;
            // One fifth of the row height serves as the gap between neighbouring controls and as
            // the caption's top inset.
            float I=G.ctrl/5.0f;
            mode=sty;
            switch(sty) {
            case LANG:
                // LANG puts two buttons in the caption column instead: with L=100 and G.ctrl=50
                // (I=10), both are 140 wide, at x=0 and x=150, leaving a gap of I.
                G.MakeButton(this,this,0,T,(float) (L*1.5-I),B, 4,R.drawable.but_1);
                G.MakeButton(this,this,L*1.5f,T,(float) (L*1.5-I),G.ctrl, 5,R.drawable.but_2);
                G.MakeSpin(this,null,L*3,T,L*4,G.ctrl, tmSpin.LANG);
                break;
            case SOUND:
                spin=G.MakeSpin(this,null,L*3,T,L*4,B, tmSpin.SOUND);
                break;
            case ANIM:
                spin=G.MakeSpin(this,null,L*3,T,L*4,B, tmSpin.ANIM);
                break;
            case RASKL:
                // The starting resource follows G.layout, 8 when true and 7 when false, matching
                // the toggle in OnButton.
                but=G.MakeButton(this,this,L*3,T,L*4,B, G.layout? 8:7,R.drawable.but_1);
                break;
            case LINK:
                but=G.MakeButton(this,this,L*3,T,L*4,B, 9, R.drawable.but_2);
                break;
            case PLAY:
                // Maps G.mode to the play button's resource: 1→13, 2→16, 3→14, 4→15, anything else
                // 12.
                int rL=12;
                switch(G.mode) {
                    case 1: rL=13; break;
                    case 2: rL=16; break;
                    case 3: rL=14; break;
                    case 4: rL=15; break;
                }
                but=G.MakeButton(this,this,L*3,T,L*4-G.ctrl-I,G.ctrl, rL,R.drawable.but_1);
                G.MakeButton(this,this,W-G.ctrl,T,G.ctrl,G.ctrl, 3,R.drawable.but_r);
                break;
            }
        } catch(Throwable e) { G.Dbg("tCo_",e.getMessage()); }
    }

    @Override
    public void OnButton(View V,int id) 
	{
		try {
            // Ids not listed here are ignored.
            switch(id) {
              // Id 3, the square button of a PLAY row, is forwarded unchanged to the game's dlg1
              // when both exist.
              case 3: Game game = G.game;
                      if (game==null) return;
                      if(null!=game.dlg1) game.dlg1.OnButton(V,id);
                      break;
              // Id 4 opens a web page in a viewer activity; the default address is replaced when
              // La.la matches one of the cases below.
              case 4: String url = "http://en.wikipedia.org/wiki/Durak";
                      switch(La.la) {
                      case La.RU:  url="http://ru.wikipedia.org/wiki/%D0%94%D1%83%D1%80%D0%B0%D0%BA_%28%D0%BA%D0%B0%D1%80%D1%82%D0%BE%D1%87%D0%BD%D0%B0%D1%8F_%D0%B8%D0%B3%D1%80%D0%B0%29"; break;
                      case La.UA:  url="http://uk.wikipedia.org/wiki/%D0%94%D1%83%D1%80%D0%B5%D0%BD%D1%8C_%28%D0%BA%D0%B0%D1%80%D1%82%D0%B8%29"; break;
                      case La.BY:  url="http://be.wikipedia.org/wiki/%D0%94%D1%83%D1%80%D0%B0%D0%BD%D1%8C,_%D0%BA%D0%B0%D1%80%D1%82%D0%B0%D1%87%D0%BD%D0%B0%D1%8F_%D0%B3%D1%83%D0%BB%D1%8C%D0%BD%D1%8F"; break;
                      case La.EE:  url="http://et.wikipedia.org/wiki/Turakas";  break;
                      case La.FR: url="http://fr.wikipedia.org/wiki/Durak";  break;
                      case La.SV: url="http://sv.wikipedia.org/wiki/Durak";  break;
                      case La.DE: url="http://de.wikipedia.org/wiki/Durak_%28Kartenspiel%29";  break;
                      case La.ES: url="http://es.wikipedia.org/wiki/Durak";  break;
                      case La.FI:  url="http://fi.wikipedia.org/wiki/Durak_%28korttipeli%29";  break;
                      case La.NL: url="http://nl.wikipedia.org/wiki/Doerak_%28kaartspel%29";  break;
                      case La.JP: url="http://ja.wikipedia.org/wiki/%E3%83%89%E3%82%A5%E3%83%A9%E3%83%BC%E3%82%AF"; break;
                      case La.PL: url="http://pl.wikipedia.org/wiki/Dure%C5%84"; break;
                      case La.LT: url="http://lt.wikipedia.org/wiki/Durnius_%28kort%C5%B3_%C5%BEaidimas%29"; break;
                      case La.LV: url="http://lv.wikipedia.org/wiki/C%C5%ABkas_%28k%C4%81r%C5%A1u_sp%C4%93le%29"; break;
                      }
                      Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                      // startActivity throws when no app handles the intent; the catch below
                      // absorbs it.
                      getContext().startActivity(web);
                      break;
              // 8 clears G.layout and switches the button to 7, and 7 sets it and switches back to
              // 8, so the resource always matches what the constructor would pick for the new
              // G.layout.
              case 8: G.layout=false; ((tmButton) V).SetResource(7);  break;
              case 7: G.layout=true; ((tmButton) V).SetResource(8);  break;
              case 5: G.game.OnAbout(); break;
              // Id 9 opens an SMS composer through the sms: scheme, with a body chosen by
              // G.version; any other version leaves the body empty.
              case 9: String message="";
                      switch(G.version) {
                        case 1: message="Дурак (Android) \nhttps://play.google.com/store/apps/details?id=qu.ga.chva"; break;
                        case 0: message="Durak (Android) \nhttps://play.google.com/store/apps/details?id=ga.qu.pk"+"  "; break;
                        case 2: message="Дурак (Android) \nhttps://play.google.com/store/apps/details?id=qu.ga.pika";  break;
                      }
                      Intent A=new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                      A.putExtra("sms_body", message);
                      A.putExtra("exit_on_sent", true);
                      getContext().startActivity(A);
                      G.Log("link","tmC","");
                      break;
              // Ids 12–16 cycle the play button 12→16→13→15→14→12, the constructor's values for
              // G.mode 0, 2, 1, 4, 3. G.mode itself is not changed here.
              case 12:((tmButton) V).SetResource(16);   break;
              case 13:((tmButton) V).SetResource(15);   break;
              case 14:((tmButton) V).SetResource(12);   break;
              case 15:((tmButton) V).SetResource(14);   break;
              case 16:((tmButton) V).SetResource(13);   break;
            }
            } catch(Throwable e) { G.Dbg("tCo_B",e.getMessage()); }
    }
    @Override
    public void onDraw(@NonNull Canvas C)
    {
        try {
            // Built on the first draw only, so G.clrText and G.font are read once.
            if (null == pnt) {
                pnt = new Paint(Paint.ANTI_ALIAS_FLAG);
                pnt.setStyle(Paint.Style.FILL);
                pnt.setTypeface(Typeface.DEFAULT);
                pnt.setColor(G.clrText);
                pnt.setTextSize(G.font);
            }
            String text = "";
            float T=0;
            float I=G.ctrl/5.0f;
            switch(mode) {
            // LANG rows draw no caption at all.
            case LANG: return;
            case ANIM: text=La.Get(La.animation); break;
            case SOUND: text=La.Get(La.sound); break;
            case RASKL: text=La.Get(La.layout); break;
            case LINK:  text="Google Play"; break;
            case PLAY:  text=La.Get(La.play); break;
            }
            // The baseline at I+G.font keeps a full font height below a top inset of I. Drawing at
            // x=0 places the text in the caption column left of L*3.
            C.drawText(text,0,T+I+G.font, pnt);
        } catch(Throwable e) { G.Dbg("tCo_D",e.getMessage()); }
    }
}
