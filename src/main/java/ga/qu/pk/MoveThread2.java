package ga.qu.pk;

// Runs the game's next step off the UI thread, after a tap on the table or a new deal.
public final class MoveThread2 extends Thread {
    public final Game game;
    public final int type;

    public MoveThread2(Game game, int type) {
        super();
        this.game = game;
        this.type = type;
    }

    @Override
    public final void run() {
        try {
            switch (type) {
                case 0: // хватит подкидывать
                    game.NextAdd();
                    break;
                case 1: // бито
                    game.NextMove();
                    break;
                case 2: // забрать
                    game.Laugh(G.player);
                    break;
                case 3: // первая раздача новой игры
                    game.Deal(true);
                    // newGame and bMsg are cleared only after Deal returns; if Deal throws, both
                    // stay set.
                    game.newGame = false;
                    // a network game holds the other players' messages until it is dealt
                    game.bMsg = false;
                    break;
            }
        } catch (Throwable e) {
            // Failures are reported as mt2_<type>, e.g. mt2_3 for the first deal.
            G.Exc("mt2_" + type, e);
        }
    }
}
