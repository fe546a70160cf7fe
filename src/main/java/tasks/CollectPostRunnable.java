package tasks;

import ga.qu.pk.Game;

// Gathers all cards off the screen before a new game (Game.DeckCollect).
public final class CollectPostRunnable implements Runnable {
    public final int type;

    public CollectPostRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Only type 12 does anything. Any other type makes this run a no-op.
        switch (type) {
            case 12:
                Game.runDeckCollect();
                break;
        }
    }
}
