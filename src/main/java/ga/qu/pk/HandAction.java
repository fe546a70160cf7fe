/*
 * Each type forwards the hand and num to one static Hand method; num is passed through unchanged,
 * and any type other than 0, 1 or 2 does nothing.
 */
package ga.qu.pk;

// Hand animations posted to the main looper: 0 fan, 1 scale, 2 spread.
public final class HandAction implements Runnable {
    public final Hand hand;
    public final int num;
    public final int type;

    public HandAction(Hand hand, int num, int type) {
        this.hand = hand;
        this.num = num;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Hand.veerCards(hand, num);
                break;
            case 1:
                Hand.scaleCards(hand, num);
                break;
            case 2:
                Hand.spreadCards(hand, num);
                break;
        }
    }
}
