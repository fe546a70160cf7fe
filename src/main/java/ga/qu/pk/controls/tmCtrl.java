/*
 * Base view of fixed size: the constructor stores O and passes the four floats to SetSize, which
 * positions the view and fixes the size that onMeasure keeps reporting whatever its parent
 * requests.
 */
package ga.qu.pk.controls;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import ga.qu.pk.G;

public class tmCtrl extends View
{
	View owner=null;

	private int W=0;
	private int H=0;

	protected final Rect rct=new Rect();

	public tmCtrl(Context C,View O,float left,float top,float right,float bottom)
	{
		super(C);
		try {
			setBackgroundColor(Color.TRANSPARENT);
			owner=O;
			SetSize(left,top,right,bottom);
		} catch(Throwable e) { G.Dbg("tC_",e.getMessage()); }  
	}
	// Задать раземер:
	public void SetSize(float L,float T,float R,float B)
	{
		try {
			setX(L);
			setY(T);
			// R and B become the width and height, truncated to int, not right and bottom edges;
			// the position comes only from setX and setY.
			W=(int)R;
			H=(int)B;
			setLayoutParams(new RelativeLayout.LayoutParams(W,H));  // перед layout всегда
			// Laying out at the origin applies the size at once, before any parent pass.
			layout(0,0,W,H);

			invalidate();
		} catch(Throwable e) { G.Dbg("tC_Ss",e.getMessage()); } 
	}
	@Override
	public void onMeasure(int wMeasureSpec, int hMeasureSpec) 
	{
		try {
			setMeasuredDimension(W, H);
		} catch(Throwable e) { G.Dbg("tC_M",e.getMessage()); }
	}
}
