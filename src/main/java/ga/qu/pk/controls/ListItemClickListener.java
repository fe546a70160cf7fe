/*
 * Routes an item click to tmList.invokeSetOClick when mode is 0 and to invokeSetFClick for any
 * other mode, passing the stored list, text view and string along with the clicked view.
 */
package ga.qu.pk.controls;

import android.view.View;
import android.widget.TextView;

public final class ListItemClickListener implements View.OnClickListener {
    public final int mode;
    public final tmList list;
    public final TextView view;
    public final String text;
    public ListItemClickListener(tmList l, TextView v, String t, int m){
        mode = m;
        list = l;
        view = v;
        text = t;
    }
    @Override
    public final void onClick(View v){
        switch (mode){
            case 0:
                tmList.invokeSetOClick(list,view,text,v);
                break;
            default:
                tmList.invokeSetFClick(list,view,text,v);
                break;
        }
    }
}
