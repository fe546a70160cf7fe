package ga.qu.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Arrays;

import ga.qu.pk.ga.GameA;
import ga.qu.pk.ga.Logic1;

/**
 * The Durak rules of the offline game, through the program's own checks: Card's private drag
 * checks for the user, G.logic for the bots, and GameA/Game for the flow of a bout. Each test
 * lays out hands and table by hand on a GameA built on the started MainActivity. Suit 3 is trump;
 * ranks run 0 (six) to 8 (ace). The main looper stays paused, so posted animations never run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RulesTest {
    /**
     * A card's index in G.card is rank * 4 + suit, so the trump ace k(8, 3) is G.card[35].
     */
    private static final int TRUMP = 3;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // G.card is static; emptying it makes the wait below see cards made for this activity, not
        // the previous test's.
        Arrays.fill(G.card, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // InitThread, started by onCreate, makes the 36 cards after about 300 ms.
        for (int i = 0; i < 200 && G.card[35] == null; i++) Thread.sleep(50);
        // The wait gives up after 200 tries of 50 ms, 10 s.
        assertTrue("cards made", G.card[35] != null);
    }

    /** A fresh GameA at this bot level and seat count, with empty hands, table and deck. */
    private void newGame(int level, int players) {
        G.level = level;
        G.igrokov = players;
        G.perevod = true;
        G.dvadva = false;
        G.game = new GameA(activity);
        clear();
    }

    private void clear() {
        G.game.over = false;
        G.game.pogon = false;
        G.trump = TRUMP;
        G.takes = 0;
        G.toadd = 0;
        G.table.Clear();
        G.deck.Clear();
        // All four seats are emptied whatever the seat count.
        for (int w = 1; w <= 4; w++) G.GetHand(w).Clear();
    }

    private static Card k(int rank, int suit) { return G.card[rank * 4 + suit]; }

    private static void hand(int who, Card... cards) { for (Card c : cards) G.GetHand(who).Insert(c); }

    /** Lays cards on table slots 0, 1, 2, ... (even slots attack, odd slots cover). */
    private static void table(Card... cards) { for (int i = 0; i < cards.length; i++) G.table.Set(cards[i], i); }

    /**
     * The leader and whose turn it is are set to the same seat.
     */
    private static void turn(int first, int answ) { G.first = G.hod = first; G.answ = answ; }

    /** One of Card's private checks (ChMove, ChAnswer, ChPerevod), as Card.onTouch calls it. */
    private static boolean check(String name, Card c) throws Exception {
        // The checks are private, so they are called by reflection; the name must match exactly.
        Method m = Card.class.getDeclaredMethod(name);
        m.setAccessible(true);
        return (Boolean) m.invoke(c);
    }

    @Test
    public void attackLeadsAnyRankThenThrowsInOnlyRanksOnTable() throws Exception {
        newGame(1, 2);
        assertTrue("any card leads on an empty table", check("ChMove", k(3, 1)));
        table(k(1, 0), k(3, 0));
        assertTrue("rank of an attack card", check("ChMove", k(1, 2)));
        assertTrue("rank of a cover card", check("ChMove", k(3, 1)));
        assertFalse("rank not on the table", check("ChMove", k(2, 1)));
        // The bot throws in only a card whose rank is on the table.
        hand(3, k(2, 1), k(3, 1), k(0, 2));
        // Of the bot's hand only k(3, 1) has a rank on the table, so Add picks it.
        assertEquals(3, Logic1.Valu(G.hnd3.Get(G.logic.Add(3)).GetVal()));
        G.hnd3.Clear();
        hand(3, k(2, 1), k(0, 2));
        assertEquals(-1, G.logic.Add(3));
    }

    @Test
    public void coverNeedsHigherSameSuitOrTrump() throws Exception {
        newGame(1, 2);
        table(k(1, 0));
        assertTrue("higher, same suit", check("ChAnswer", k(2, 0)));
        assertFalse("lower, same suit", check("ChAnswer", k(0, 0)));
        assertFalse("higher, other plain suit", check("ChAnswer", k(3, 1)));
        assertTrue("any trump on a plain card", check("ChAnswer", k(0, TRUMP)));
        G.table.Clear();
        table(k(1, TRUMP));
        assertFalse("lower trump on a trump", check("ChAnswer", k(0, TRUMP)));
        assertFalse("plain ace on a trump", check("ChAnswer", k(8, 0)));
        // The bot: no legal cover gives -1; a trump covers a plain card.
        G.table.Clear();
        table(k(1, 0));
        hand(3, k(0, 0), k(3, 1));
        assertEquals(-1, G.logic.Answer(3, -1));
        // Added to the two cards already held, as the third.
        hand(3, k(0, TRUMP));
        assertSame(k(0, TRUMP), G.hnd3.Get(G.logic.Answer(3, -1)));
    }

    @Test
    public void transferSameRankBeforeAnyCoverWhenNextHoldsEnough() throws Exception {
        newGame(1, 2);
        turn(3, 1); // the bot attacks the user; the transfer would go back to the bot
        hand(3, k(4, 0), k(5, 0), k(6, 0), k(7, 0));
        table(k(1, 0));
        assertTrue("same rank, nothing covered", check("ChPerevod", k(1, 1)));
        assertFalse("other rank", check("ChPerevod", k(2, 1)));
        table(k(1, 0), k(2, 0));
        assertFalse("a card is covered", check("ChPerevod", k(1, 1)));
        G.table.Clear();
        G.table.Set(k(1, 0), 0);
        // Two open attacks in slots 0 and 2, with slot 1 empty, so nothing is covered.
        G.table.Set(k(1, 2), 2);
        assertTrue("two attacks, next holds 4", check("ChPerevod", k(1, 1)));
        G.hnd3.Clear();
        hand(3, k(4, 0), k(5, 0));
        // Two cards in the next hand against two on the table is not enough.
        assertFalse("next holds only as many as the table", check("ChPerevod", k(1, 1)));
        // A bot defender transfers a plain attack on to the next player.
        clear();
        turn(1, 3);
        hand(1, k(4, 1), k(5, 1), k(6, 1));
        hand(3, k(1, 1), k(7, 0));
        table(k(1, 0));
        G.game.Answer(3, null);
        assertSame("bot transferred into slot 2", k(1, 1), G.table.Get(2));
        assertEquals("the user defends now", 1, G.answ);
        assertEquals(3, G.first);
    }

    /**
     * gaps.md D: a bot must not transfer once a card is covered. Three cards down (one pair and
     * one attack) it used to transfer anyway; five down the transfer was refused late and the game
     * stalled. Run for every bot level (Logic2 and Logic3 inherit Logic1.Perevod).
     */
    @Test
    public void botDoesNotTransferAfterACardIsCovered() {
        for (int level = 1; level <= 3; level++) {
            newGame(level, 2);
            turn(1, 3);
            hand(1, k(0, 1), k(2, 1), k(3, 1), k(4, 1), k(5, 1), k(6, 1));
            hand(3, k(1, 1), k(4, 2), k(4, 0));
            // The attack k(1, 0) is covered by k(2, 0), and the attack k(1, 2) is open; k(1, 1)
            // would be a same-rank transfer.
            table(k(1, 0), k(2, 0), k(1, 2));
            G.game.Answer(3, null);
            // Slot 4 stays empty: nothing was laid down as a transfer.
            assertNull("level " + level + ": bot transferred after a card was covered", G.table.Get(4));
            assertEquals("level " + level + ": defender", 3, G.answ);

            clear();
            turn(1, 3);
            hand(1, k(0, 1), k(2, 1), k(3, 1), k(4, 1), k(5, 1), k(6, 1));
            hand(3, k(1, 1), k(4, 2), k(7, 0));
            table(k(1, TRUMP), k(2, TRUMP), k(1, 0), k(2, 0), k(1, 2));
            G.game.Answer(3, null);
            // The bout must move on: a cover makes six cards down, or the bot is marked as taker.
            assertTrue("level " + level + ": five down the bot neither covered nor took",
                    G.table.Count() == 6 || G.takes == 3);
        }
    }

    /**
     * When the defender gives up (Laugh), G.toadd is how many more may be thrown in. Plain bout:
     * 6 attack cards in all and no more than the defender's cards minus the open one. After a
     * transfer (several open attacks): min(6, defender's cards) minus the cards on the table.
     */
    @Test
    public void throwInStopsAtSixAttacksAndAtTheDefendersCards() {
        newGame(1, 2);
        turn(1, 3);
        hand(1, k(0, 1), k(2, 1));
        hand(3, k(0, 0), k(3, 0), k(4, 0), k(5, 0), k(6, 0), k(7, 0));
        table(k(1, 0), k(2, 0), k(1, 2));
        G.game.Laugh(3);
        // Two attacks are down; six cards minus the open one allow 5, six attacks in all allow 4,
        // and the smaller, 4, holds.
        assertEquals("two attacks down, six in all", 4, G.toadd);
        assertEquals("the defender is marked as taker", 3, G.takes);

        clear();
        turn(1, 3);
        hand(1, k(0, 1), k(2, 1));
        hand(3, k(0, 0), k(3, 0));
        table(k(1, 0), k(2, 0), k(1, 2));
        G.game.Laugh(3);
        assertEquals("defender holds 2, one is open", 1, G.toadd);

        clear();
        turn(1, 3);
        hand(1, k(0, 1), k(2, 1));
        hand(3, k(0, 0), k(3, 0), k(4, 0));
        G.table.Set(k(1, 0), 0);
        G.table.Set(k(1, 2), 2);
        G.game.Laugh(3);
        // min(6, 3) = 3, minus the 2 table cards, leaves 1.
        assertEquals("after a transfer: defender holds 3, two open", 1, G.toadd);
    }

    /**
     * After a beaten bout (Otboy) the defender leads; after a take the player after the defender
     * leads. Three players: seats 1, 3, 4 in that order; deck empty so nothing is dealt.
     */
    @Test
    public void nextLeadIsDefenderAfterBeatenBoutAndTheOneAfterTakerAfterTake() {
        newGame(1, 3);
        turn(4, 1);
        hand(1, k(0, 1), k(2, 1));
        hand(3, k(0, 0), k(3, 0));
        hand(4, k(4, 0), k(5, 0));
        table(k(1, 0), k(2, 0));
        // The bout is beaten and the table is cleared.
        G.game.Otboy(4);
        assertFalse(G.game.over);
        assertEquals("beaten: the defender leads", 1, G.hod);
        assertEquals(3, G.answ);
        assertEquals(0, G.table.Count());

        clear();
        turn(3, 4);
        hand(1, k(0, 1), k(2, 1));
        hand(3, k(0, 0), k(3, 0));
        hand(4, k(4, 0));
        table(k(1, 0));
        G.game.Laugh(4); // one card left: nothing may be thrown in, so it is taken at once
        assertEquals("the taker has the table card", 2, G.hnd4.Count());
        assertEquals("taken: the one after the defender leads", 1, G.hod);
        assertEquals(3, G.answ);
    }

    /** With the deck empty, the round is over when one player still holds cards: that one lost. */
    @Test
    public void lastPlayerWithCardsLoses() {
        newGame(1, 3);
        turn(1, 3);
        hand(3, k(0, 0));
        // With the deck empty nothing is dealt, and seat 3 is the only one holding cards.
        G.game.Deal(false);
        assertTrue(G.game.over);
        assertEquals(3, G.lost);
    }
}
