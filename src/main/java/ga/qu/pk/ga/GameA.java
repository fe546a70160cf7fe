/*
 * Runs one round of the card game for the human seat (hand 1) and up to three computer seats by
 * chaining turn methods. Move puts an attack down and calls Answer for G.answ, Answer covers and
 * calls Move for G.hod again, and Add, entered from Move while pogon is set, throws in cards that
 * end with Take(G.answ). Computer seats (any mo other than 1) wait a random 300–999 ms, ask
 * G.logic for a hand index and check it against the hand size before playing. A turn closes
 * through Otboy, Laugh or Take, and TapNew schedules a fresh GameA.
 */
package ga.qu.pk.ga;

import android.content.Context;
import android.os.Handler;

import ga.qu.pk.Card;
import ga.qu.pk.CardSet;
import ga.qu.pk.G;
import ga.qu.pk.Game;
import ga.qu.pk.Hand;
import ga.qu.pk.MainActivity;
import ga.qu.pk.controls.Sound;
import ga.qu.pk.controls.tmLabel;

public final class GameA extends Game {



	/**
	 * Chooses the AI by G.level (2 gives Logic2, 3 gives Logic3, anything else Logic1). Hands 1
	 * and 3 always play, hand 4 only when G.igrokov exceeds two, and hand 2 only when it is
	 * exactly four; the two side labels are rotated to face their edges.
	 */
	public GameA(Context context) {
		super(context, 1);
		try {
			G.mode = 0;
			switch (G.level) {
				case 2: G.logic =  new Logic2(); break;
				case 3: G.logic =  new Logic3(); break;
				default: G.logic =  new Logic1(); break;
			}
			G.hnd1.in = true;
			addView(label1 = new tmLabel(G.name));
			label1.SetFoto(null,0.f);
			if (G.igrokov == 4) {
				G.hnd2.in = true;
				G.hnd2.sex = true;
				addView(label2 = new tmLabel("Paul"));
				label2.setPivotX(0.f);
				label2.setPivotY(0.f);
				label2.setRotation(90);
				label2.SetRotation(270);
			} else {
				G.hnd2.in = false;
			}
			G.hnd3.in = true;
			G.hnd3.sex = false;
			addView(label3 = new tmLabel("Mary"));
			label3.SetGravity();
			label3.SetFoto(G.fotoW,0.f);
			if (G.igrokov > 2) {
				G.hnd4.in = true;
				G.hnd4.sex = true;
				addView(label4 = new tmLabel("Peter"));
				label4.setPivotX(0.f);
				label4.setPivotY(0.f);
				label4.setRotation(270);
				label4.SetRotation(90);
			} else {
				G.hnd4.in = false;
			}
		} catch (Throwable e) { G.Exc("ga", e); }
	}




	// novaja igra		***************************
	private void startNewGame() {
		try {
			((MainActivity) getContext()).DoGame(new GameA(getContext()), G.Shuffle());
		} catch (Throwable e) { G.Dbg("gatn",e.getMessage()); }
	}
	/**
	 * Static entry that lets code holding only an instance trigger the private restart.
	 */
	public static void restartGame(GameA instance){instance.startNewGame();}




	// dobor
	@Override
	public boolean Add(int mo, Card c) {
		try {
			// The base class is asked with a null card first and acts as the gate; a false result
			// stops the turn here.
			if (!super.Add(mo,null)) return false;
			Hand h = G.GetHand(mo);
			if (h == null) { G.Err("gaad", "ha_" + mo); return false; }
			// With no cards left there is nothing to throw in, so control passes on at once,
			// through Pogon while pogon is set and NextAdd otherwise.
			if (h.Count() == 0) {
				if (pogon) super.Pogon();
				else super.NextAdd();
				return true;
			}
			if (c == null) {
				if (mo != 1) {
					try {
						Thread.sleep((long) (300 + Math.random() * 700));
					} catch (Throwable e) { }
					// Takes returns a hand index, or a negative value when no card fits.
					int ind = G.logic.Takes(mo);
					if (ind < 0) {
						if (sndNema) {
							sndNema = false;
							Sound.Nema(h.sex);
							try { Thread.sleep(1500); } catch (Throwable e) { }
						}
						NextAdd();
						return false;
					} else {
						// An out-of-range index is only logged, which leaves c null so the method
						// returns true without playing.
						if (ind < h.Count()) {
							c = h.Get(ind);
							if (c == null) { G.Err("gaad", "crd_" + ind + "_null"); }
						} else { G.Err("gaad", "ind_" + ind + "_cnt_" + h.Count()); }
					}
				}
			}
			if (c == null) return true;
			if (mo != 1) {
				if (sndAdd) {
					sndAdd = false;
					sndNema = false;
					Sound.Add(h.sex);
					try { Thread.sleep(1500); } catch (Throwable e) { }
				}
			}
			tap = false;
			if (!ToTable(mo,c,-1)) { G.Err("gaad","tT"); }
			// G.toadd counts the cards still allowed. For example, with 2 the first card drops it
			// to 1 and recurses for the same seat, and the second drops it to 0, after which the
			// defender takes the table.
			if ((--G.toadd) > 0) {
				Add(mo,null);
				return false;
			}
			Take(G.answ);
			return true;
		} catch (Throwable e) { G.Exc("gaad", e); }
		return false;
	}




	// otvet na perevod
	@Override
	public boolean AnsPerev(int mo, Card c, int ind) {
		try {
			if (!super.AnsPerev(mo,null,-1)) return false;
			Hand h = G.GetHand(mo);
			if (h == null) { G.Err("gaap", "who_"+mo); return false; }
			CardSet t;
			if (c == null ) {
				if (mo != 1) {
					try {
						Thread.sleep((long) (300 + Math.random() * 700));
					} catch (Throwable e) { }
					// ishchem pervuju neotbituju kartu na stole
					int ans = -1;
					// Attacks sit in even slots with their cover in the next odd slot, so the
					// first attack whose cover slot is empty is the one to beat, and ind records
					// that cover slot.
					for (int i = 0; i < 8; i += 2) {
						t = G.table;
						Card tc = t.Get(i);
						if (tc != null) {
							ind = i + 1;
							if (t.Get(ind) == null) {
								ans = G.logic.Answer(mo, tc.GetVal());
								break;
							}
						}
					}
					// Reached both when no uncovered attack was found and when the AI has no
					// beating card; either way the defender gives up.
					if (ans < 0) {
						Laugh(mo);
						return true;
					}
					if (ans >= h.Count()) {
						G.Err("gaap","ans_"+ans+"_cnt_"+h.Count());
					} else {
						c = h.Get(ans);
						if (c == null) { G.Err("gaap", "crd_" + ans + "_null"); }
					}
				}
			}
			if (c == null) return true;
			// A human card arriving without a slot gets one from G.IndAnsPerev; a negative result
			// counts as giving up.
			if (ind < 0) ind = G.IndAnsPerev(c);
			if (ind < 0) { G.Dbg("gaap",
				"fi_"+G.first+"_ho_"+G.hod+"_an_"+mo+"_pl_"+G.player+"_ind_"+ind);
				Laugh(mo);	return true;
			}
			if (!ToTable(mo,c,ind)) { G.Err("gaap","tT"); }
			// Covering continues recursively while an attack is still open; the scan stops at the
			// first empty attack slot.
			for (int i = 0; i < 8; i += 2) {
				t = G.table;
				if (t.Get(i) == null) break;
				if (t.Get(i+1) == null) {
					AnsPerev(mo, null, -1);
					return true;
				}
			}
			// The turn ends once the defender's hand is empty or the table holds 12 cards (six
			// pairs).
			if (h.Count() == 0 || G.table.Count() >= 12) {
				Otboy(G.hod);
				return true;
			}
			t = G.table;
			// With four attacks of one rank and four covers of another, all four suits of both
			// ranks are on the table, because ranks come from v / 4 over 36 values. No card can
			// match a table rank to be added, so the turn ends.
			if (t.Count() == 8) {
				Card c0 = t.Get(0); Card c1 = t.Get(1);
				Card c2 = t.Get(2); Card c3 = t.Get(3);
				Card c4 = t.Get(4); Card c5 = t.Get(5);
				Card c6 = t.Get(6); Card c7 = t.Get(7);
				if (c0 != null && c1 != null && c2 != null && c3 != null &&
					c4 != null && c5 != null && c6 != null && c7 != null) {
					int v0 = Logic1.Valu(c0.GetVal());
					int v1 = Logic1.Valu(c1.GetVal());
					if (v0 == Logic1.Valu(c2.GetVal())) {
						if (v0 == Logic1.Valu(c4.GetVal())) {
							if (v0 == Logic1.Valu(c6.GetVal())) {
								if (v1 == Logic1.Valu(c3.GetVal())) {
									if (v1 == Logic1.Valu(c5.GetVal())) {
										if (v1 == Logic1.Valu(c7.GetVal())) {
											Otboy(G.hod);
											return true;
										}
									}
								}
							}
						}
					}
				}
			}
			// Otherwise the attacker G.hod gets the next chance to throw in.
			Move(G.hod,null);
			return false;
		} catch (Throwable e) { G.Exc("gaap", e); }
		return false;
	}


	// otvet
	@Override
	public boolean Answer(int mo, Card c) {
		try {
			if (!super.Answer(mo,null)) return false;
			Hand h = G.GetHand(mo);
			if (h == null) { G.Err("gaa", "hnd_"+mo+"_null"); return false; }
			if (c == null) {
				if (mo != 1) {
					try {
						Thread.sleep((long) (300 + Math.random() * 700));
					} catch (Throwable e) { }
					int ans = -1;
					// In transfer mode a computer defender first tries to pass the attack on when
					// PereCount allows it. If G.AnsPerev() reports a transferred attack to cover,
					// it either covers all of it or gives up.
					if (G.perevod) {
						if (super.PereCount()) {
							ans = G.logic.Perevod(mo);
							if (ans >= 0) {
								c = h.Get(ans);
								if (c != null) {
									Perevod(mo, c);
									return true;
								} else {
									G.Err("gaa","loPe_cnt_"+h.Count()+"_ind_"+ans);
								}
							}
						}
						if (G.AnsPerev()) {
							if (G.logic.AnswerAll(mo)) {
								AnsPerev(mo, null, -1);
							} else {
								Laugh(mo);
							}
							return true;
						}
					}
					// A cv of -1 makes the AI beat the most recently placed table card.
					ans = G.logic.Answer(mo,-1);
					if (ans < 0) {
						Laugh(mo);
						return true;
					}
					if (ans >= h.Count()) {
						G.Err("gaa","ind_"+ans+"_cnt_"+h.Count());
					} else {
						c = h.Get(ans);
						if (c == null) { G.Err("gaa", "crd_" + ans + "_null"); }
					}
				}
			}
			if (c == null) return true;
			tap = false;
			if (!ToTable(mo,c,-1)) { G.Err("gaa","tT"); }
			if (mo != 1) {
				// A sound plays when a computer defender empties its hand with a non-trump card.
				if (h.Count() == 0 && Logic1.Mast(c.GetVal()) != G.trump) {
					try { Thread.sleep(300); } catch (Throwable e) { }
					Sound.Kiss(h.sex);
					try { Thread.sleep(1500); } catch (Throwable e) { }
				}
			}
			if (h.Count() == 0 || G.table.Count() >= 12) {
				Otboy(G.hod);
				return true;
			}
			CardSet t = G.table;
			if (t.Count() == 8) {
				Card c0 = t.Get(0); Card c1 = t.Get(1);
				Card c2 = t.Get(2); Card c3 = t.Get(3);
				Card c4 = t.Get(4); Card c5 = t.Get(5);
				Card c6 = t.Get(6); Card c7 = t.Get(7);
				if (c0 != null && c1 != null && c2 != null && c3 != null &&
						c4 != null && c5 != null && c6 != null && c7 != null) {
					int v0 = Logic1.Valu(c0.GetVal());
					int v1 = Logic1.Valu(c1.GetVal());
					if (v0 == Logic1.Valu(c2.GetVal())) {
						if (v0 == Logic1.Valu(c4.GetVal())) {
							if (v0 == Logic1.Valu(c6.GetVal())) {
								if (v1 == Logic1.Valu(c3.GetVal())) {
									if (v1 == Logic1.Valu(c5.GetVal())) {
										if (v1 == Logic1.Valu(c7.GetVal())) {
											Otboy(G.hod);
											return true;
										}
									}
								}
							}
						}
					}
				}
			}
			Move(G.hod,null);
		} catch (Throwable e) { G.Exc("gaa", e); }
		return false;
	}


	// hod
	@Override
	public boolean Move(int mo, Card c) {
		try {
			if (!super.Move(mo,c)) return false;
			Hand h = G.GetHand(mo);
			if (h == null) { G.Err("gam", "hnd_"+mo+"_null"); return false; }
			// A seat with no cards skips straight to the next mover.
			if (h.Count() == 0) {
				super.NextMove(); return true;
			}
			if (c == null) {
				if (mo != 1) {
					try {
						Thread.sleep((long) (300 + Math.random() * 700));
					} catch (Throwable e) { }
					int ind = -1;
					// On an empty table the AI leads; otherwise it adds a matching rank, with Add2
					// tried as a fallback.
					if (G.table.Count() == 0) {
						ind = G.logic.Move(mo);
					} else {
						ind = G.logic.Add(mo);
					}
					if (ind < 0 && G.table.Count() > 0) {
						ind = G.logic.Add2(mo);
					}
					if (ind < 0) {
						if (sndNema) {
							sndNema = false;
							Sound.Nema(h.sex);
							try { Thread.sleep(1500); } catch (Throwable e) { }
						}
						// When the first attacker passes, the "nothing" sound is re-armed for the
						// next pass.
						if (mo == G.first) sndNema = true;
						super.NextMove(); return true;
					}
					if (ind >= h.Count()) {
						G.Err("gam","ind_"+ind+"_cnt_"+h.Count());
					} else {
						c = h.Get(ind);
						if (c == null) { G.Err("gam", "crd_" + ind + "_null"); }
					}
				}
			}
			if (c == null) return true;
			tap = false;
			if (!ToTable(mo,c,-1)) { G.Err("gam","tT"); }
			// While pogon is set, a played card leads straight into the throw-in phase for the
			// same seat instead of an answer.
			if (pogon) {
				Add(mo,null);
				return true;
			}
			if (mo != 1) {
				if (sndCard) {
					try { Thread.sleep(300); } catch (Throwable e) { }
					sndCard = false;
					Sound.Card(h.sex, Logic1.Valu(c.GetVal()));
					try { Thread.sleep(600); } catch (Throwable e) { }
				}
			}
			Answer(G.answ,null);
			return false;
		} catch (Throwable e) { G.Exc("gam", e); }
		return false;
	}


	// perevod
	@Override
	public int Perevod(int mo, Card c) {
		try {
			if (c == null) {
				G.Err("gap","c_0");
				return -1;
			}
			// The base class returns the table slot that receives the transferring card, or a
			// negative value when no transfer is allowed.
			int ans = super.Perevod(mo,null);
			if (ans < 0) return -1;
			Hand h = G.GetHand(mo);
			if (h == null) {
				G.Err("gap", "ha_" + mo);
				return -1;
			}
			tap = false;
			if (!ToTable(mo,c,ans)) { G.Err("gap","tT"); }
			if (mo != 1) {
				try { Thread.sleep(300); } catch (Throwable e) { }
				Sound.Perevod(h.sex, Logic1.Valu(c.GetVal()));
			}
			// The method returns -1 on every path, and Answer ignores its result.
			NextAnswer();
		} catch (Throwable e) { G.Exc("gap", e); }
		return -1;
	}


	@Override
	public boolean TapNew() {
		// Если есть карты в руке пользователя но не дошли до отбоя
		if (1 != G.player) return false;
		if (newGame) return false;
		if (G.hnd1.Count() > 0 && !over) return false;
		newGame = true;   over=true;
		tap = false;
		super.DeckCollect();
		// newGame is already set, so further taps during the 1500 ms before the new GameA is built
		// return false.
		Handler handler = new Handler(getContext().getMainLooper());
		handler.postDelayed(this::startNewGame, 1500);
		return true;
	}


}
