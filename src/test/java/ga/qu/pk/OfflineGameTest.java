/*
 * Robolectric tests play the offline game end to end. Each test writes settings to the default
 * shared preferences, launches MainActivity and waits for the first deal. It then sends synthetic
 * touches to the window to drag cards and to tap or swipe the table. Between moves the helpers
 * advance the main looper by the real time that has passed and wait until no game worker thread is
 * alive and the game accepts taps. Some tests rebuild the hands and empty the deck by hand to
 * reach a game's end quickly.
 */
package ga.qu.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.preference.PreferenceManager;

import ga.qu.pk.ga.GameA;
import ga.qu.pk.ga.Logic1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The offline game (GameA against bots) driven as a person plays it: MainActivity starts, InitThread
 * deals the first game, and cards are dragged and the table tapped through the activity's window.
 * The bots run on the program's own worker threads in real time; the main looper is pumped alongside.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineGameTest {
    /**
     * Wall-clock time up to which the main looper has been advanced. pump moves the looper by the
     * gap since this value, and launch resets it just before the activity is built.
     */
    private long clock;
    /**
     * Set by launch, so tearDown waits for bot threads only when a test has started the activity.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // G is static and outlives a test: the loser of the "previous game" decides who leads, and
        // 4 (the program's default) lets the player lead.
        G.lost = 4;
    }

    /**
     * Pumps in 50 ms steps for at most 20 s and does not fail if threads are still alive at the
     * deadline.
     */
    @After
    public void tearDown() throws Exception {
        // Let the bots' threads end so that none plays into the next test.
        long end = System.currentTimeMillis() + 20000;
        while (activity != null && !quiet() && System.currentTimeMillis() < end) pump(50);
    }

    // ---- start -------------------------------------------------------------------------------

    @Test
    public void startDealsSixCardsEachWithTheTrumpFaceUpUnderTheDeck() throws Exception {
        launch(); // the shipped settings: four players
        assertTrue(G.game instanceof GameA);
        assertEquals(4, G.igrokov);
        List<Card> all = new ArrayList<>();
        // All four hands are in play, and only hand 1 belongs to the person, so only its cards lie
        // face up.
        for (Hand h : new Hand[]{G.hnd1, G.hnd2, G.hnd3, G.hnd4}) {
            assertTrue(h.in);
            assertEquals("cards in a hand", 6, h.Count());
            for (int i = 0; i < 6; i++) {
                Card c = h.Get(i);
                assertEquals("only the player's own cards are face up", h == G.hnd1, c.up);
                all.add(c);
            }
        }
        // 36 − 6 × 4 = 12 cards remain in the deck.
        assertEquals("deck after dealing to four", 36 - 6 * 4, G.deck.Count());
        // The trump is the last card of the deck and is drawn across the others, so it sticks out
        // by more than a quarter of G.ctrl.
        Card trump = G.deck.Get(G.deck.Count() - 1);
        assertTrue("the trump card is face up", trump.up);
        assertEquals("the bottom card names the trump suit", G.trump, Logic1.Mast(trump.GetVal()));
        for (int i = 0; i < G.deck.Count() - 1; i++) {
            Card c = G.deck.Get(i);
            assertFalse("deck cards lie face down", c.up);
            assertTrue("the trump sticks out from under the deck", trump.getX() > c.getX() + G.ctrl / 4f);
            all.add(c);
        }
        all.add(trump);
        // 36 distinct cards across the hands and the deck means no card was dealt twice.
        assertEquals("every card is dealt once", 36, all.stream().distinct().count());
        assertEquals(0, G.table.Count());
        assertEquals("the player leads", 1, G.hod);
        assertEquals(2, G.answ);
        assertFalse(G.game.over);
    }

    // ---- a card played by a drag -------------------------------------------------------------

    @Test
    public void cardDraggedUpAttacksAndTheBotCoversIt() throws Exception {
        // Two players with the classic rule, in which case the bot's hand is G.hnd3.
        start(2, 0);
        // coverableCard may first play whole bouts to find a card the bot can beat, so the counts
        // below are checked after those bouts.
        Card card = coverableCard();
        // The beaters are taken before the drag, so the bot's cover can be checked against its
        // hand as it was before the bout.
        List<Card> beaters = beaters(G.hnd3, card);
        dragUp(card);
        // Polling with await instead of settle catches the card on the table before the bot has
        // answered.
        await("the card on the table", 5000, () -> G.table.Get(0) == card);
        assertFalse("the card left the hand", contains(G.hnd1, card));
        assertEquals(5, G.hnd1.Count());
        settle("the bot's answer");
        // The card must lie wholly between G.y1 and G.y2, allowing for its height G.crdH.
        assertTrue("the card lies on the table", card.getY() > G.y1 && card.getY() + G.crdH < G.y2);
        assertEquals("covered", 2, G.table.Count());
        Card cover = G.table.Get(1);
        assertTrue("the bot covers with a card that beats the attack", beaters.contains(cover));
        assertTrue(cover.up);
        assertEquals(5, G.hnd3.Count());
        // The cover sits a third of G.ctrl to the right of the attack card, with 2 px of slack.
        assertEquals("the cover lies on the attack card", card.getX() + G.ctrl / 3, cover.getX(), 2);
        assertEquals(0, G.takes);
        assertEquals("the turn comes back to the player", 1, G.hod);
    }

    @Test
    public void botTakesWhatItCannotBeatOnceThePlayerStopsThrowingIn() throws Exception {
        start(2, 0);
        // s is the suit after the trump, wrapping from 3 to 0, so it is never the trump suit.
        int s = (G.trump + 1) % 4;
        Card ace = G.card[32 + G.trump];
        // The player gets the trump ace and the lowest card of suit s, and the bot gets the next
        // two cards of suit s, neither of which can beat a trump ace.
        arrange(new int[]{32 + G.trump, s}, new int[]{4 + s, 8 + s});
        dragUp(ace);
        settle("the bot giving up");
        assertEquals("nothing covers the trump ace", 1, G.table.Count());
        assertSame(ace, G.table.Get(0));
        assertEquals(3, G.takes);
        assertEquals("one more card may be thrown in: the bot holds two", 1, G.toadd);
        assertEquals("the player may throw in", 1, G.hod);
        tapTable(); // enough
        settle("the take");
        assertTrue("the bot took the ace", contains(G.hnd3, ace));
        assertFalse("a bot's cards are hidden", ace.up);
        assertEquals(3, G.hnd3.Count());
        assertEquals(0, G.table.Count());
        assertEquals("the taker loses the lead: the player leads again", 1, G.first);
        assertEquals(1, G.hod);
        assertEquals(0, G.toadd);
    }

    // ---- take and beaten ---------------------------------------------------------------------

    @Test
    public void defenderSwipesDownAndTakesTheTable() throws Exception {
        G.lost = 1; // the player lost the last game: the bot leads
        start(2, 0);
        assertEquals(3, G.hod);
        assertEquals(1, G.answ);
        assertEquals("the bot led a card", 1, G.table.Count());
        Card led = G.table.Get(0);
        // A downward swipe on the table is how the defender takes the cards.
        swipeDownOnTable();
        settle("the take, the deal and the bot's next lead");
        assertTrue("the led card went to the player", contains(G.hnd1, led));
        assertTrue(led.up);
        assertEquals("the taken card is the player's to play", 1, led.plr);
        // At least the six cards held before plus the one taken.
        assertTrue("the player holds the taken cards", G.hnd1.Count() >= 7);
        assertEquals("the taker loses the lead", 3, G.first);
        assertEquals(1, G.answ);
        // The bot had six, led one, was refilled to six and led again, so its hand and the table
        // hold six between them.
        assertEquals("the bot was refilled and led again", 6, G.hnd3.Count() + G.table.Count());
        assertFalse(contains(G.hnd3, led));
    }

    @Test
    public void beatenBoutGoesToTheDiscardAndTheDealRefills() throws Exception {
        start(2, 0);
        Card card = coverableCard();
        // The bot's count before the bout, needed for the refill arithmetic below.
        int botCards = G.hnd3.Count();
        dragUp(card);
        settle("the bot covering");
        assertEquals(2, G.table.Count());
        Card[] bout = {G.table.Get(0), G.table.Get(1)};
        assertSame(card, bout[0]);
        int deck = G.deck.Count();
        tapTable(); // "beaten"
        settle("the discard, the deal and the bot's lead");
        for (Card c : bout) {
            assertFalse("discarded from the table", c == G.table.Get(0) || c == G.table.Get(1));
            assertFalse(contains(G.hnd1, c) || contains(G.hnd3, c) || contains(G.deck, c));
            assertFalse("discarded face down", c.up);
            // An alpha of 0 within 0.01 means the fade ran to its end during settle's pump.
            assertEquals("the discard fades out", 0f, c.getAlpha(), 0.01f);
        }
        assertEquals("the player is refilled to six", 6, G.hnd1.Count());
        // The bot spent one card covering and is refilled up to six if below that. For example 6 →
        // 5 → 6, but 8 → 7 stays 7.
        int botAfter = Math.max(botCards - 1, 6);
        assertEquals(botAfter, G.hnd3.Count() + G.table.Count());
        // The deck pays the player's one card plus the bot's refill. With botCards 6: 1 + (6 − 5)
        // = 2 cards leave the deck.
        assertEquals("the deck paid for the refills", deck - 1 - (botAfter - (botCards - 1)), G.deck.Count());
        assertEquals("after a beaten bout the defender leads", 3, G.first);
        assertEquals(1, G.answ);
    }

    // ---- game over and statistics ------------------------------------------------------------

    @Test
    public void wonGameIsCountedAndATapStartsANewGame() throws Exception {
        start(2, 0);
        int s = (G.trump + 1) % 4; // a plain suit: six of it for the player, seven and eight for the bot
        arrange(new int[]{s}, new int[]{8 + s, 4 + s});
        // With the deck empty, the player's single card leaves their hand empty once the bout
        // ends, so the bot is left holding cards.
        dragUp(G.card[s]);
        settle("the end of the game");
        assertTrue("the game is over", G.game.over);
        assertEquals("classic, level 1: played", 1, MainActivity.cla1g);
        assertEquals("classic, level 1: won", 1, MainActivity.cla1w);
        // Only cla1g and cla1w moved, by one each: 1 + 1 = 2.
        assertEquals("no other counter moves", 2, statsSum());
        assertEquals("the bot is the fool", 3, G.lost);
        tapForNewGame();
        assertEquals("counted once", 1, MainActivity.cla1g);
    }

    @Test
    public void lostGameCountsPlayedOnlyAndATapStartsANewGame() throws Exception {
        start(2, 1); // the transfer rule
        assertTrue(G.perevod);
        int s = (G.trump + 1) % 4;
        arrange(new int[]{s, 12 + s}, new int[]{4 + s});
        dragUp(G.card[s]);
        settle("the end of the game");
        assertTrue("the game is over", G.game.over);
        assertEquals("the player keeps a card", 1, G.hnd1.Count());
        assertEquals("transfer, level 1: played", 1, MainActivity.per1g);
        assertEquals("transfer, level 1: not won", 0, MainActivity.per1w);
        // Only per1g moved, so the sum is 1.
        assertEquals("no other counter moves", 1, statsSum());
        assertEquals("the player is the fool", 1, G.lost);
        tapForNewGame();
        assertEquals("counted once", 1, MainActivity.per1g);
        assertEquals("the fool's neighbour leads the new game", 3, G.first);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private void start(int players, int perevod) throws Exception {
        // commit writes the settings synchronously, so MainActivity reads them when it starts.
        // Level 1 and anim 70 hold for every test that calls start.
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        ed.putInt("G.igrokov", players).putInt("G.level", 1).putInt("G.perevod", perevod).putInt("G.anim", 70)
                .putInt("G.sound", 1).commit(); // muted: the clips only add real-time waits
        launch();
    }

    private void launch() throws Exception {
        // Starting the clock now keeps the first pump from advancing the looper by all the time
        // that passed before the launch.
        clock = System.currentTimeMillis();
        // setup() drives the activity through create, start and resume and makes its window
        // visible, so dispatched touches reach its views.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle("the first deal");
        assertEquals(6, G.hnd1.Count());
    }

    /** Waits until the game waits for the player: no worker thread left and touches allowed. */
    private void settle(String what) throws Exception {
        // Waits for a GameA past its new-game phase that accepts taps, with no worker thread
        // alive. 40 s leaves room for bots playing in real time.
        await(what, 40000, () -> G.game instanceof GameA && !G.game.newGame && G.game.tap && quiet());
        pump(300); // the last animations
    }

    /** A tap after the game is over replaces it with a freshly dealt one. */
    private void tapForNewGame() throws Exception {
        Game old = G.game;
        int stats = statsSum();
        tapTable();
        // Waits for a different G.game object, because the tap replaces the finished game instead
        // of resetting it.
        await("a new game", 20000, () -> G.game != old && G.game instanceof GameA && !G.game.newGame && G.game.tap && quiet());
        pump(300);
        assertNotSame(old, G.game);
        assertFalse(G.game.over);
        assertEquals(6, G.hnd1.Count());
        assertEquals(6, G.hnd3.Count() + G.table.Count());
        // 36 − 6 − 6 = 24 cards remain after dealing to two players.
        assertEquals(24, G.deck.Count());
        assertEquals("a new game counts nothing", stats, statsSum());
    }

    /** A card of the player's that the bot can beat; while there is none, the bot takes a bout. */
    private Card coverableCard() throws Exception {
        // Up to five tries. When nothing in hand can be beaten, the last card is played, the bot
        // takes it and a tap ends the throwing in, so the next deal may bring a beatable card.
        for (int bout = 0; bout < 5; bout++) {
            // Scans from the last card down, so the rightmost beatable card is picked.
            for (int i = G.hnd1.Count() - 1; i >= 0; i--)
                if (!beaters(G.hnd3, G.hnd1.Get(i)).isEmpty()) return G.hnd1.Get(i);
            dragUp(G.hnd1.Get(G.hnd1.Count() - 1));
            settle("the bot taking");
            tapTable();
            settle("the next deal");
        }
        fail("the bot could cover nothing in five bouts");
        return null;
    }

    /** Leaves the deck empty and the given cards in the hands, at the player's turn to lead. */
    private void arrange(int[] mine, int[] bots) throws Exception {
        // Works only at the player's turn to lead, so callers use it right after start.
        assertEquals(1, G.hod);
        // Only hands 1 and 3 are rebuilt, which covers the two-player games that call this.
        G.deck.Clear();
        for (Hand h : new Hand[]{G.hnd1, G.hnd3})
            while (h.Count() > 0) h.Remove(h.Get(0));
        for (int v : mine) {
            G.hnd1.Insert(G.card[v]);
            // Face up for the player and face down for the bot, as dealt cards lie.
            G.card[v].FaceUp(true);
        }
        for (int v : bots) {
            G.hnd3.Insert(G.card[v]);
            G.card[v].FaceUp(false);
        }
        // Layout(true) followed by a 400 ms pump lets the cards reach their new places before a
        // touch is aimed at them.
        G.hnd1.Layout(true);
        G.hnd3.Layout(true);
        pump(400);
    }

    private void dragUp(Card card) throws Exception {
        int n = G.hnd1.Count();
        // The last card of the hand is grabbed at its middle. Other cards are grabbed at 20 %
        // across, where pointOn still finds their visible face.
        float[] p = pointOn(card, card == G.hnd1.Get(n - 1) ? 0.5f : 0.2f, 0.25f);
        float y0 = card.getY();
        touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
        pump(30);
        // Pressing the card lifts it by G.ctrl, within 1 px.
        assertEquals("the touched card lifts", y0 - G.ctrl, card.getY(), 1);
        // The drag rises 3 × G.ctrl in six equal moves. For example, if G.ctrl were 40, each move
        // would be 20 px and the whole drag 120 px.
        for (int i = 1; i <= 6; i++) {
            touch(MotionEvent.ACTION_MOVE, p[0], p[1] - 3 * G.ctrl * i / 6f);
            pump(20);
        }
        touch(MotionEvent.ACTION_UP, p[0], p[1] - 3 * G.ctrl);
        pump(30);
    }

    private void tapTable() throws Exception {
        int[] loc = new int[2];
        G.game.getLocationInWindow(loc);
        // The centre of the game view in window coordinates: its window offset plus half of G.wndW
        // and half of G.wndH.
        touch(MotionEvent.ACTION_DOWN, loc[0] + G.wndW / 2f, loc[1] + G.wndH / 2f);
        pump(80);
        touch(MotionEvent.ACTION_UP, loc[0] + G.wndW / 2f, loc[1] + G.wndH / 2f);
        pump(30);
    }

    private void swipeDownOnTable() throws Exception {
        int[] loc = new int[2];
        G.game.getLocationInWindow(loc);
        // Starts one G.ctrl above the centre and ends one G.ctrl below it, after 2 × G.ctrl of
        // movement in six steps.
        float x = loc[0] + G.wndW / 2f, y = loc[1] + G.wndH / 2f - G.ctrl;
        touch(MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 6; i++) {
            pump(20);
            touch(MotionEvent.ACTION_MOVE, x, y + 2 * G.ctrl * i / 6f);
        }
        touch(MotionEvent.ACTION_UP, x, y + 2 * G.ctrl);
        pump(30);
    }

    /** A point on the card's visible face, in window coordinates. */
    private static float[] pointOn(Card c, float fx, float fy) {
        float[] p = {c.getWidth() * fx, c.getHeight() * fy};
        // The card's matrix applies its rotation, scale and translation, so the point stays on the
        // face of a tilted or lifted card. Adding the card's left and top and the game view's
        // window offset then gives window coordinates.
        c.getMatrix().mapPoints(p);
        int[] loc = new int[2];
        G.game.getLocationInWindow(loc);
        p[0] += c.getLeft() + loc[0];
        p[1] += c.getTop() + loc[1];
        return p;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
        // Sending the event to the decor view lets the window's own dispatch route it to the card
        // or the table.
        activity.getWindow().getDecorView().dispatchTouchEvent(ev);
        ev.recycle();
    }

    /** Cards of the hand that beat the attack: a higher one of its suit, or a trump on a plain card. */
    private static List<Card> beaters(Hand h, Card attack) {
        List<Card> res = new ArrayList<>();
        int ms = Logic1.Mast(attack.GetVal()), vl = Logic1.Valu(attack.GetVal());
        for (int i = 0; i < h.Count(); i++) {
            Card c = h.Get(i);
            int m = Logic1.Mast(c.GetVal());
            // A card of the same suit must be higher. A card of another suit beats only as a
            // trump, so a trump attack is beaten only by a higher trump.
            if (m == ms ? Logic1.Valu(c.GetVal()) > vl : m == G.trump) res.add(c);
        }
        return res;
    }

    private static boolean contains(Hand h, Card c) {
        return contains(h.cards, c);
    }

    private static boolean contains(CardSet s, Card c) {
        // Compares by reference: only the same Card object counts.
        for (int i = 0; i < s.Count(); i++) if (s.Get(i) == c) return true;
        return false;
    }

    private static int statsSum() {
        // The played and won counters of the classic and transfer modes at every level, summed, so
        // any moved counter changes the total.
        return MainActivity.cla1g + MainActivity.cla1w + MainActivity.cla2g + MainActivity.cla2w + MainActivity.cla3g
                + MainActivity.cla3w + MainActivity.claMg + MainActivity.claMw + MainActivity.per1g + MainActivity.per1w
                + MainActivity.per2g + MainActivity.per2w + MainActivity.per3g + MainActivity.per3w + MainActivity.perMg
                + MainActivity.perMw;
    }

    /** No bot or game step is running on the program's worker threads. */
    private static boolean quiet() {
        // Scans every live thread in the process for the MoveThread, MoveThread2 and
        // ButtonClickThread classes.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.isAlive() && (t instanceof MoveThread || t instanceof MoveThread2 || t instanceof ButtonClickThread))
                return false;
        return true;
    }

    private void await(String what, long timeoutMs, BooleanSupplier cond) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        // Pumps 50 ms at a time until the condition holds. Past the deadline it fails and prints
        // the game's state.
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + ": " + state());
            pump(50);
        }
    }

    private static String state() {
        // One line with the game class and its flags, the turn fields, and the card counts of the
        // deck, the table and all four hands.
        return "game=" + (G.game == null ? null : G.game.getClass().getSimpleName() + " newGame=" + G.game.newGame
                + " tap=" + G.game.tap + " over=" + G.game.over) + " first=" + G.first + " hod=" + G.hod + " answ=" + G.answ
                + " takes=" + G.takes + " toadd=" + G.toadd + " deck=" + G.deck.Count() + " table=" + G.table.Count()
                + " hands=" + G.hnd1.Count() + "/" + G.hnd2.Count() + "/" + G.hnd3.Count() + "/" + G.hnd4.Count()
                + " quiet=" + quiet();
    }

    /** Runs the main looper as far as real time has gone on, for about ms (as Play does). */
    private void pump(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            // idleFor advances the paused main looper by the wall time since the last call and
            // runs whatever is due, so delayed posts fire at about real time while the bot threads
            // run freely. For example, if 12 ms passed, the looper moves 12 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
        } while (System.currentTimeMillis() < end);
    }
}
