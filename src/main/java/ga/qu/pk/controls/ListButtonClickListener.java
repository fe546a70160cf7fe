/*
 * Routes a button click to one of three static tmList calls chosen by mode, passing the stored
 * list and text view along with the clicked view.
 */
package ga.qu.pk.controls;

import android.view.View;
import android.widget.TextView;

public final class ListButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final TextView view;
    public final tmList list;
    public ListButtonClickListener(tmList l,TextView v,int m){
        mode = m;
        view = v;
        list = l;
    }
    @Override
    public final void onClick(View v){
        switch (mode){
            case 0:
                tmList.invokeSetWClick(list, view, v);
                break;
            // This label sits before case 1, but Java still matches 1 exactly, so only modes other
            // than 0 and 1 land here.
            default:
                tmList.invokeSetBClick(list, view, v);
                break;
            case 1:
                tmList.invokeSetBtOneClick(list, view, v);
                break;
        }
    }
}
