package ga.qu.pk;

// Dialog work posted to the main looper: 0 dialogs to the top, 1 upgrade prompt, 2 chat.
public final class DlgPostRunnable implements Runnable {
    public final Game game;
    public final int type;

    public DlgPostRunnable(Game game, int type) {
        this.game = game;
        this.type = type;
    }

    @Override
    public final void run() {
        // Each case passes game to the matching static Game method; any other type is ignored.
        switch (type) {
            case 0:
                Game.runDlgToTop(game);
                break;
            case 1:
                Game.runOnUpgrade(game);
                break;
            case 2:
                Game.runOnChat(game);
                break;
        }
    }
}
