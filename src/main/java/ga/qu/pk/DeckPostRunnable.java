package ga.qu.pk;

// Deck and table animations posted to the main looper: 1 lay out the deck, 0 turn the table down.
public final class DeckPostRunnable implements Runnable {
    public final Game game;
    public final boolean flag;
    public final int type;

    /**
     * flag goes unchanged to runFaceDown or runDeckOn; any type other than 0 or 1 does nothing.
     */
    public DeckPostRunnable(Game game, boolean flag, int type) {
        this.game = game;
        this.flag = flag;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Game.runFaceDown(game, flag);
                break;
            case 1:
                Game.runDeckOn(game, flag);
                break;
        }
    }
}
