/*
 * Keeps up to 36 cards in a fixed array, packed from index 0 by Insert and Remove, and caches the
 * card count. Insert keeps the cards in descending value order. Rasklad re-sorts them with trumps
 * first and then the other suits. ToFront posts a main-thread job, and doToFront raises every card
 * view above its siblings. Most mutators are synchronized on the set, but Clear, Rasklad and
 * doToFront are not.
 */
package ga.qu.pk;

import android.os.Handler;
import android.view.View;

import com.my.target.UiPostRunnable;

import ga.qu.pk.ga.Logic1;

// Класс набора карт, типа Колода/На руках
public final class CardSet {
/**
 * Add, Insert and Set never fill slot 36, so it stays null and Remove can read cards[nJ + 1] at nJ
 * = 35 as an end marker.
 */
private final Card[] cards = new Card[37];
/**
 * Cached number of cards, changed by each add, insert, set into an empty slot and remove.
 */
private int count = 0;

public static void runToFront(CardSet cardSet){
	cardSet.doToFront();
}

/**
 * Cards are raised in array order, so later cards end up drawn on top. The loop stops at the first
 * empty slot, and requestLayout runs once after all moves.
 */
private void doToFront() {
	try {
		// Переносим все карты на экране на передний план
		int cnt = Count();
		for (int nI = 0; nI < cnt; nI++) {
			View ci = cards[nI];
			if (ci == null) {
				break;
			}

			ci.setRotationX(0);
			G.game.bringChildToFront(ci);
		}
		G.game.requestLayout();
	} catch (Throwable th) {
		G.Dbg("cstf", th.getMessage());
	}
}

// Конструктор
public CardSet() {
	Clear();
}

// Добавление в набор в любое свободное место
public synchronized boolean Add(Card c) {
	for (int nI = 0; nI < 36; nI++) {
		if (cards[nI] == null) {
			cards[nI] = c;
			count++;
			return true;
		}
	}

	G.Dbg("csad", "tend");
	return false;
}

// Очистка набора
public void Clear() {
	for (int nI = 0; nI < 37; nI++) {
		cards[nI] = null;
	}
	count = 0;
}

// Количество карт
public synchronized int Count() {
	// When the cached value is zero, slots 0 to 35 are rescanned and the non-null ones counted;
	// otherwise the cached value is returned as is.
	if (count == 0) {
		for (int nI = 0; nI < 36; nI++) {
			if (cards[nI] != null) {
				count++;
			}
		}
	}
	return count;
}

// Получение карты по индексу
public synchronized Card Get(int nInd) {
	if (nInd < 0 || nInd > 35) {
		G.Err("csg", "ind_" + nInd);
		return null;
	}
	return cards[nInd];
}

// Вставка карты в набор, с сохранением порядка карт
public synchronized boolean Insert(Card c) {
	if (c == null) {
		G.Err("csi", "null");
		return false;
	}
	for (int nI = 0; nI < 36; nI++) {
		if (cards[nI] == null) {
			cards[nI] = c;
			count++;
			return true;
		}
		// Keeps descending order: for values [30, 20] and a new 25, slot 0 is passed, and at slot
		// 1 25 > 20, so 20 shifts to slot 2 and the array becomes [30, 25, 20].
		if (c.GetVal() > cards[nI].GetVal()) {
			System.arraycopy(cards, nI, cards, nI + 1, 35 - nI);
			cards[nI] = c;
			count++;
			return true;
		}
	}

	G.Dbg("csi", "tend");
	return false;
}

// Раскладка карт: козырная масть в начале,
// остальные масти следом, внутри масти в порядке убывания старшинства.
public void Rasklad() {
	try {
		// Only the first maxCards slots of tmp are scanned, which relies on the cards being packed
		// from index 0.
		int maxCards = Count();
		Card[] tmp = new Card[37];

		System.arraycopy(cards, 0, tmp, 0, 37);

		Clear();
		int curInd = 0;

		// Сначала козырные, остальных еще нет
		int max = 100;
		while (max >= 0) {
			max = -1;

			for (int i = 0; i < maxCards; i++) {
				if (tmp[i] == null) {
					continue;
				}

				if (G.trump != Logic1.Mast(tmp[i].GetVal())) {
					continue;
				}

				if (max < 0 || tmp[i].GetVal() > tmp[max].GetVal()) {
					max = i;
				}
			}

			if (max >= 0) {
				cards[curInd] = tmp[max];
				count++;

				tmp[max] = null;
				curInd++;
			}
		}

		// А теперь остальные
		for (int nS = 3; nS >= 0; nS--) {
			if (nS == G.trump) {
				continue;
			}

			int top = 100;
			while (top >= 0) {
				top = -1;

				for (int i = 0; i < maxCards; i++) {
					if (tmp[i] == null) {
						continue;
					}

					if (nS != Logic1.Mast(tmp[i].GetVal())) {
						continue;
					}

					if (top < 0 || tmp[i].GetVal() > tmp[top].GetVal()) {
						top = i;
					}
				}

				if (top >= 0) {
					cards[curInd] = tmp[top];
					count++;

					tmp[top] = null;
					curInd++;
				}
			}
		}
	} catch (Throwable th) {
		G.Dbg("csra", th.getMessage());
	}
}

// Удаление из набора
public synchronized boolean Remove(Card C) {
	if (C == null) {
		G.Err("csre", "null");
		return false;
	}

	for (int nI = 0; nI < 36; nI++) {
		if (cards[nI] == C) {
			count--;
			// Shifts later cards left one slot, stopping once a null has been copied in.
			for (int nJ = nI; nJ < 36; nJ++) {
				cards[nJ] = cards[nJ + 1];
				if (cards[nJ] == null) {
					break;
				}
			}
			return true;
		}
	}
	return false;
}

// Замена карты
public synchronized boolean Set(Card c, int nInd) {
	if (c == null) {
		G.Err("css", "null");
		return false;
	}
	if (nInd < 0 || nInd > 35) {
		G.Err("css", "ind_" + nInd);
		return false;
	}

	// The count grows only when an empty slot is filled; replacing a card leaves it unchanged.
	if (cards[nInd] == null) {
		count++;
	}
	cards[nInd] = c;
	return true;
}

// Перенос в переднем плане
public void ToFront() {
	// Posts a UiPostRunnable carrying this set and the value 23 to the main looper, so the work
	// runs on the UI thread rather than on the caller's thread.
	new Handler(G.game.getContext().getMainLooper()).post(new UiPostRunnable(this, 23));
}

}
