package ga.qu.pk;

// Plays the user's card off the UI thread: the game calls sleep and wait for the bots.
public final class MoveThread extends Thread {
    public final Card card;
    public final int type;

    public MoveThread(Card card, int type) {
        super();
        this.card = card;
        this.type = type;
    }

    @Override
    public final void run() {
        try {
            Card c = card;
            // card.plr is the player who plays the card; a failure is reported as mt_<type>, e.g.
            // mt_4 for an answer.
            switch (type) {
                case 0: // подкинуть
                    G.game.Add(c.plr, c);
                    break;
                case 1: // ход
                    G.game.Move(c.plr, c);
                    break;
                case 2: // перевод
                    G.game.Perevod(c.plr, c);
                    break;
                case 3: // ответ после перевода, ячейку ищет игра
                    // -1 leaves the slot to the game; ButtonClickThread type 0 passes a chosen
                    // slot instead.
                    G.game.AnsPerev(c.plr, c, -1);
                    break;
                case 4: // ответ
                    G.game.Answer(c.plr, c);
                    break;
            }
        } catch (Throwable e) {
            G.Exc("mt_" + type, e);
        }
    }
}
