/*
 * Runs one of four static tmSet actions on the stored set chosen by mode: 0 scrollAfterBackground,
 * 1 scrollToSaved, 2 applyBackground, and any other value applyDeck.
 */
package ga.qu.pk.controls;

public final class SetActionRunnable implements Runnable {
    public final int mode;
    public final tmSet set;
    public SetActionRunnable(tmSet s,int m){
        mode = m;
        set = s;
    }
    @Override
    public final void run(){
        switch (mode) {
            case 0:
                tmSet.scrollAfterBackground(set);
                break;
            case 1:
                tmSet.scrollToSaved(set);
                break;
            case 2:
                tmSet.applyBackground(set);
                break;
            default:
                tmSet.applyDeck(set);
                break;
        }
    }
}
