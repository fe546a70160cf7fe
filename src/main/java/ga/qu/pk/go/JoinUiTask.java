package ga.qu.pk.go;

/**
 * Posted to the main looper by dlgJoinF: kind 0 shows the ready button, any other value sets the
 * invitation hint text.
 */
public final class JoinUiTask implements Runnable {

    public final dlgJoinF dialog;
    public final int kind;

    public JoinUiTask(dlgJoinF dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only 0 is checked, so every other kind sets the invitation hint text, not just 1.
        switch (kind) {
            case 0:
                dlgJoinF.showReadyButton(dialog);
                break;
            default:
                dlgJoinF.setInviteText(dialog);
                break;
        }
    }
}
