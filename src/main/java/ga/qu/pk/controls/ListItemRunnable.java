/*
 * Hands a stored list of items to tmList, calling invokeSetB for mode 0 and invokeSetW for every
 * other mode.
 */
package ga.qu.pk.controls;

import java.util.List;

public final class ListItemRunnable implements Runnable {
    public final int mode;
    public final tmList list;
    public final List items;
    public ListItemRunnable(tmList l, List i, int m){
        mode = m;
        list = l;
        items = i;
    }
    @Override
    public final void run(){
        switch (mode) {
            // Listed first, yet case 0 still takes mode 0.
            default:
                tmList.invokeSetW(list,items);
                break;
            case 0:
                tmList.invokeSetB(list,items);
                break;
        }
    }
}
