/*
 * Runs a card table for up to four hands on an Android RelativeLayout. It adopts the shared card
 * views, places a deck, a 12-slot table and four hands, and animates cards between them. A round
 * is driven through shared static fields on G (first, hod, answ, takes, toadd) by methods such as
 * Deal, Move, Add, Answer, Laugh, Take, Otboy, NextMove, NextAdd and NextAnswer. These sleep on
 * the calling thread and hand their card animations to the main looper through Handler posts.
 * NewGame parses a setup string, fills the deck and starts a MoveThread2; Deal refills hands,
 * DeckOff picks who leads and who answers, and GameOver settles the score once the round is
 * decided. Touches are honoured only while tap is true and over is false, and they start
 * MoveThread2 with codes 0, 1 or 2, while dialogs sit in five slots that are closed from dlg5
 * downward.
 */
package ga.qu.pk;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import dispatch.JoinPostRunnable;

import ga.qu.pk.controls.La;
import ga.qu.pk.controls.Sound;
import ga.qu.pk.controls.tmButOpts;
import ga.qu.pk.controls.tmCtrl;
import ga.qu.pk.controls.tmLabel;
import ga.qu.pk.dlg.dlg;
import ga.qu.pk.dlg.dlgAbout;
import ga.qu.pk.dlg.dlgChat;
import ga.qu.pk.dlg.dlgInvite;
import ga.qu.pk.dlg.dlgMssg;
import ga.qu.pk.dlg.dlgOpts;
import ga.qu.pk.dlg.dlgStats;
import ga.qu.pk.ga.Logic1;
import ga.qu.pk.ga.dlgJoinA;
import ga.qu.pk.go.dlgJoinB;
import ga.qu.pk.go.dlgJoinF;
import ga.qu.pk.go.dlgJoinO;
import ga.qu.pk.go.dlgJoinW;

import tasks.CollectPostRunnable;

/**
 * базовый класс карточной игры
 */
public class Game extends RelativeLayout
{
	/**
	 * Set on ACTION_DOWN and compared on ACTION_UP: a downward travel of at least 1.5 × G.ctrl
	 * counts as a drag, and anything shorter, including an upward move, counts as a tap.
	 */
	private int dragY; // начальная точка касания по вертикали
	/**
	 * Starts true, so Move, Add, Answer, Take and the touch handler do nothing until NewGame
	 * clears it; GameOver, Pogon and onJoinBody set it again.
	 */
	public boolean over = true; // раунд окончен
	/**
	 * Checked by onTouchEvent before any gesture is read; Move, Add and Answer set it to whether
	 * the local player (G.player) is the seat now acting.
	 */
	public boolean tap = false; // касания разрешены
	/**
	 * Set by NewGame; while true, DeckOff never plays the Hodi voice prompt.
	 */
	public boolean newGame = true; // новая игра
	/**
	 * Set by Move when the pogon condition is met; while true, a tap with G.toadd > 0 does not
	 * start MoveThread2(0).
	 */
	public boolean pogon = false; // погон
	/**
	 * Selects the deck position: true puts the stack at the window centre, false beside the
	 * G.x1/G.y1 corner (see DeckX and DeckY).
	 */
	public boolean bDeal = false;	// колода в центре на время раздачи
	public boolean bMsg = false;

	/**
	 * Top-left positions of the table slots. Slot 2k holds an attacking card and slot 2k+1 is the
	 * same point shifted by G.ctrl/3 right and down for the card that covers it. SetPts rebuilds
	 * the default layout, and Laugh overwrites the slots from the current count upward.
	 */
	private final PointF[] slotPoints = new PointF[12]; // координаты ячеек для раскладки карт на столе, стол 6 х 2
	/**
	 * Any label may be null; SetLabels and OnRotate check each one before use.
	 */
	public tmLabel label1 = null, label2 = null, label3 = null, label4 = null; // надписи игроков с назначением козыря
	/**
	 * Created only when the constructor gets a player from 1 to 4; onLayout sizes them as 2·G.ctrl
	 * squares at the right edge.
	 */
	private tmButOpts butOpts = null, butChat = null; // кнопки опций, чата
	/**
	 * Dialog slots. The On* methods open a dialog only while its slot is null, DlgClose closes the
	 * highest-numbered open slot first, and dlgToTopBody raises them so that dlg5 ends on top.
	 */
	public dlg dlg1 = null, dlg2 = null, dlg3 = null, dlg4 = null, dlg5 = null; // диалоги, окошки
	/**
	 * Set by DeckOff, Laugh and onTouchEvent.
	 */
	protected boolean sndAdd = false, sndNema = false, sndCard = false; // флаги проигрывания звуков
	/**
	 * Reused by every onDraw call, so drawing does not allocate a Rect per frame.
	 */
	private final Rect drawRect = new Rect();

	/**
	 * Builds the table view: full-size layout, green background, 12 slot points, G.mode clamped to
	 * 0..4, and the player number stored in G.player. Buttons and cards are added only for a
	 * player from 1 to 4. The card loop stops at the first null entry of G.card.
	 */
	public Game(Context context, int player)
	{
		super(context);
		try
		{
			// -1 is LayoutParams.MATCH_PARENT, so the table fills its parent in both directions.
			setLayoutParams(new LayoutParams(-1, -1));
			setBackgroundColor(0xff006000);
			//
			for(int i = 0; i < 12; i++)
			{
				// The PointF objects must exist before SetPts or OnRotate call set on them or read
				// x and y.
				slotPoints[i] = new PointF();
			}
			if(G.mode < 0 || G.mode > 4)
				G.mode = 0;
			// элемент игрока
			G.player = player;
			// A player outside 1..4 returns here, leaving a table with no buttons and no cards.
			if(player < 1 || player > 4)
				return;
			// кнопки опций и чата
			butOpts =
					new tmButOpts(context, R.drawable.but_opts);
			addView(butOpts);
			butChat = new tmButOpts(context, R.drawable.but_audi);
			addView(butChat);
			// карты
			for(int i = 0; i < 36; i++)
			{
				Card card = G.card[i];
				if(card == null)
					break;
				// A View can have only one parent, and addView throws if the card still belongs to
				// an earlier Game, so the card is detached first.
				if(card.getParent() != null)
					((ViewGroup) card.getParent()).removeView(card);
				addView(card);
			}
		}
		catch(Throwable e)
		{
			// Any failure is reported under tag "g" and leaves the view partly built.
			G.Exc("g", e);
		}
	}

	// раздача карт: cond_проигрыватьСнд
	final void Deal(boolean cond)
	{
		// Blocks the caller for at least 1.1 s, plus G.anim for each card dealt, so it is expected
		// to run off the main thread; all card motion is posted through MoveCard and DeckOn.
		try
		{
			// GameOver also updates the score and plays the end sound, so a finished round returns
			// here before any table clearing or dealing.
			if(GameOver())
				return;
			G.toadd = 0;
			G.table.Clear();
			System.gc();
			try
			{
				Thread.sleep(500);
			}
			catch(Throwable ignored)
			{
			}
			// Shrink(0) collapses every expanded hand before cards start flying to them.
			Shrink(0);
			// проверить: если карты всех есть уже, не сдавать
			boolean add = false;
			// If no playing hand is below six cards, dealing is skipped and only DeckOff runs.
			if(G.hnd1.in && G.hnd1.Count() < 6)
				add = true;
			else if(G.hnd2.in && G.hnd2.Count() < 6)
				add = true;
			else if(G.hnd3.in && G.hnd3.Count() < 6)
				add = true;
			else if(G.hnd4.in && G.hnd4.Count() < 6)
				add = true;
			//
			if(G.deck.Count() > 0 && add)
			{
				if(cond)
					Sound.Snd(R.raw.deck);
				DeckOn(true);
				try
				{
					Thread.sleep(600);
				}
				catch(Throwable ignored)
				{
				}
				boolean ok = false;
				// Each outer pass deals at most one card per seat, starting at G.first. Example
				// with four hands and G.first = 3: seats 3, 4, 1, 2 in that order. The loop ends
				// after a pass in which nobody received a card (ok stays true) or when the deck
				// runs out.
				while(!ok && G.deck.Count() > 0)
				{
					int first = G.first;
					// An out-of-range G.first falls back to seat 1 for this loop only; G.first
					// itself is not changed.
					if(first < 1 || first > 4)
						first = 1;
					ok = true;
					for(int i = 0; i < 4; i++, first++)
					{
						// Wraps seat 5 back to seat 1, so the pass visits every seat once.
						if(first > 4)
							first = 1;
						if(G.deck.Count() == 0)
							break;
						Hand hand = G.GetHand(first);
						if(hand == null)
						{
							// A missing hand ends this pass; if no card was given before it, ok
							// stays true and dealing stops.
							G.Err("gd", "h_" + first);
							break;
						}
						if(hand.in && hand.Count() < 6)
						{
							GiveCard(first);
							try
							{
								Thread.sleep(G.anim);
							}
							catch(Throwable ignored)
							{
							}
							// Any card given forces another pass, so hands fill one card per round
							// until they reach six.
							ok = false;
						}
					}
				}
				try
				{
					Thread.sleep(G.anim);
				}
				catch(Throwable ignored)
				{
				}
				// Reklama.Get is called only on the deal that empties the deck.
				if(G.deck.Count() == 0)
				{
					Reklama.Get();
				}
			}
			// Runs even when nothing was dealt; it returns at once when over is set.
			DeckOff();
		}
		catch(Throwable e)
		{
			G.Exc("gd", e);
		}
	}

	// координаты лежащей колоды, i
	private PointF DeckC(int cnt, boolean off)
	{
		if(!off)
			return new PointF((float) (DeckX() + cnt / 2.5), (float) (DeckY() + cnt / 2.5 * 1.7));
		else
			return new PointF((float) (DeckX() + cnt / 2.5 + G.ctrl / 2.0), (float) (DeckY() + cnt / 2.5 * 1.7 + G.ctrl / 4.0));
	}

	/**
	 * Turns all 36 cards face down and animates each one within 500 ms to (-G.crdW, -G.crdH), just
	 * beyond the top-left corner. Enlarged cards are also scaled back to 1. A null card is only
	 * logged.
	 */
	private static void deckCollectBody()
	{
		try
		{
			AnimatorSet anim = new AnimatorSet();
			anim.setDuration(500);
			for(int i = 0; i < 36; i++)
			{
				Card card = G.card[i];
				if(card == null)
				{
					G.Dbg("gdc", "cN");
					continue;
				}
				card.FaceUp(false);
				//
				if(card.getScaleX() != 1.0f || card.getScaleY() != 1.0f)
					anim.playTogether(
							ObjectAnimator.ofFloat(card, "scaleX", 1.7f, 1.0f),
							ObjectAnimator.ofFloat(card, "scaleY", 1.7f, 1.0f)
					);
				// playTogether on one AnimatorSet adds to the same set, so all 36 cards move at
				// once when start is called.
				anim.playTogether(
						ObjectAnimator.ofFloat(card, "X", G.card[i].getX(), -G.crdW),
						ObjectAnimator.ofFloat(card, "Y", G.card[i].getY(), -G.crdH)
				);
			}
			anim.start();
		}
		catch(Throwable e)
		{
			G.Dbg("gdc", e.getMessage());
		}
	}

	// закончить раздачу
	private void DeckOff()
	{
		try
		{
			if(over)
				return;
			SetMove();
			/// разложить карты по рукам
			// у игрока в руке
			if(G.hnd1.in)
			{
				// Only the hand whose number equals G.player is turned face up; the other hands
				// stay face down on this device.
				if(1 == G.player)
				{
					for(int i = 0; i < G.hnd1.Count(); i++)
						G.hnd1.Get(i).FaceUp(true);
				}
				G.hnd1.ToFront();
				// Marking a hand that neither moves nor answers as expanded makes the later Expand
				// see a mismatch and call Layout(false) on it, so it is redrawn collapsed after
				// the deal.
				if(1 != G.hod && 1 != G.answ)
					G.hnd1.expand = true;
			}
			if(G.hnd2.in)
			{
				if(2 == G.player)
				{
					for(int i = 0; i < G.hnd2.Count(); i++)
						G.hnd2.Get(i).FaceUp(true);
				}
				G.hnd2.ToFront();
				if(2 != G.hod && 2 != G.answ)
					G.hnd2.expand = true;
			}
			if(G.hnd3.in)
			{
				if(3 == G.player)
				{
					for(int i = 0; i < G.hnd3.Count(); i++)
						G.hnd3.Get(i).FaceUp(true);
				}
				G.hnd3.ToFront();
				if(3 != G.hod && 3 != G.answ)
					G.hnd3.expand = true;
			}
			if(G.hnd4.in)
			{
				if(4 == G.player)
				{
					for(int i = 0; i < G.hnd4.Count(); i++)
						G.hnd4.Get(i).FaceUp(true);
				}
				G.hnd4.ToFront();
				if(4 != G.hod && 4 != G.answ)
					G.hnd4.expand = true;
			}
			// keepOut false sends the deck back from the centre to its corner position.
			DeckOn(false);
			SetLabels();
			DlgToTop();
			// прочие
			Expand();
			sndCard = true;
			sndNema = false;
			// The prompt plays only when the local player leads and still has cards after the
			// deal.
			if(G.hod == G.player)
			{
				Hand hand = G.GetHand(G.hod);
				if(hand != null && hand.Count() > 0)
				{
					try
					{
						Thread.sleep(300);
					}
					catch(Throwable ignored)
					{
					}
					if(!G.hnd4.in)
					{
						// Without a fourth hand the prompt plays on about half of the turns
						// (random 0 or 1); with four hands it plays every time. It never plays on
						// the first deal of a new game.
						if((int) (Math.random() * 2.0) != 0 && !newGame)
							Sound.Hodi();
					}
					else
					if(!newGame)
						Sound.Hodi();
				}
			}
			// With a null card, Move only sets tap, so the local player can touch only if they
			// lead.
			Move(G.hod, null);
		}
		catch(Throwable e)
		{
			G.Exc("gdof", e);
		}
	}

	// разложить колоду
	private void DeckOn(boolean keepOut)
	{
		(new Handler(getContext().getMainLooper())).post(new DeckPostRunnable(this, keepOut, 1));
	}

	// закончилась ли раздача, или игра
	// return игра_окончена
	private boolean GameOver()
	{
		try
		{
			if(G.deck.Count() > 0)
				return false;
			if(G.dvadva)
			{
				// Only the pair 1+3 still holds cards, so G.lost is seat 1 if it has cards, else
				// seat 3.
				if((G.hnd1.Count() > 0 || G.hnd3.Count() > 0) && G.hnd2.Count() == 0 && G.hnd4.Count() == 0)
				{
					if(G.hnd1.Count() > 0)
						G.lost = 1;
					else
						G.lost = 3;
					over = true;
				}
				else if((G.hnd2.Count() > 0 || G.hnd4.Count() > 0) && G.hnd1.Count() == 0 && G.hnd3.Count() == 0)
				{
					if(G.hnd2.Count() > 0)
						G.lost = 2;
					else
						G.lost = 4;
					over = true;
				}
				else if(G.hnd1.Count() == 0 && G.hnd2.Count() == 0 && G.hnd3.Count() == 0 && G.hnd4.Count() == 0)
					over = true;
			}
			else
			{
				// G.lost ends up as the highest-numbered hand still holding cards. Example: only
				// hand 3 holds cards, so count is 1, G.lost is 3 and over is true; if hands 1 and
				// 3 both hold cards, count is 2 and play continues.
				int count = 0;
				if(G.hnd1.in && G.hnd1.Count() > 0)
				{
					G.lost = 1;
					count++;
				}
				if(G.hnd2.in && G.hnd2.Count() > 0)
				{
					G.lost = 2;
					count++;
				}
				if(G.hnd3.in && G.hnd3.Count() > 0)
				{
					G.lost = 3;
					count++;
				}
				if(G.hnd4.in && G.hnd4.Count() > 0)
				{
					G.lost = 4;
					count++;
				}
				over = count < 2;
			}
			if(over)
			{
				// After the round ends, touches are enabled again.
				tap = true;
				bMsg = false;
				// счет
				Hand hand = G.GetHand(G.player);
				if(hand == null)
				{
					G.Dbg("ggo", "h_" + G.player);
					return true;
				}
				/// победил или нет
				boolean won = false;
				// Partners are seats 1 and 3, and seats 2 and 4. The local side wins only when
				// both the local hand and its partner are empty.
				if(G.dvadva) // в паре сосед
				{
					Hand partner = null;
					switch(G.player)
					{
						case 1:
							partner = G.GetHand(3);
							break;
						case 4:
							partner = G.GetHand(2);
							break;
						case 2:
							partner = G.GetHand(4);
							break;
						case 3:
							partner = G.GetHand(1);
							break;
					}
					if(partner != null && hand.Count() == 0 && partner.Count() == 0)
						won = true;
				}
				else
				if(hand.Count() == 0)
					won = true;
				/// продвинуть счёт
				if(G.mode == 0) // одиночная игра
				{
					if(G.perevod) // переводной
					{
						switch(G.level)
						{
							case 1:
								MainActivity.per1g++;
								if(won)
									MainActivity.per1w++;
								break;
							case 2:
								MainActivity.per2g++;
								if(won)
									MainActivity.per2w++;
								break;
							case 3:
								MainActivity.per3g++;
								if(won)
									MainActivity.per3w++;
								break;
						}
					}
					else // подкидной
					{
						switch(G.level)
						{
							case 1:
								MainActivity.cla1g++;
								if(won)
									MainActivity.cla1w++;
								break;
							case 2:
								MainActivity.cla2g++;
								if(won)
									MainActivity.cla2w++;
								break;
							case 3:
								MainActivity.cla3g++;
								if(won)
									MainActivity.cla3w++;
								break;
						}
					}
				}
				else // сетевая игра
				{
					// Only seat 1 logs the mode tag. The player count is taken from which hands
					// are in: hnd2 in means 4 players, else hnd4 in means 3 players, else 2
					// players.
					if(G.player == 1)
					{
						String mode = "";
						switch(G.mode)
						{
							case 1:
								mode = "BToo_";
								break;
							case 2:
								mode = "Frie_";
								break;
							case 3:
								mode = "OnLi_";
								break;
							case 4:
								mode = "WiFi_";
								break;
						}
						if(G.hnd2.in) // на четверых
							mode = mode + "4pl";
						else
						if(G.hnd4.in)
							mode = mode + "3pl";
						else
							mode = mode + "2pl";
						G.Log("over__", "And", mode);
					}
					if(G.perevod)
					{
						MainActivity.perMg++;
						if(won)
							MainActivity.perMw++;
					}
					else
					{
						MainActivity.claMg++;
						if(won)
							MainActivity.claMw++;
					}
				}
				Sound.LostWon(won);
				G.MessageInt(La.gover, 1);
				if(won)
					Reklama.Show(3000);
			}
			return over;
		}
		catch(Throwable e)
		{
			G.Exc("ggo", e);
			// An exception is reported as a finished round, so Deal does not go on dealing.
			return true;
		}
	}

	// вернуть карты при новой игре
	private void ResetCards()
	{
		for(int i = 0; i < 36; i++)
		{
			try
			{
				Card card = G.card[i];
				if(card == null)
				{
					G.Dbg("grc", "cN");
					continue;
				}
				card.setScaleX(1.0f);
				card.setScaleY(1.0f);
				card.setRotationX(0.0f);
				card.setRotationY(0.0f);
				card.setRotation(0.0f);
				card.setAlpha(1.0f);
				card.FaceUp(false);
				card.SetPlayer(0);
			}
			catch(Throwable e)
			{
				G.Exc("grc", e);
				break;
			}
		}
	}

	/**
	 * Centred while bDeal is set; otherwise 1.4 card widths left of G.x1. Example: G.x1 = 40 and
	 * G.crdW = 100 give -100, partly off screen.
	 */
	private float DeckX()
	{
		if(bDeal)
			return G.wndW / 2 - G.crdW / 2;
		else
			return (float) (G.x1 - G.crdW * 1.4);
	}

	/**
	 * Centred while bDeal is set; otherwise one card height above G.y1.
	 */
	private float DeckY()
	{
		if(bDeal)
			return G.wndH / 2 - G.crdH / 2;
		else
			return (float) (G.y1 - G.crdH * 1.0);
	}

	// установить надписи назначения козыря
	private void SetLabels()
	{
		if(G.hnd1.in && label1 != null)
			label1.SetTrump(1 == G.first ? G.mast[G.trump] : null);
		if(G.hnd2.in && label2 != null)
			label2.SetTrump(2 == G.first ? G.mast[G.trump] : null);
		if(G.hnd3.in && label3 != null)
			label3.SetTrump(3 == G.first ? G.mast[G.trump] : null);
		if(G.hnd4.in && label4 != null)
			label4.SetTrump(4 == G.first ? G.mast[G.trump] : null);
	}

	// развернуть руки в нужное положение
	private void Expand()
	{
		try
		{
			if(G.hnd1.in)
			{
				boolean expand = 1 == G.hod || 1 == G.answ;
				if(G.hnd1.expand != expand)
					G.hnd1.Layout(expand);
			}
			if(G.hnd2.in)
			{
				boolean expand = 2 == G.hod || 2 == G.answ;
				if(G.hnd2.expand != expand)
					G.hnd2.Layout(expand);
			}
			if(G.hnd3.in)
			{
				boolean expand = 3 == G.hod || 3 == G.answ;
				if(G.hnd3.expand != expand)
					G.hnd3.Layout(expand);
			}
			if(G.hnd4.in)
			{
				boolean expand = 4 == G.hod || 4 == G.answ;
				if(G.hnd4.expand != expand)
					G.hnd4.Layout(expand);
			}
		}
		catch(Throwable e)
		{
			G.Exc("gex", e);
		}
	}

	// определить право хода
	private void SetMove()
	{
		try
		{
			if(G.dvadva)
			{
				// Pair play uses its own rotation, where the leader also depends on which side
				// took.
				SetMove22();
				return;
			}
			// право хода переходит к следующему, кроме взявшего
			switch(G.first)
			{
				// Example: G.first = 1 and G.takes = 2, with hands 1 to 3 in and holding cards.
				// Seat 2 is skipped, so G.first = 3; then G.hod = 3 and G.answ = 1, because hand 4
				// is not in.
				case 1:
					if(G.hnd2.in && G.hnd2.Count() > 0 && 2 != G.takes)
						G.first = 2;
					else if(G.hnd3.in && G.hnd3.Count() > 0 && 3 != G.takes)
						G.first = 3;
					else if(G.hnd4.in && G.hnd4.Count() > 0 && 4 != G.takes)
						G.first = 4;
					break;
				case 2:
					if(G.hnd3.in && G.hnd3.Count() > 0 && 3 != G.takes)
						G.first = 3;
					else if(G.hnd4.in && G.hnd4.Count() > 0 && 4 != G.takes)
						G.first = 4;
					else if(G.hnd1.in && G.hnd1.Count() > 0 && 1 != G.takes)
						G.first = 1;
					break;
				case 3:
					if(G.hnd4.in && G.hnd4.Count() > 0 && 4 != G.takes)
						G.first = 4;
					else if(G.hnd1.in && G.hnd1.Count() > 0 && 1 != G.takes)
						G.first = 1;
					else if(G.hnd2.in && G.hnd2.Count() > 0 && 2 != G.takes)
						G.first = 2;
					break;
				case 4:
					if(G.hnd1.in && G.hnd1.Count() > 0 && 1 != G.takes)
						G.first = 1;
					else if(G.hnd2.in && G.hnd2.Count() > 0 && 2 != G.takes)
						G.first = 2;
					else if(G.hnd3.in && G.hnd3.Count() > 0 && 3 != G.takes)
						G.first = 3;
					break;
				default:
					G.Err("gsm", "fi_def_" + G.first);
					return;
			}
			// G.takes is cleared after it was used above, so the choice of answerer below does not
			// skip the taker.
			G.hod = G.first;
			// взявший
			G.takes = 0;
			// отвечает следующий
			switch(G.hod)
			{
				case 1:
					if(G.hnd2.in && G.hnd2.Count() > 0)
						G.answ = 2;
					else if(G.hnd3.in && G.hnd3.Count() > 0)
						G.answ = 3;
					else if(G.hnd4.in && G.hnd4.Count() > 0)
						G.answ = 4;
					break;
				case 2:
					if(G.hnd3.in && G.hnd3.Count() > 0)
						G.answ = 3;
					else if(G.hnd4.in && G.hnd4.Count() > 0)
						G.answ = 4;
					else if(G.hnd1.in && G.hnd1.Count() > 0)
						G.answ = 1;
					break;
				case 3:
					if(G.hnd4.in && G.hnd4.Count() > 0)
						G.answ = 4;
					else if(G.hnd1.in && G.hnd1.Count() > 0)
						G.answ = 1;
					else if(G.hnd2.in && G.hnd2.Count() > 0)
						G.answ = 2;
					break;
				case 4:
					if(G.hnd1.in && G.hnd1.Count() > 0)
						G.answ = 1;
					else if(G.hnd2.in && G.hnd2.Count() > 0)
						G.answ = 2;
					else if(G.hnd3.in && G.hnd3.Count() > 0)
						G.answ = 3;
					break;
				default:
					G.Err("gsm", "ho_def_" + G.hod);
					break;
			}
		}
		catch(Throwable e)
		{
			G.Exc("gsm", e);
		}
	}

	/**
	 * Pair play. Normally the lead passes to the next seat, but when someone from the other pair
	 * took, the lead skips them to the current leader's partner. If the new leader's hand is empty
	 * its partner leads instead, and the answerer is the seat after the leader or that seat's
	 * partner. Example: G.first = 2 and G.takes = 3 give G.first = 4; with hand 4 empty, G.hod =
	 * 2; with hand 1 holding cards, G.answ = 1.
	 */
	private void SetMove22()
	{
		try
		{
			switch(G.first)
			{
				case 1:
					if(2 == G.takes || 4 == G.takes)
						G.first = 3;
					else
						G.first = 2;
					break;
				case 2:
					if(1 == G.takes || 3 == G.takes)
						G.first = 4;
					else
						G.first = 3;
					break;
				case 3:
					if(2 == G.takes || 4 == G.takes)
						G.first = 1;
					else
						G.first = 4;
					break;
				case 4:
					if(1 == G.takes || 3 == G.takes)
						G.first = 2;
					else
						G.first = 1;
					break;
				default:
					G.Err("gsm22", "fi_def_" + G.first);
					return;
			}
			switch(G.first)
			{
				case 1:
					if(G.hnd1.in)
					{
						if(G.hnd1.Count() > 0)
							G.hod = 1;
						else
							G.hod = 3;
					}
					if(G.hnd2.in)
					{
						if(G.hnd2.Count() > 0)
							G.answ = 2;
						else
							G.answ = 4;
					}
					break;
				case 2:
					if(G.hnd2.in)
					{
						if(G.hnd2.Count() > 0)
							G.hod = 2;
						else
							G.hod = 4;
					}
					if(G.hnd3.in)
					{
						if(G.hnd3.Count() > 0)
							G.answ = 3;
						else
							G.answ = 1;
					}
					break;
				case 3:
					if(G.hnd3.in)
					{
						if(G.hnd3.Count() > 0)
							G.hod = 3;
						else
							G.hod = 1;
					}
					if(G.hnd4.in)
					{
						if(G.hnd4.Count() > 0)
							G.answ = 4;
						else
							G.answ = 2;
					}
					break;
				case 4:
					if(G.hnd4.in)
					{
						if(G.hnd4.Count() > 0)
							G.hod = 4;
						else
							G.hod = 2;
					}
					if(G.hnd1.in)
					{
						if(G.hnd1.Count() > 0)
							G.answ = 1;
						else
							G.answ = 3;
					}
					break;
				default:
					G.Err("gsm", "ho_def_" + G.first);
					return;
			}
			// Cleared only on success; an invalid G.first returns earlier and leaves G.takes set.
			G.takes = 0;
		}
		catch(Throwable e)
		{
			G.Exc("gsm22", e);
		}
	}

	// установить точки лежащего стола
	private void SetPts()
	{
		try
		{
			int ofs0 = (int) (G.ctrl * 0.7);
			// top param
			int top = (int) (G.wndH / 2.0f - G.ctrl * 0.7);
			//
			int ofs = G.ctrl / 3; // сдвиг кроющей карты
			// ячейки стола
			if(G.wndW < G.wndH) // портрет
			{
				// Left column sits ofs0/2 left of the centre line, right column ofs0/2 right of
				// it, so the pair of columns is centred horizontally.
				slotPoints[0].set(G.wndW / 2 - ofs0 / 2 - G.crdW, top - G.crdH / 2);
				slotPoints[1].set(slotPoints[0].x + ofs, slotPoints[0].y + ofs);
				slotPoints[2].set(G.wndW / 2 + ofs0 / 2, slotPoints[0].y);
				slotPoints[3].set(slotPoints[2].x + ofs, slotPoints[2].y + ofs);
				slotPoints[4].set(slotPoints[0].x, slotPoints[0].y - (ofs0 / 3 + G.crdH));
				slotPoints[5].set(slotPoints[4].x + ofs, slotPoints[4].y + ofs);
				slotPoints[6].set(slotPoints[2].x, slotPoints[4].y);
				slotPoints[7].set(slotPoints[6].x + ofs, slotPoints[6].y + ofs);
				slotPoints[8].set(slotPoints[0].x, slotPoints[0].y + (ofs0 / 3 + G.crdH));
				slotPoints[9].set(slotPoints[8].x + ofs, slotPoints[8].y + ofs);
				slotPoints[10].set(slotPoints[2].x, slotPoints[8].y);
				slotPoints[11].set(slotPoints[10].x + ofs, slotPoints[10].y + ofs);
			}
			else // ландшафт
			{
				// Three columns: left, centre and right, with a gap of ofs0 between neighbouring
				// cards.
				slotPoints[0].set(G.wndW / 2.0f - ofs0 - G.crdW * 1.5f, top - ofs0 / 6 - G.crdH);
				slotPoints[1].set(slotPoints[0].x + ofs, slotPoints[0].y + ofs);
				slotPoints[2].set(G.wndW / 2 - G.crdW / 2, slotPoints[0].y);
				slotPoints[3].set(slotPoints[2].x + ofs, slotPoints[2].y + ofs);
				slotPoints[4].set(G.wndW / 2 + ofs0 + G.crdW / 2, slotPoints[0].y);
				slotPoints[5].set(slotPoints[4].x + ofs, slotPoints[4].y + ofs);
				slotPoints[6].set(slotPoints[0].x, top - ofs0 / 2);
				slotPoints[7].set(slotPoints[6].x + ofs, slotPoints[6].y + ofs);
				slotPoints[8].set(slotPoints[2].x, slotPoints[6].y);
				slotPoints[9].set(slotPoints[8].x + ofs, slotPoints[8].y + ofs);
				slotPoints[10].set(slotPoints[4].x, slotPoints[6].y);
				slotPoints[11].set(slotPoints[10].x + ofs, slotPoints[10].y + ofs);
			}
		}
		catch(Throwable e)
		{
			G.Dbg("gsps", e.getMessage());
		}
	}

	// свернуть руку
	private void Shrink(int who)
	{
		try
		{
			if(who < 0 || who > 4)
				G.Dbg("gsr", "wh_" + who);
			switch(who)
			{
				case 0:
					if(G.hnd1.in && G.hnd1.expand)
						G.hnd1.Layout(false);
					if(G.hnd2.in && G.hnd2.expand)
						G.hnd2.Layout(false);
					if(G.hnd3.in && G.hnd3.expand)
						G.hnd3.Layout(false);
					if(G.hnd4.in && G.hnd4.expand)
						G.hnd4.Layout(false);
					break;
				case 1:
					if(G.hnd1.in && G.hnd1.expand)
						G.hnd1.Layout(false);
					break;
				case 2:
					if(G.hnd2.in && G.hnd2.expand)
						G.hnd2.Layout(false);
					break;
				case 3:
					if(G.hnd3.in && G.hnd3.expand)
						G.hnd3.Layout(false);
					break;
				case 4:
					if(G.hnd4.in && G.hnd4.expand)
						G.hnd4.Layout(false);
			}
		}
		catch(Throwable e)
		{
			G.Exc("gsr", e);
		}
	}

	// перевести
	// return индекс_ячейки или -1
	public int Perevod(int from, Card card)
	{
		try
		{
			if(over)
				return -1;
			if(from < 1 || from > 4)
			{
				G.Dbg("gp3", "f_" + G.first + "_m_" + G.hod + "_a_" + from);
				return -1;
			}
			// на столе должно быть меньше 4 ячеек
			int count = G.table.Count();
			if(count < 1 || count >= 4)
			{
				G.Err("gp2", "f_" + G.first + "_m_" + G.hod + "_a_" + G.answ + "_t_" + count);
				return -1;
			}
			// найти свободную ячейку хода
			for(int i=2; i < 8; i+=2)
			{
				if(G.table.Get(i) == null)
					return i;
			}

		}
		catch(Throwable e)
		{
			G.Exc("gp", e);
		}
		return -1;
	}

	// можно ли ответить переводом
	public boolean AnsPerev(int from, Card card, int index)
	{
		try
		{
			if(over)
				return false;
			if(from < 1 || from > 4)
			{
				G.Dbg("gap3", "f_" + G.first + "_m_" + G.hod + "_a_" + from);
				return false;
			}
			int count = G.table.Count();
			if(count >= 1 && count < 8)
				return true;
			G.Err("gap2", "f_" + G.first + "_m_" + G.hod + "_a_" + from + "_t_" + count);
			return false;
		}
		catch(Throwable e)
		{
			G.Exc("gap", e);
		}
		return false;
	}

	// хватит ли у следующего карт для перевода
	public boolean PereCount()
	{
		try
		{
			int next = 0;
			if(!G.dvadva)
			{
				switch(G.answ)
				{
					case 1:
						if(G.hnd2.in && G.hnd2.Count() > 0)
							next = 2;
						else if(G.hnd3.in && G.hnd3.Count() > 0)
							next = 3;
						else if(G.hnd4.in && G.hnd4.Count() > 0)
							next = 4;
						break;
					case 2:
						if(G.hnd3.in && G.hnd3.Count() > 0)
							next = 3;
						else if(G.hnd4.in && G.hnd4.Count() > 0)
							next = 4;
						else if(G.hnd1.in && G.hnd1.Count() > 0)
							next = 1;
						break;
					case 3:
						if(G.hnd4.in && G.hnd4.Count() > 0)
							next = 4;
						else if(G.hnd1.in && G.hnd1.Count() > 0)
							next = 1;
						else if(G.hnd2.in && G.hnd2.Count() > 0)
							next = 2;
						break;
					case 4:
						if(G.hnd1.in && G.hnd1.Count() > 0)
							next = 1;
						else if(G.hnd2.in && G.hnd2.Count() > 0)
							next = 2;
						else if(G.hnd3.in && G.hnd3.Count() > 0)
							next = 3;
						break;
				}
			}
			else
			{
				// In pair play the next answerer comes from the attacking pair, preferring the
				// seat opposite G.hod. Example: G.answ = 1 and G.hod = 4 try seat 2 before seat 4.
				switch(G.answ)
				{
					case 1:
						if(4 == G.hod)
						{
							if(G.hnd2.in && G.hnd2.Count() > 0)
								next = 2;
							else if(G.hnd4.in && G.hnd4.Count() > 0)
								next = 4;
						}
						else
						{
							if(G.hnd4.in && G.hnd4.Count() > 0)
								next = 4;
							else if(G.hnd2.in && G.hnd2.Count() > 0)
								next = 2;
						}
						break;
					case 2:
						if(1 == G.hod)
						{
							if(G.hnd3.in && G.hnd3.Count() > 0)
								next = 3;
							else if(G.hnd1.in && G.hnd1.Count() > 0)
								next = 1;
						}
						else
						{
							if(G.hnd1.in && G.hnd1.Count() > 0)
								next = 1;
							else if(G.hnd3.in && G.hnd3.Count() > 0)
								next = 3;
						}
						break;
					case 3:
						if(2 == G.hod)
						{
							if(G.hnd4.in && G.hnd4.Count() > 0)
								next = 4;
							else if(G.hnd2.in && G.hnd2.Count() > 0)
								next = 2;
						}
						else
						{
							if(G.hnd2.in && G.hnd2.Count() > 0)
								next = 2;
							else if(G.hnd4.in && G.hnd4.Count() > 0)
								next = 4;
						}
						break;
					case 4:
						if(3 == G.hod)
						{
							if(G.hnd1.in && G.hnd1.Count() > 0)
								next = 1;
							else if(G.hnd3.in && G.hnd3.Count() > 0)
								next = 3;
						}
						else
						{
							if(G.hnd3.in && G.hnd3.Count() > 0)
								next = 3;
							else if(G.hnd1.in && G.hnd1.Count() > 0)
								next = 1;
						}
						break;
				}
			}
			if(next < 1)
				return false;
			Hand hand = G.GetHand(next);
			if(hand == null)
			{
				G.Err("gpc", "h_" + next);
				return false;
			}
			return hand.Count() > G.table.Count();
		}
		catch(Throwable e)
		{
			G.Exc("gpc", e);
			return false;
		}
	}

	// погоны
	public void Pogon()
	{
		try
		{
			over = true;
			tap = true;
			bMsg = false;
			Sound.Snd(R.raw.uho__0);
			G.MessageInt(La.pogon, 1);
			Hand hand = G.GetHand(G.answ);
			if(hand == null)
				return;
			int pogons = hand.pogon + 1;
			hand.pogon = pogons;
			// и напарнику
			if(G.dvadva)
			{
				switch(G.answ)
				{
					case 1:
						G.hnd3.pogon = pogons;
						break;
					case 2:
						G.hnd4.pogon = pogons;
						break;
					case 3:
						G.hnd1.pogon = pogons;
						break;
					case 4:
						G.hnd2.pogon = pogons;
						break;
				}
			}
		}
		catch(Throwable e)
		{
			G.Exc("gpo", e);
		}
	}

	// положить карту на стол
	// return положена
	public boolean ToTable(int who, Card card, int index)
	{
		try
		{
			if(who < 1 || who > 4)
			{
				G.Err("gtt", "who_" + who);
				return false;
			}
			if(card == null)
			{
				G.Err("gtt", "c_null");
				return false;
			}
			if(index < -1 || index > 11)
			{
				G.Err("gtt", "ind_" + index);
				return false;
			}
			// Counted before the card is added, so cnt is the number already on the table and also
			// sets the tilt direction below.
			int cnt = G.table.Count();
			if(cnt >= 12)
			{
				G.Err("gtt", "cT_" + cnt);
				return false;
			}
			Hand hand = G.GetHand(who);
			if(hand == null)
			{
				G.Err("gtt", "h_null");
				return false;
			}
			// определить ячейку стола
			if(index < 0)
			{
				for(int i = 0; i < 12; i++)
				{
					if(G.table.Get(i) == null)
					{
						index = i;
						break;
					}
				}
			}
			if(index < 0)
			{
				G.Err("gtt", "ind_" + index);
				return false;
			}
			// отправить карту
			if(G.table.Get(index) != null)
				G.Dbg("gtt", "tG");
			if(!card.up)
				card.FaceUp(true);
			hand.Remove(card);
			if(!G.table.Set(card, index))
				G.Dbg("gtt", "tS");
			// повернуть карту относительно стола
			float rotation = card.getRotation();
			// Seats 1 and 3 add 180° and seats 2 and 4 add 90° to the start angle of the spin.
			if(who == 1)
				rotation += 180.0f;
			else if(who == 2)
				rotation += 90.0f;
			else if(who == 3)
				rotation += 180.0f;
			else if(who == 4)
				rotation += 90.0f;
			// случайно
			float angle;
			// Tilt is up to 12°: negative when cnt is even, positive when it is odd. Example: cnt
			// = 3 gives a value in [0, 12).
			if(cnt % 2 == 0)
				angle = (float) (Math.random() * 12.0 * -1.0);
			else
				angle = (float) (Math.random() * 12.0);
			//
			if(G.table.Count() == 0)
				G.Dbg("gtt", "cT0__f_" + G.first + "_M_" + G.hod + "_A_" + G.answ + "_add_" + G.toadd);
			// повернуть карту и положить на стол
			Sound.Snd(R.raw.flip);
			MoveCard(card, slotPoints[index].x, slotPoints[index].y, rotation, angle, false, 0.0f, G.angle);
			DlgToTop();
			return true;
		}
		catch(Throwable e)
		{
			G.Exc("gtt", e);
		}
		return false;
	}

	// на новую игру
	// always return false
	public boolean TapNew()
	{
		return false;
	}

	// НОВАЯ ИГРА
	public void NewGame(String da)
	{
		try
		{
			// The -1 limit keeps trailing empty fields, so a missing deck part still counts as a
			// field and fails the length check below instead of here.
			String[] arr = da.split("_", -1);
			if(arr.length < 4)
			{
				G.Err("gng", "da_" + da);
				return;
			}
			G.perevod = (Integer.parseInt(arr[0]) == 1);
			G.dvadva = (Integer.parseInt(arr[1]) == 1 && G.igrokov == 4);
			G.first = Integer.parseInt(arr[2]);
			// A short deck string returns here after G.perevod, G.dvadva and G.first were already
			// written, but before any container is cleared.
			if(arr[3].length() < 72)
			{
				G.Err("gng", "de_" + arr[3]);
				return;
			}
			//
			over = false;
			G.takes = 0;
			newGame = true;
			tap = false;
			pogon = false;
			G.table.Clear();
			G.deck.Clear();
			G.hnd1.Clear();
			G.hnd2.Clear();
			G.hnd3.Clear();
			G.hnd4.Clear();
			ResetCards();
			// стартовая колода
			int i = 0;
			while(i < 72)
			{
				// A non-numeric pair throws NumberFormatException, which the outer catch reports;
				// the deck is left partly filled.
				if(!G.deck.Add(G.card[Integer.parseInt(arr[3].substring(i, i + 2))]))
					G.Dbg("gng", "dAdd");
				i += 2;
			}
			// проверка результата
			if(i != 72)
			{
				G.Err("gng", "i_" + i + "_arr_" + da);
				return;
			}
			// GiveCard deals from index 0, so entry 35 is dealt last. It supplies the trump suit
			// and stays face up until GiveCard turns it down as the final card.
			Card top = G.deck.Get(35);
			if(top != null)
			{
				G.trump = Logic1.Mast(top.GetVal());
				top.FaceUp(true);
			}
			// движок
			(new MoveThread2(this, 3)).start();
		}
		catch(Throwable e)
		{
			G.Exc("gng", e);
		}
	}

	// закрыть верхний открытый диалог
	public boolean DlgClose() // return cont_event
	{
		try
		{
			if(dlg5 != null)
			{
				dlg5.Show(false);
				return true;
			}
			if(dlg4 != null)
			{
				dlg4.Show(false);
				return true;
			}
			if(dlg3 != null)
			{
				dlg3.Show(false);
				return true;
			}
			if(dlg2 != null)
			{
				dlg2.Show(false);
				return true;
			}
			if(dlg1 != null)
			{
				dlg1.Show(false);
				return true;
			}
		}
		catch(Throwable e)
		{
			G.Exc("gdc", e);
		}
		return false;
	}

	/**
	 * Back is used to close the top dialog; it returns false when none is open.
	 */
	public boolean OnBack()
	{
		return DlgClose();
	}

	// открыть диалог чата
	public void OnChat()
	{
		(new Handler(getContext().getMainLooper())).post(new DlgPostRunnable(this, 2));
	}

	// открыть диалог связаться
	public void OnInvite(char who, String key)
	{
		(new Handler(getContext().getMainLooper())).post(() -> {
			try
			{
				if(dlg5 == null)
				{
					dlg5 = new dlgInvite(who, key);
					dlg5.Show(true);
					Sound.Snd(R.raw.knock);
				}
			}
			catch(Throwable e)
			{
				G.Dbg("goi", e.getMessage());
			}
		});
	}

	// открыть диалог присоединения
	public void OnJoin(int mode)
	{
		(new Handler(getContext().getMainLooper())).post(new JoinPostRunnable(this, mode, 13));
	}

	// диалог апгрейда
	public void OnUpgrade()
	{
		(new Handler(getContext().getMainLooper())).post(new DlgPostRunnable(this, 1));
	}

	/**
	 * Shares the empty-slot rule of the other dialogs: slot 4 gets dlgMssg(0) only if free.
	 */
	private void onUpgradeBody()
	{
		try
		{
			if(dlg4 == null)
			{
				dlg4 = new dlgMssg(0);
				dlg4.Show(true);
			}
		}
		catch(Throwable e)
		{
			G.Dbg("gou", e.getMessage());
		}
	}

	// диалог опций
	public void OnOpts()
	{
		try
		{
			if(dlg1 == null)
			{
				dlg1 = new dlgOpts();
				dlg1.Show(true);
			}
		}
		catch(Throwable e)
		{
			G.Dbg("goo", e.getMessage());
		}
	}

	// диалог результатов
	public void OnStats(boolean off)
	{
		try
		{
			if(dlg3 == null)
			{
				dlg3 = new dlgStats(off);
				Sound.Snd(R.raw.rotation);
				dlg3.Show(true);
			}
		}
		catch(Throwable e)
		{
			G.Dbg("gos", e.getMessage());
		}
	}

	/**
	 * Shares slot 2 with the join dialogs, so About cannot open while a join dialog is shown.
	 */
	public void OnAbout()
	{
		try
		{
			if(dlg2 == null)
			{
				dlg2 = new dlgAbout();
				Sound.Snd(R.raw.rotation);
				dlg2.Show(true);
			}
		}
		catch(Throwable e)
		{
			G.Dbg("goa", e.getMessage());
		}
	}

	// из чата
	public static void runOnChat(Game instance)
	{
		instance.onChatBody();
	}
	private void onChatBody()
	{
		try
		{
			if(dlg1 == null)
			{
				dlg1 = new dlgChat();
				dlg1.Show(true);
			}
		}
		catch(Throwable e)
		{
			G.Dbg("goc", e.getMessage());
		}
	}

	// из присоединения
	public static void runOnJoin(Game instance, int mode)
	{
		instance.onJoinBody(mode);
	}
	/**
	 * Does nothing while slot 2 is taken. Otherwise it sets over before choosing a dialog, so an
	 * unknown mode still stops the current round. Modes 12 to 16 map to the five join dialogs.
	 */
	private void onJoinBody(int mode)
	{
		try
		{
			if(dlg2 != null)
				return;
			over = true;
			switch(mode)
			{
				case 12:
					dlg2 = new dlgJoinA();
					break;
				case 13:
					dlg2 = new dlgJoinB();
					break;
				case 14:
					dlg2 = new dlgJoinO();
					break;
				case 15:
					dlg2 = new dlgJoinW();
					break;
				case 16:
					dlg2 = new dlgJoinF();
					break;
				default:
					break;
			}
			if(dlg2 != null)
				dlg2.Show(true);
		}
		catch(Throwable e)
		{
			G.Dbg("goj", e.getMessage());
		}
	}

	// ПОВОРОТ: переставить карты и надписи
	public void OnRotate()
	{
		try
		{
			// колода
			int cnt = G.deck.Count();
			for(int i = 0; i < cnt; i++)
			{
				View card = G.deck.Get(i);
				if(card == null)
					continue;
				card.setRotationX(G.angle);
				// The last deck card gets the extra offset, just as when the deck is laid out in
				// deckOnBody.
				PointF pt = DeckC(i, i == cnt - 1);
				card.setX(pt.x);
				card.setY(pt.y);
			}
			// стол
			SetPts();
			for(int i = 0; i < 12; i++)
			{
				View card = G.table.Get(i);
				if(card == null)
					continue;
				card.setX(slotPoints[i].x);
				card.setY(slotPoints[i].y);
			}
			// руки и надписи только для первого игрока
			if(G.player != 1)
				return;
			if(G.hnd1.in)
			{
				G.hnd1.Layout(G.hnd1.expand);
				if(label1 != null)
				{
					label1.setX(G.wndW / 2.0f - G.font * 2);
					label1.setY(G.y2 - G.font / 2.0f - G.fotoH);
				}
			}
			if(G.hnd2.in)
			{
				G.hnd2.Layout(G.hnd2.expand);
				if(label2 != null)
				{
					label2.setX(G.x1 + G.font / 2.0f + G.fotoH);
					label2.setY(G.wndH / 2.0f - G.fotoH);
				}
			}
			if(G.hnd3.in)
			{
				G.hnd3.Layout(G.hnd3.expand);
				if(label3 != null)
				{
					label3.setX(G.wndW / 2.0f - G.fotoH);
					label3.setY(G.y1 + G.font / 2.0f);
				}
			}
			if(G.hnd4.in)
			{
				G.hnd4.Layout(G.hnd4.expand);
				if(label4 != null)
				{
					label4.setX(G.x2 - G.font / 2.0f - G.fotoH);
					label4.setY(G.wndH / 2.0f + G.fotoH);
				}
			}
			// диалоги
			DlgToTop();
		}
		catch(Throwable e)
		{
			G.Exc("gr", e);
		}
	}

	// раскладка
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b)
	{
		try
		{
			if (changed)
			{
				// r and b serve as width and height because the table fills its parent from (0,
				// 0).
				G.wndW = r;
				G.wndH = b;
				// стол
				G.x1 = G.wndW < G.wndH ? G.crdH / 3 : G.crdH / 2;
				G.x2 = G.wndW - G.x1;
				G.y1 = G.wndW < G.wndH ? G.crdH / 2 : G.crdH / 3;
				// Leaves 0.8 of a card height at the bottom for the local hand.
				G.y2 = G.wndH - (int) (G.crdH * 0.8);
				// угол
				if (G.bg != null)
				{
					// The 3D tilt (rotationX) is used only with a background bitmap: 28° in
					// portrait and 42° in landscape, otherwise 0.
					if (G.wndW < G.wndH)
						G.angle = 28.0f;
					else
						G.angle = 42.0f;
				}
				else
					G.angle = 0.0f;
				// сделать вращение
				OnRotate();
			}
			tmCtrl cb;
			cb = butOpts;
			if (cb != null)
			{
				cb.SetSize(G.wndW - G.ctrl * 2, 0, G.ctrl * 2, G.ctrl * 2);
			}
			cb = butChat;
			if (cb != null)
			{
				// Chat sits under the options button in portrait; in landscape it sits 1.3·G.ctrl
				// above the bottom edge.
				cb.SetSize(G.wndW - G.ctrl * 2, G.wndW < G.wndH ? G.ctrl * 2 : G.wndH - (int) (G.ctrl * 1.3), G.ctrl * 2, G.ctrl * 2);
			}
			View v;
			v = dlg1;
			if (v != null)
			{
				if (changed)
				{
					// Dialogs are re-centred only when the size changed, so a dialog that was
					// moved keeps its place during ordinary layout passes.
					v.setX((G.wndW - v.getWidth()) / 2.0f);
					v.setY((G.wndH - v.getHeight()) / 2.0f);
				}
				v.layout(0, 0, v.getWidth(), v.getHeight());
			}
			v = dlg2;
			if (v != null)
			{
				if (changed)
				{
					v.setX((G.wndW - v.getWidth()) / 2.0f);
					v.setY((G.wndH - v.getHeight()) / 2.0f);
				}
				v.layout(0, 0, v.getWidth(), v.getHeight());
			}
			v = dlg3;
			if (v != null)
			{
				if (changed)
				{
					v.setX((G.wndW - v.getWidth()) / 2.0f);
					v.setY((G.wndH - v.getHeight()) / 2.0f);
				}
				v.layout(0, 0, v.getWidth(), v.getHeight());
			}
			v = dlg4;
			if (v != null)
			{
				if (changed)
				{
					v.setX((G.wndW - v.getWidth()) / 2.0f);
					v.setY((G.wndH - v.getHeight()) / 2.0f);
				}
				v.layout(0, 0, v.getWidth(), v.getHeight());
			}
			v = dlg5;
			if (v != null)
			{
				if (changed)
				{
					v.setX((G.wndW - v.getWidth()) / 2.0f);
					v.setY((G.wndH - v.getHeight()) / 2.0f);
				}
				v.layout(0, 0, v.getWidth(), v.getHeight());
			}
			// необходимые размеры карт и столы
			int cnt = G.deck.Count();
			for(int i = 0; i < cnt; i++)
			{
				v = G.deck.Get(i);
				if(v != null)
					v.layout(0, 0, G.crdW, G.crdH);
			}
			for(int i = 0; i < 12; i++)
			{
				v = G.table.Get(i);
				if(v != null)
				{
					v.layout(0, 0, G.crdW, G.crdH);
					// Table cards get the current tilt on every pass, including cards added since
					// the last rotation.
					v.setRotationX(G.angle);
				}
			}
			// надписи и руки
			if(label1 != null)
				label1.layout(0, 0, G.crdW * 3, G.fotoH);
			// рука игрока
			if(G.hnd1.in)
			{
				cnt = G.hnd1.Count();
				for(int i = 0; i < cnt; i++)
				{
					v = G.hnd1.Get(i);
					if(v != null)
						v.layout(0, 0, G.crdW, G.crdH);
				}
			}
			// левый
			if(label2 != null)
				label2.layout(0, 0, G.crdW * 3, G.fotoH);
			if(G.hnd2.in)
			{
				cnt = G.hnd2.Count();
				for(int i = 0; i < cnt; i++)
				{
					v = G.hnd2.Get(i);
					if(v != null)
						v.layout(0, 0, G.crdW, G.crdH);
				}
			}
			// верхний
			if(label3 != null)
				label3.layout(0, 0, G.crdW * 3, G.fotoH);
			if(G.hnd3.in)
			{
				cnt = G.hnd3.Count();
				for(int i = 0; i < cnt; i++)
				{
					v = G.hnd3.Get(i);
					if(v != null)
						v.layout(0, 0, G.crdW, G.crdH);
				}
			}
			// правый
			if(label4 != null)
				label4.layout(0, 0, G.crdW * 3, G.fotoH);
			if(G.hnd4.in)
			{
				cnt = G.hnd4.Count();
				for(int i = 0; i < cnt; i++)
				{
					v = G.hnd4.Get(i);
					if(v != null)
						v.layout(0, 0, G.crdW, G.crdH);
				}
			}
		}
		catch(Throwable e)
		{
			// Exceptions without a message are not reported.
			if(e.getMessage() != null)
				G.Exc("gl", e);
		}
	}

	// коснуться
	@Override
	public boolean onTouchEvent(MotionEvent me)
	{
		try
		{
			// если открыт диалог, закрыть
			if(DlgClose())
				return false;
			if(TapNew())
				return false;
			// касания запрещены
			if(!tap)
				return false;
			// окончена игра
			if(over)
				return false;
			//
			int count = G.table.Count();
			switch(me.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					dragY = (int) me.getY();
					float x = me.getX();
					// касание в области стола
					if(G.y1 + G.ctrl / 2 < dragY && dragY < G.y2 - G.ctrl / 2)
						if(G.x1 + G.ctrl / 2.0f < x && x < G.x2 - G.ctrl / 2.0f)
						{
							// While G.toadd is set, any table touch is taken, whoever's turn it
							// is.
							if(G.toadd > 0)
								return true;
							//
							if(G.player == G.hod && count > 0 && count < 12 && count % 2 == 0)
								return true;
							// забирать или перевести
							if(G.player == G.answ && count > 0)
							{
								// РЕЖИМ ПЕРЕВОДА
								if(G.perevod)
								{
									return true;
								}
								// не всё побито
								else if(count < 12 && count % 2 > 0)
								{
									return true;
								}
							}
						}
					//
					return false;
				case MotionEvent.ACTION_UP:
					// Travel is current Y minus DOWN Y, so an upward movement is negative and
					// always counts as a tap.
					if((int) me.getY() - dragY < G.ctrl * 1.5)
					{
						if(G.toadd > 0)
						{
							if(!pogon)
							{
								(new MoveThread2(this, 0)).start();
							}
						}
						else
						if(G.hod == G.player && count > 0 && count < 12 && count % 2 == 0)
						{
							// sndNema is set only when the player ending the turn is also the one
							// who led.
							if(G.hod == G.first)
								sndNema = true;
							(new MoveThread2(this, 1)).start();
						}
					}
					else if(G.player == G.answ && count > 0)
					{
						if(G.perevod)
						{
							(new MoveThread2(this, 2)).start();
						}
						else
						if(count < 12 && count % 2 > 0)
						{
							(new MoveThread2(this, 2)).start();
						}
					}
					return true;
				case MotionEvent.ACTION_MOVE:
					return true;
			}
		}
		catch(Throwable e)
		{
			G.Dbg("gte", e.getMessage());
		}
		// Reached only after an exception or for actions not handled above, such as ACTION_CANCEL.
		performClick();
		return false;
	}

	/**
	 * Paired with the onTouchEvent override; it runs the View click handling and reports the click
	 * as handled.
	 */
	@Override
	public boolean performClick()
	{
		super.performClick();
		return true;
	}

	@Override
	public void onDraw(@NonNull Canvas canvas)
	{
		try
		{
			// A local copy of G.bg is checked, so a recycled bitmap is never drawn; without it
			// only the green background color shows.
			Bitmap bg = G.bg;
			if(bg != null && !bg.isRecycled())
			{
				drawRect.set(0, 0, getWidth(), getHeight());
				canvas.drawBitmap(G.bg, null, drawRect, null);
			}
		}
		catch(Throwable e)
		{
			G.Dbg("gd", e.getMessage());
		}
	}

	/**
	 * Static entry for the card-collect animation, which needs no Game instance.
	 */
	public static void runDeckCollect(){deckCollectBody();}

	public static void runFaceDown(Game instance, boolean discard){instance.faceDownBody(discard);}
	/**
	 * Rotates every table card about its Y axis from 0 to 90°, so each ends edge-on, over G.anim
	 * ms. If an animator cannot be built, the card is set to 90° at once. The listener receives
	 * discard and code 3 and runs after the animation; all errors are swallowed.
	 */
	private void faceDownBody(final boolean discard)
	{
		try
		{
			// перевернуть все карты стола
			AnimatorSet anim = new AnimatorSet();
			anim.setDuration(G.anim);
			for(int i = 0; i < 12; i++)
			{
				View card = G.table.Get(i);
				if(card == null)
					continue;
				try
				{
					anim.play(ObjectAnimator.ofFloat(card, "rotationY", 0.0f, 90.0f));
				}
				catch(Throwable e)
				{
					card.setRotationY(90.0f);
				}
			}
			anim.addListener(new androidx.browser.browseractions.FaceDownListener(this, discard, 3));
			anim.start();
		}
		catch(Throwable ignored)
		{
		}
	}

	// забрать карты со стола в руку
	public void Take(int taker)
	{
		try
		{
			if(over)
				return;
			tap = false;
			try{Thread.sleep(300);}catch(Throwable ignored){}
			this.Shrink(G.hod);
			try{Thread.sleep(300);}catch(Throwable ignored){}
			// перевернуть лицом вниз и подождать
			if(taker != G.player)
			{
				FaceDown(false);
				try{Thread.sleep(G.anim * 2L);}catch(Throwable ignored){}
			}
			//
			Hand hand = G.GetHand(taker);
			if(hand == null)
			{
				G.Err("gtk", "ha_" + taker);
				return;
			}
			float x = hand.x;
			float y = hand.y;
			float angleNew;
			// If the taker sits on the same axis as the local player the cards land at 180°;
			// otherwise they shift by G.crdD and land at 90°. Example: local player 1 and taker 2
			// give x + G.crdD, y - G.crdD and 90°.
			switch (G.player)
			{
				case 1:
				case 3:
					if(taker == 1 || taker == 3)
						angleNew = 180.0F;
					else if(taker == 2 || taker == 4)
					{
						x += G.crdD;
						y -= G.crdD;
						angleNew = 90.0F;
					}
					else
						angleNew = 0.0F;
					break;
				case 2:
				case 4:
					if(taker == 1 || taker == 3)
					{
						x += G.crdD;
						y -= G.crdD;
						angleNew = 90.0F;
					}
					else if(taker == 2 || taker == 4)
						angleNew = 180.0F;
					else
						angleNew = 0.0F;
					break;
				default:
					angleNew = 0.0F;
					break;
			}
			// снять со стола в руку
			for(int i = 11; i >= 0; i--)
			{
				Card card = G.table.Get(i);
				if(card != null)
				{
					if(!hand.Insert(card))
						G.Err("gtk", "ins");
					// Cards are enlarged (add true) only when the local player takes them.
					MoveCard(card, x, y, card.getRotation(), angleNew, G.player == taker, G.angle, 0.0f);
					try{Thread.sleep(150);}catch(Throwable ignored){}
				}
			}
			try{Thread.sleep(300);}catch(Throwable ignored){}
			// рука на место
			hand.expand = false;
			// Restores the default slots, since Laugh may have moved the slots beyond the current
			// count onto a diagonal.
			SetPts();
			Deal(false);
		}
		catch(Throwable e)
		{
			G.Exc("gtk", e);
		}
	}

	// отбой
	public void Otboy(int oldMove)
	{
		try
		{
			if(over)
				return;
			tap = false;
			// подождать пока карты в отбой упадут
			try
			{
				Thread.sleep(600);
			}
			catch(Throwable ignored)
			{
			}
			this.Shrink(G.hod);
			// звук в зависимости от пола
			if(oldMove != G.player)
			{
				Hand hand = G.GetHand(oldMove);
				if(hand != null && hand.Count() > 0)
				{
					Hand answ = G.GetHand(G.answ);
					if(answ != null && answ.Count() > 0)
					{
						try
						{
							Thread.sleep(300);
						}
						catch(Throwable ignored)
						{
						}
						Sound.Otboy(G.GetSex(oldMove));
						//
						try
						{
							Thread.sleep(500);
						}
						catch(Throwable ignored)
						{
						}
					}
				}
			}
			try
			{
				Thread.sleep(300);
			}
			catch(Throwable ignored)
			{
			}
			// перевернуть карты стола
			FaceDown(true);
			try
			{
				Thread.sleep(1000);
			}
			catch(Throwable ignored)
			{
			}
			// раздать
			Deal(false);
		}
		catch(Throwable e)
		{
			G.Exc("go", e);
		}
	}

	/*
		ДВИЖЕНИЕ КАРТ
	*/
	public static void runDeckOn(Game instance, boolean keepOut){instance.deckOnBody(keepOut);}
	/**
	 * Does nothing after the round ends. bDeal is set before the positions are computed, because
	 * DeckX and DeckY read it through DeckC.
	 */
	private void deckOnBody(boolean keepOut)
	{
		try
		{
			if(over)
				return;
			bDeal = keepOut;
			AnimatorSet anim = new AnimatorSet();
			anim.setDuration(G.anim);
			int cnt = G.deck.Count();
			if(cnt <= 0)
				return;
			for(int i = 0; i < cnt; i++)
			{
				View card = G.deck.Get(i);
				if(card != null)
				{
					PointF pt = DeckC(i, i == cnt - 1);
					try
					{
						anim.playTogether(
								ObjectAnimator.ofFloat(card, "X", card.getX(), pt.x),
								ObjectAnimator.ofFloat(card, "Y", card.getY(), pt.y)
						);
					}
					catch(Throwable ignored)
					{
					}
				}
			}
			anim.start();
		}
		catch(Throwable e)
		{
			G.Exc("gdon", e);
		}
	}

	// переместить карту с анимацией
	public void MoveCard(Card crd, float fx, float fy, float rotFrom, float rotTo, boolean add, float rotXFrom, float rotXTo)
	{
		new Handler(getContext().getMainLooper()).post(() -> {
			try
			{
				if(crd == null)
				{
					G.Err("g_mc", "c_");
					return;
				}
				bringChildToFront(crd);
				requestLayout();
				AnimatorSet anim = new AnimatorSet();
				anim.setDuration(G.anim);
				// GiveCard and Take pass add as "the receiver is the local player", so the local
				// hand is shown at 1.7×.
				if(add)
				{
					if(crd.getScaleX() == 1.0f || crd.getScaleY() == 1.0f)
					{
						anim.playTogether(
								ObjectAnimator.ofFloat(crd, "scaleX", 1.0f, 1.7f),
								ObjectAnimator.ofFloat(crd, "scaleY", 1.0f, 1.7f)
						);
					}
				}
				else
				{
					if(crd.getScaleX() != 1.0f || crd.getScaleY() != 1.0f)
					{
						anim.playTogether(
								ObjectAnimator.ofFloat(crd, "scaleX", 1.7f, 1.0f),
								ObjectAnimator.ofFloat(crd, "scaleY", 1.7f, 1.0f)
						);
					}
				}
				// переместить и повернуть
				anim.playTogether(
						ObjectAnimator.ofFloat(crd, "X", crd.getX(), fx),
						ObjectAnimator.ofFloat(crd, "Y", crd.getY(), fy),
						ObjectAnimator.ofFloat(crd, "rotation", rotFrom, rotTo),
						ObjectAnimator.ofFloat(crd, "rotationX", rotXFrom, rotXTo)
				);
				anim.start();
			}
			catch(Throwable e)
			{
				if(crd != null)
				{
					crd.setX(fx);
					crd.setY(fy);
					crd.setRotation(rotTo);
					crd.setRotationX(rotXTo);
					try
					{
						if(add)
						{
							crd.setScaleX(1.7f);
							crd.setScaleY(1.7f);
						}
						else
						{
							crd.setScaleX(1.0f);
							crd.setScaleY(1.0f);
						}
					}
					catch(Throwable ignored)
					{
					}
				}
			}
		});
	}

	// выдать карту из колоды в руку
	public void GiveCard(int to)
	{
		try
		{
			if(to < 1 || to > 4)
			{
				G.Err("ggc", "who_" + to);
				return;
			}
			int cnt = G.deck.Count();
			if(cnt == 0)
				return;
			float xl = 0, yL = 0, st = G.crdW / 6.0f, angle = 0, angleFrom = 0;
			Hand hand;
			switch(to)
			{
				case 1:
					hand = G.hnd1;
					if(!hand.in)
						return;
					if(hand.Count() >= 6)
						return;
					// Cards arrive from -180° to 0° on the horizontal seats and from 180° to -90°
					// on the side seats.
					xl = (int) (st * (hand.Count() - 1) + (G.wndW - G.crdW) / 2.0f);
					yL = hand.y;
					angleFrom = -180;
					angle = 0;
					break;
				case 2:
					hand = G.hnd2;
					if(!hand.in)
						return;
					if(hand.Count() >= 6)
						return;
					xl = hand.x + G.crdD;
					yL = (int) (st * (hand.Count() - 1) + (G.wndH - G.crdW) / 2.0f - G.crdD);
					angleFrom = 180;
					angle = -90;
					break;
				case 3:
					hand = G.hnd3;
					if(!hand.in)
						return;
					if(hand.Count() >= 6)
						return;
					xl = (int) (st * (hand.Count() - 1) + (G.wndW - G.crdW) / 2.0f);
					yL = hand.y;
					angleFrom = -180;
					angle = 0;
					break;
				case 4:
					hand = G.hnd4;
					if(!hand.in)
						return;
					if(hand.Count() >= 6)
						return;
					xl = hand.x + G.crdD;
					yL = (int) (st * (hand.Count() - 1) + (G.wndH - G.crdW) / 2.0f - G.crdD);
					angleFrom = 180;
					angle = -90;
					break;
			}
			Card card = G.deck.Get(0);
			if(card == null)
			{
				G.Err("ggc", "dG");
				return;
			}
			if(!G.deck.Remove(card))
				G.Dbg("ggc", "dR");
			// последняя карта колоды (козырь) ложится рубашкой вверх
			if(G.deck.Count() == 0)
				card.FaceUp(false);
			// errors
			hand = G.GetHand(to);
			// The hand is looked up again, so the insert below goes through G.GetHand(to).
			if(hand == null)
			{
				G.Err("ggc", "hn");
				return;
			}
			if(!hand.Insert(card))
				G.Dbg("ggc", "hI");
			// проиграть звук и анимировать
			Sound.Snd(R.raw.give);
			MoveCard(card, xl, yL, angleFrom, angle, G.player == to, G.angle, 0.0f);
		}
		catch(Throwable e)
		{
			G.Exc("ggc", e);
		}
	}

	// убрать все карты за край экрана
	public void DeckCollect()
	{
		(new Handler(getContext().getMainLooper())).postDelayed(new CollectPostRunnable(12), 1000);
	}

	// рассмеяться
	public void Laugh(int taker)
	{
		try
		{
			if(over)
				return;
			tap = false;
			G.takes = G.answ;
			int count = G.table.Count();
			try
			{
				Thread.sleep(300);
			}
			catch(Throwable ignored)
			{
			}
			// вернуть руки на место
			this.Shrink(G.answ);
			if(G.mode > 0)
				try
				{
					Thread.sleep(300);
				}
				catch(Throwable ignored)
				{
				}
			Hand hand = G.GetHand(G.answ);
			if(hand == null)
			{
				G.Err("gla3", "h_" + G.answ);
				return;
			}
			// проиграть звуки
			if(G.answ == G.player)
			{
				Sound.Laugh(G.GetSex(G.hod));
				try
				{
					Thread.sleep(2000);
				}
				catch(Throwable ignored)
				{
				}
			}
			else
			{
				Sound.Take(hand.sex);
				try
				{
					Thread.sleep(1500);
				}
				catch(Throwable ignored)
				{
				}
				// ходит не игрок
				if(G.player != G.hod)
				{
					Sound.Laugh(G.GetSex(G.hod));
					try
					{
						Thread.sleep(2000);
					}
					catch(Throwable ignored)
					{
					}
				}
			}
			// основная ветка
			sndAdd = true;
			sndNema = true;
			int c = hand.Count();
			// When G.AnsPerev() is true, the limit is min(6, hand) minus table. Otherwise it is
			// the six-attack limit minus attacks so far, capped at hand - 1. Example: 3 table
			// cards and 5 in hand give 6 - (1 + 1) = 4, and the cap of 4 leaves 4.
			if(G.AnsPerev())
				G.toadd = Math.min(6, c) - count;
			else
			{
				G.toadd = 6 - (count / 2 + 1);
				if(c - 1 < G.toadd)
					G.toadd = c - 1;
			}
			if(G.toadd <= 0)
				Take(taker);
			else
			{
				// четыре карты одного достоинства
				while(G.perevod && count == 4)
				{
					Card card1 = G.table.Get(0);
					Card card2 = G.table.Get(2);
					Card card3 = G.table.Get(4);
					Card card4 = G.table.Get(6);
					if(card1 == null || card2 == null || card3 == null || card4 == null)
						break;
					int valu = Logic1.Valu(card1.GetVal());
					if(valu == Logic1.Valu(card2.GetVal()) && valu == Logic1.Valu(card3.GetVal()) && valu == Logic1.Valu(card4.GetVal()))
					{
						Take(taker);
						return;
					}
					break;
				}
				// рассчитать новые точки для подкидываемых карт
				if(count > 0)
				{
					// New slots from count upward go diagonally from the last occupied slot in
					// steps of G.ctrl/2. Example: count 3 and G.ctrl 60 put slot 3 at slot 2 + 30
					// and slot 4 at slot 2 + 60 on both axes.
					for(int i = count, j = 1; i < 12; i++, j++)
					{
						slotPoints[i].x = (slotPoints[count - 1].x + G.ctrl / 2.0f * j);
						slotPoints[i].y = (slotPoints[count - 1].y + G.ctrl / 2.0f * j);
					}
				}
				// Throwing in restarts from the leader, then moves on through NextAdd.
				G.hod = G.first;
				Expand();
				try
				{
					Thread.sleep(500);
				}
				catch(Throwable ignored)
				{
				}
				Add(G.hod, null);
			}
		}
		catch(Throwable e)
		{
			G.Exc("gla", e);
		}
	}

	// подкинуть
	// return можно_добавить
	public boolean Add(int from, Card card)
	{
		try
		{
			if(over)
				return false;
			if(from < 1 || from > 4)
			{
				G.Dbg("gad2", "f_" + G.first + "_m_" + from + "_a_" + G.answ);
				return false;
			}
			if(G.table.Count() >= 12)
			{
				G.Err("gad1", "f_" + G.first + "_m_" + from + "_a_" + G.answ + "_t_" + G.table.Count());
				return false;
			}
			tap = G.hod == G.player;
			return true;
		}
		catch(Throwable e)
		{
			G.Exc("gad", e);
			return false;
		}
	}

	// разрешить взять или бить
	// return можно_ответить
	public boolean Answer(int from, Card card)
	{
		try
		{
			if(over)
				return false;
			if(from < 1 || from > 4)
			{
				G.Dbg("gan", "f_" + G.first + "_m_" + G.hod + "_a_" + from);
				return false;
			}
			tap = G.answ == G.player;
			return true;
		}
		catch(Throwable e)
		{
			G.Exc("gan", e);
		}
		return false;
	}

	// следующий ход
	public void NextMove()
	{
		try
		{
			if(over)
				return;
			tap = false;
			this.Shrink(G.hod);
			int old = G.hod;
			if(G.dvadva)
			{
				switch(G.hod)
				{
					case 1:
						G.hod = 3;
						break;
					case 2:
						G.hod = 4;
						break;
					case 3:
						G.hod = 1;
						break;
					case 4:
						G.hod = 2;
						break;
				}
			}
			else
			{
				switch(G.hod)
				{
					case 1:
						if(G.hnd2.in && 2 != G.answ)
							G.hod = 2;
						else if(G.hnd3.in && 3 != G.answ)
							G.hod = 3;
						else if(G.hnd4.in && 4 != G.answ)
							G.hod = 4;
						break;
					case 2:
						if(G.hnd3.in && 3 != G.answ)
							G.hod = 3;
						else if(G.hnd4.in && 4 != G.answ)
							G.hod = 4;
						else if(G.hnd1.in && 1 != G.answ)
							G.hod = 1;
						break;
					case 3:
						if(G.hnd4.in && 4 != G.answ)
							G.hod = 4;
						else if(G.hnd1.in && 1 != G.answ)
							G.hod = 1;
						else if(G.hnd2.in && 2 != G.answ)
							G.hod = 2;
						break;
					case 4:
						if(G.hnd1.in && 1 != G.answ)
							G.hod = 1;
						else if(G.hnd2.in && 2 != G.answ)
							G.hod = 2;
						else if(G.hnd3.in && 3 != G.answ)
							G.hod = 3;
						break;
				}
			}
			if(G.hod == G.first)
				Otboy(old);
			else
			{
				Expand(); // next
				try
				{
					Thread.sleep(500);
				}
				catch(Throwable ignored)
				{
				}
				Move(G.hod, null);
			}
		}
		catch(Throwable e)
		{
			G.Exc("gnm", e);
		}
	}

	// следующий ответ
	public void NextAnswer()
	{
		try
		{
			if(over)
				return;
			G.first = G.answ;
			if(G.dvadva) // двое на двое
			{
				switch(G.first)
				{
					case 1:
						if(4 == G.hod)
						{
							if(G.hnd2.in && G.hnd2.Count() > 0)
								G.answ = 2;
							else if(G.hnd4.in && G.hnd4.Count() > 0)
								G.answ = 4;
						}
						else
						{
							if(G.hnd4.in && G.hnd4.Count() > 0)
								G.answ = 4;
							else if(G.hnd2.in && G.hnd2.Count() > 0)
								G.answ = 2;
						}
						break;
					case 2:
						if(1 == G.hod)
						{
							if(G.hnd3.in && G.hnd3.Count() > 0)
								G.answ = 3;
							else if(G.hnd1.in && G.hnd1.Count() > 0)
								G.answ = 1;
						}
						else
						{
							if(G.hnd1.in && G.hnd1.Count() > 0)
								G.answ = 1;
							else if(G.hnd3.in && G.hnd3.Count() > 0)
								G.answ = 3;
						}
						break;
					case 3:
						if(2 == G.hod)
						{
							if(G.hnd4.in && G.hnd4.Count() > 0)
								G.answ = 4;
							else if(G.hnd2.in && G.hnd2.Count() > 0)
								G.answ = 2;
						}
						else
						{
							if(G.hnd2.in && G.hnd2.Count() > 0)
								G.answ = 2;
							else if(G.hnd4.in && G.hnd4.Count() > 0)
								G.answ = 4;
						}
						break;
					case 4:
						if(3 == G.hod)
						{
							if(G.hnd1.in && G.hnd1.Count() > 0)
								G.answ = 1;
							else if(G.hnd3.in && G.hnd3.Count() > 0)
								G.answ = 3;
						}
						else
						{
							if(G.hnd3.in && G.hnd3.Count() > 0)
								G.answ = 3;
							else if(G.hnd1.in && G.hnd1.Count() > 0)
								G.answ = 1;
						}
						break;
				}
			}
			else // каждый за себя, по кругу
			{
				switch(G.first)
				{
					case 1:
						if(G.hnd2.in && G.hnd2.Count() > 0)
							G.answ = 2;
						else if(G.hnd3.in && G.hnd3.Count() > 0)
							G.answ = 3;
						else if(G.hnd4.in && G.hnd4.Count() > 0)
							G.answ = 4;
						break;
					case 2:
						if(G.hnd3.in && G.hnd3.Count() > 0)
							G.answ = 3;
						else if(G.hnd4.in && G.hnd4.Count() > 0)
							G.answ = 4;
						else if(G.hnd1.in && G.hnd1.Count() > 0)
							G.answ = 1;
						break;
					case 3:
						if(G.hnd4.in && G.hnd4.Count() > 0)
							G.answ = 4;
						else if(G.hnd1.in && G.hnd1.Count() > 0)
							G.answ = 1;
						else if(G.hnd2.in && G.hnd2.Count() > 0)
							G.answ = 2;
						break;
					case 4:
						if(G.hnd1.in && G.hnd1.Count() > 0)
							G.answ = 1;
						else if(G.hnd2.in && G.hnd2.Count() > 0)
							G.answ = 2;
						else if(G.hnd3.in && G.hnd3.Count() > 0)
							G.answ = 3;
						break;
				}
			}
			// и ходящий
			G.hod = G.first;
			// надо поправить надписи
			SetLabels();
			Expand();
			try
			{
				Thread.sleep(500);
			}
			catch(Throwable ignored)
			{
			}
			Answer(G.answ, null);
		}
		catch(Throwable e)
		{
			G.Exc("gna", e);
		}
	}

	// перевернуть карты стола
	private void FaceDown(boolean discard)
	{
		(new Handler(G.game.getContext().getMainLooper()))
				.post(new DeckPostRunnable(this, discard, 0));
	}

	// ход: проверить право хода и погоны
	public boolean Move(int from, Card card)
	{
		try
		{
			if(over)
				return false;
			if(from < 1 || from > 4)
			{
				G.Dbg("g_m2", "f_" + G.first + "_m_" + from + "_a_" + G.answ);
				return false;
			}
			tap = G.hod == G.player;
			if(card == null)
				return true;
			// в колоде ещё есть карты
			if(G.deck.Count() > 0)
				return true;
			// или на столе ещё что-то осталось
			if(G.table.Count() > 0)
				return true;
			// у первого ходившего ещё есть карты
			if(G.dvadva && from != G.first)
			{
				switch(G.first)
				{
					case 1:
						if(G.hnd1.Count() > 0)
							return true;
						break;
					case 2:
						if(G.hnd2.Count() > 0)
							return true;
						break;
					case 3:
						if(G.hnd3.Count() > 0)
							return true;
						break;
					case 4:
						if(G.hnd4.Count() > 0)
							return true;
						break;
				}
			}
			if(G.dvadva) // в паре сосед
			{
				switch(from)
				{
					case 1:
						if(G.hnd3.Count() > 0)
							return true;
						break;
					case 2:
						if(G.hnd4.Count() > 0)
							return true;
						break;
					case 3:
						if(G.hnd1.Count() > 0)
							return true;
						break;
					case 4:
						if(G.hnd2.Count() > 0)
							return true;
						break;
				}
			}
			else
			{
				if(G.hnd1.Count() > 0 && 1 != from && 1 != G.answ)
					return true;
				if(G.hnd2.Count() > 0 && 2 != from && 2 != G.answ)
					return true;
				if(G.hnd3.Count() > 0 && 3 != from && 3 != G.answ)
					return true;
				if(G.hnd4.Count() > 0 && 4 != from && 4 != G.answ)
					return true;
			}
			// погоны отвечающего
			Hand ha = G.GetHand(G.answ);
			if(ha == null)
			{
				G.Err("g_m", "a_null");
				return true;
			}
			int valu = ha.pogon;
			// у ходящего должны остаться ровно две карты
			Hand hf = G.GetHand(from);
			if(hf == null)
			{
				G.Err("g_m", "f_null");
				return true;
			}
			int cnt = hf.Count();
			if(cnt != 2)
				return true;
			for(int i = 0; i < cnt; i++)
			{
				Card c = hf.Get(i);
				if(c == null)
				{
					G.Err("g_m", "c_null");
					return true;
				}
				//
				if(valu != Logic1.Valu(c.GetVal()))
					return true;
				if(G.trump == Logic1.Mast(c.GetVal()))
					return true;
			}
			G.toadd = 5;
			pogon = true;
			return true;
		}
		catch(Throwable e)
		{
			G.Exc("gm", e);
		}
		return false;
	}

	// следующий подкидывающий
	public void NextAdd()
	{
		try
		{
			if(over)
				return;
			tap = false;
			this.Shrink(G.hod);
			if(G.dvadva) // двое на двое
			{
				switch(G.hod)
				{
					case 1:
						G.hod = 3;
						break;
					case 2:
						G.hod = 4;
						break;
					case 3:
						G.hod = 1;
						break;
					case 4:
						G.hod = 2;
						break;
				}
			}
			else
			{
				for(int i = 0; i < 4; i++)
				{
					G.hod++;
					if(G.hod > 4)
						G.hod = 1;
					if(G.hod == G.takes || G.hod == G.answ)
					{
						G.hod++;
						if(G.hod > 4)
							G.hod = 1;
					}
					Hand hand = G.GetHand(G.hod);
					if(hand != null && hand.in)
						break;
				}
			}
			// круг пройден
			if(G.hod == G.first)
				Take(G.answ);
			else
			{
				Expand(); // next
				try{Thread.sleep(500);}catch(Throwable ignored){}
				Add(G.hod, null);
			}
		}
		catch(Throwable e)
		{
			G.Exc("gnad", e);
		}
	}

	/**
	 * Static entry that opens the upgrade message in slot 4.
	 */
	public static void runOnUpgrade(Game instance){instance.onUpgradeBody();}

	/**
	 * Raises the dialogs in order dlg1 to dlg5, so the highest slot is drawn on top, the same slot
	 * DlgClose closes first.
	 */
	public static void runDlgToTop(Game instance){instance.dlgToTopBody();}
	private void dlgToTopBody()
	{
		try
		{
			if(dlg1 != null)
				bringChildToFront(dlg1);
			if(dlg2 != null)
				bringChildToFront(dlg2);
			if(dlg3 != null)
				bringChildToFront(dlg3);
			if(dlg4 != null)
				bringChildToFront(dlg4);
			if(dlg5 != null)
				bringChildToFront(dlg5);
		}
		catch(Throwable e)
		{
			G.Dbg("gdtt", e.getMessage());
		}
	}
	/**
	 * Posts DlgPostRunnable code 0, so dialogs are raised on the main looper even when called from
	 * the worker thread after a card move.
	 */
	public void DlgToTop()
	{
		(new Handler(getContext().getMainLooper())).post(new DlgPostRunnable(this, 0));
	}
}
