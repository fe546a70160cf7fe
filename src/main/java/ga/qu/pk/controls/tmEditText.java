/*
 * Transparent edit field that passes its full bounds and a reused Rect to G.DrawFrame after the
 * normal text drawing. GetText and SetText wrap the platform accessors, so a failure or a null
 * Editable gives an empty string or no change.
 */
package ga.qu.pk.controls;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import ga.qu.pk.G;

public final class tmEditText
	extends AppCompatEditText
{
	final private Rect rct=new Rect();

	public String GetText()
	{
		try {
			Editable T=this.getText();
			if(null!=T) return String.valueOf(T);
		} catch(Throwable e) { G.Dbg("tEt_GT",e.getMessage()); } 
		return "";
	}
	public void SetText(String T)
	{
		try {
			setText(T);
		} catch(Throwable e) { G.Dbg("tEt_ST",e.getMessage()); } 
	}
	public tmEditText()
	{
		// Outside the try, so a null G.game throws to the caller.
		super(G.game.getContext());

		try { 
			setBackgroundColor(Color.TRANSPARENT);
		} catch(Throwable e) { G.Dbg("tEt_",e.getMessage()); } 
	}
	@Override
	public void onDraw(Canvas cns)
	{
		try {
			super.onDraw(cns);
			// Runs after super.onDraw, so whatever G.DrawFrame paints lies over the text.
			G.DrawFrame(0,0,getWidth(),getHeight(),cns,rct);
		} catch(Throwable e) { G.Dbg("tEt_D",e.getMessage()); }
	}
}
