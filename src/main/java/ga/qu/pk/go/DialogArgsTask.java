/*
 * Holds a dlgJ dialog, an argument array and a kind so that one dlgJ message handler can run later
 * as a Runnable: kind 0 calls runMsgGame, 1 calls runMsgPlay, and any other value, negatives
 * included, calls runMsgStol.
 */
package ga.qu.pk.go;

public final class DialogArgsTask implements Runnable {
    public final int kind;
    public final dlgJ dialog;
    public final String[] args;

    public DialogArgsTask(dlgJ dialog, String[] param, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.args = param;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                dlgJ.runMsgGame(dialog, args);
                break;
            case 1:
                dlgJ.runMsgPlay(dialog, args);
                break;
            default:
                dlgJ.runMsgStol(dialog, args);
                break;
        }
    }
}
