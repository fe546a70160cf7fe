package dispatch;

import ga.qu.pk.Game;

// Opens the join dialog of a mode on the main looper (Game.OnJoin).
public final class JoinPostRunnable implements Runnable {
    public final Object target;
    public final int mode;
    public final int type;

    public JoinPostRunnable(Object target, int mode, int type) {
        this.target = target;
        this.mode = mode;
        this.type = type;
    }

    @Override
    public final void run() {
        // Only type 13 is handled; target must be a Game, and mode is passed on as it is.
        switch (type) {
            case 13:
                Game.runOnJoin((Game) target, mode);
                break;
        }
    }
}
