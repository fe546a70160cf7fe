/*
 * Picks cards for the computer seats 2 to 4. Each decision first loads the seat's hand into the
 * shared hnd and cntH through SetHandTable, then scans from the last index down and returns the
 * first index that meets its rule, or -1. A card is an int 0–35 whose suit is v % 4 and rank is v
 * / 4, so 22 is rank 5 of suit 2. Table slots 0–11 alternate attack (even) and cover (odd).
 */
package ga.qu.pk.ga;

import ga.qu.pk.Card;
import ga.qu.pk.G;
import ga.qu.pk.Hand;

public class Logic1 {

	/**
	 * Set by SetHandTable before every decision; an invalid mo leaves the previous seat's values
	 * in place.
	 */
	Hand hnd = null;
	int cntH = 0;

	/**
	 * In dvadva mode players 1 and 3 see 2, or 3 when hands 2 and 4 both hold cards, and players 2
	 * and 4 see the same for hands 1 and 3. Any other player value gives 0. Otherwise each seat in
	 * play that still holds cards is counted.
	 */
	public static int CntPlayers() {
		int cnt = 0;
		try {
			if (G.dvadva) {
				switch(G.player) {
					case 1:
					case 3:
						if (G.hnd2.Count() > 0)
						if (G.hnd4.Count() > 0) cnt++;
						return 2+cnt;
					case 2:
					case 4:
						if (G.hnd1.Count() > 0)
						if (G.hnd3.Count() > 0) cnt++;
						return 2+cnt;
				}
				return cnt;
			}
			if (G.hnd1.in && G.hnd1.Count() > 0) cnt++;
			if (G.hnd2.in && G.hnd2.Count() > 0) cnt++;
			if (G.hnd3.in && G.hnd3.Count() > 0) cnt++;
			if (G.hnd4.in && G.hnd4.Count() > 0) cnt++;
		} catch (Throwable e) { G.Dbg("L1_CP", e.getMessage()); }
		return cnt;
	}


	public static int Mast(int v) {
		try {
			if (v < 0 || v > 35) return -1;
			return v % 4;
		} catch (Throwable e) { G.Dbg("L1_Mt", e.getMessage()); }
		return -1;
	}

	public static int Valu(int v) {
		try {
			if (v < 0 || v > 35) return -1;
			return v / 4;
		} catch (Throwable e) { G.Dbg("L1_V", e.getMessage()); }
		return -1;
	}


	/**
	 * Throws in a non-trump card whose rank is on the table; a trump goes only when the deck is
	 * empty and it is the last card.
	 */
	public int Add(int mo) {
		try {
			if (mo < 2 || mo > 4) { G.Dbg("L1_Ad", "mo_"+mo); return -1; }
			SetHandTable(mo);
			if (cntH < 1) return -1;

			for (int i = cntH-1; i >= 0 ; i--) {
				if (OnTable(hnd.Get(i).GetVal())) {
					if (Logic1.Mast(hnd.Get(i).GetVal()) != G.trump) {
						return i;
					}
					// вот здесь надо подумать может не козырь игрок добавит?
					if (G.deck.Count() == 0 && cntH == 1) {
						return i;
					}
				}
			}
		} catch (Throwable e) { G.Dbg("L1_Ad", e.getMessage()); }
		return -1;
	}

	public int Add2(int mo) {
		return Add(mo);
	}


	public int Answer(int mo, int cv) {
		try {
			if (mo < 2 || mo > 4) { G.Dbg("L1_An", "ans_"+mo); return -1; }
			SetHandTable(mo);
			Card c;
			if (cv < 0) {
				// Without a given value, the card to beat is the one in the highest filled table
				// slot.
				for (int i = 11; i >= 0 ; i--) {
					c = G.table.Get(i);
					if (c != null) {
						cv = c.GetVal();
						break;
					}
				}
			}
			for (int i = cntH-1; i >= 0 ; i--) {
				if (Mast(hnd.Get(i).GetVal()) == Mast(cv)) {
					if (Valu(hnd.Get(i).GetVal()) > Valu(cv)) {
						return i;
					}
				}
			}
			// Trumps are tried only when the target is not a trump itself, since a trump can be
			// beaten only by a higher trump of the same suit.
			if (Mast(cv) != G.trump) {
				// проверим козыри
				for (int i = cntH-1; i >= 0 ; i--) {
					if (Mast(hnd.Get(i).GetVal()) == G.trump) {
						return i;
					}
				}
			}
		} catch (Throwable e) { G.Dbg("L1_An", e.getMessage()); }
		return -1;
	}


	// проверяет можно ли на все отбиться через набросок верхней планки
	public boolean AnswerAll(int mo) {
		// Greedily gives each attack slot 0, 2, 4 and 6 (covered or not) the highest-indexed
		// beater, same suit first and then trump, and removes it from a copy so no card is used
		// twice. A single missing beater makes the answer false.
		try {
			if (mo < 2 || mo > 4) { G.Dbg("L1_AA", "ans_"+mo); return false; }
			SetHandTable(mo);
			int i,j, cnt = 0;
			// 37 entries leave room for the -1 end marker after a full 36-card hand, and the shift
			// loop reads up to index 36.
			int[] hnd_ = new int[37];
			Card c;
			for (i = 0; i < 36; i++) {
				c = hnd.Get(i);
				if (c == null) break;
				hnd_[i] = c.GetVal(); cnt++;
			}
			hnd_[i] = -1;
			for (i = 0; i < 8; i+=2) {
				c = G.table.Get(i);
				if (c != null) {
					for (j = cnt-1; j >= 0; j--) {
						if (Mast(hnd_[j]) == Mast(c.GetVal()) &&
							Valu(hnd_[j]) > Valu(c.GetVal())) break;
					}
					if (j < 0 && Mast(c.GetVal()) != G.trump) {
						for (j = cnt-1; j >= 0; j--) {
							if (Mast(hnd_[j]) == G.trump) break;
						}
					}
					if (j < 0) return false;
					for (int jj = j; jj < 36; jj++) {
						hnd_[jj] = hnd_[jj+1];
						if (hnd_[jj] < 0) break;
					}
					cnt--;
				}
			}
			return true;
		} catch (Throwable e) { G.Dbg("L1_AA", e.getMessage()); }
		return false;
	}


	public int Move(int mo) {
		try {
			if (mo < 2 || mo > 4) { G.Dbg("L1_M", "mo_"+mo); return -1; }
			SetHandTable(mo);
			if (cntH < 1) return -1;
			// Leads the highest-indexed non-trump card.
			for (int i = cntH-1; i >= 0 ; i--) {
				if (Mast(hnd.Get(i).GetVal()) != G.trump) {
					return i;
				}
			}
			// Reached only when every card is a trump, so the last one is led.
			if (cntH > 0) return cntH-1;
		} catch (Throwable e) { G.Dbg("L1_M", e.getMessage()); }
		return -1;
	}


	public boolean OnTable(int v) {
		try {
			int vav = Valu(v);
			Card c;
			// Matches by rank only, across all twelve slots, covers included.
			for (int i = 0 ; i < 12; i++) {
				c = G.table.Get(i);
				if (c == null) continue;
				if (vav == Valu(c.GetVal())) return true;
			}
		} catch (Throwable e) { G.Dbg("L1_OT", e.getMessage()); }
		return false;
	}


	public int Perevod(int mo) {
		try {
			if (mo < 2 || mo > 4) {
				G.Dbg("L1_P", "ans_"+mo);
				return -1;
			}
			SetHandTable(mo);
			if (cntH == 0) {
				G.Dbg("L1_P", "cnt_H_0");
				return -1;
			}
			if (G.table.Get(0) == null) {
				G.Dbg("L1_P", "table(0)_0");
				return -1;
			}
			// As in Card.ChPerevod: no transfer once any attack is covered.
			for (int i = 1 ; i < 8; i+=2) if (G.table.Get(i) != null) return -1;
			// Transfer needs every attack to share the rank of slot 0.
			int vav = Valu(G.table.Get(0).GetVal());
			for (int i = 2 ; i < 8; i+=2) {
				if (G.table.Get(i) == null) continue;
				if (vav != Valu(G.table.Get(i).GetVal())) return -1;
			}
			// If the matching card found is a trump and the card before it has the same rank, that
			// earlier card is returned so the trump is kept.
			for (int i = cntH-1; i >= 0 ; i--) {
				if (vav == Valu(hnd.Get(i).GetVal())) {
					if (i > 0 && vav == Valu(hnd.Get(i-1).GetVal()) &&
						G.trump == Mast(hnd.Get(i).GetVal())) return i-1;
					return i;
				}
			}
		} catch (Throwable e) { G.Dbg("L1_P", e.getMessage()); }
		return -1;
	}


	public void SetHandTable(int mo) {
		try {
			if (mo < 2 || mo > 4) { G.Dbg("L1_SHT", "who_"+mo); return; }
			hnd = G.GetHand(mo);
			if (hnd == null) { G.Dbg("L1_SHT", "hnd_null_"+mo); return; }
			cntH = hnd.Count();
		} catch (Throwable e) { G.Dbg("L1_SHT", e.getMessage()); }
	}


	public int Takes(int mo) {
		try {
			if (mo < 2 || mo > 4) { G.Dbg("L1_T3", "add_"+mo); return -1; }
			SetHandTable(mo);
			// The rank limit for thrown-in cards is 6, rises to 7 when the deck holds 6 or fewer
			// cards and to 8 when it is empty. With 4 cards left, only rank 8 (the highest) is
			// held back.
			int maxVnemesti = 6;
			int dekCnt = G.deck.Count();
			if (dekCnt == 0) {
				maxVnemesti = 8;
			} else {
				if (dekCnt <= 6) maxVnemesti = 7;
			}
			// During pogon a seat holding one card always gives it.
			if (G.game.pogon && cntH == 1) return 0;
			for (int i = cntH-1; i >= 0 ; i--) {
				if (Mast(hnd.Get(i).GetVal()) != G.trump) {
					if (OnTable(hnd.Get(i).GetVal())) {
						if (Valu(hnd.Get(i).GetVal()) <= maxVnemesti) {
							return i;
						}
					}
				}
			}
		} catch (Throwable e) { G.Dbg("L1_T", e.getMessage()); }
		return -1;
	}


}
