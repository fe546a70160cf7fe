/*
 * Defers one of two dlgJ setup calls as a Runnable bound to a dialog: kind 0 runs runListSet, and
 * every other kind runs runStolSet.
 */
package ga.qu.pk.go;

public final class DialogTask implements Runnable{
    public final int kind;
    public final dlgJ dialog;

    public DialogTask(dlgJ dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                dlgJ.runListSet(dialog);
                break;
            default:
                dlgJ.runStolSet(dialog);
                break;
        }
    }
}
