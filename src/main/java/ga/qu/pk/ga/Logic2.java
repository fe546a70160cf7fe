package ga.qu.pk.ga;

import ga.qu.pk.Card;
import ga.qu.pk.G;
import ga.qu.pk.Hand;

/**
 * Card-choice strategy layered over Logic1. Each public method returns an index into hnd, or -1
 * when no card is chosen, and falls back to the Logic1 method where the shown code does so.
 */
public class Logic2 extends Logic1{
	//counts the number of cards with value 'val' in hand
	private int BlockCount (int val){
		int cnt = 0;
		try {
			// Only ranks 0..8 are counted. Any other value is logged and counts as zero, so
			// BlockCount(-1) for a missing trump is 0.
			if (val < 0 || val > 8) {
				G.Dbg("L2_BC", "val_"+ val);
				return 0;
			}
			for(int i=0; i < cntH; i++){
				if(Logic1.Valu(hnd.Get(i).GetVal()) == val){
					cnt++;
				}
			}
			return cnt;
		}
		catch (Throwable err) {
			G.Dbg("L2_BC", err.getMessage());
		}
		return cnt;
	}

	/**
	 * Returns the index of the first hand card with rank val and suit mas, or -1. The checks allow
	 * ranks 0..9 and suits 0..3.
	 */
	private int Search (int val, int mas){
		try {
			if (val < 0 || val > 9) {
				G.Dbg("L2_Se", "val_"+ val);
				return -1;
			}
			if (mas < 0 || mas > 3) {
				G.Dbg("L2_Se", "mas_"+ mas);
				return -1;
			}
			for(int i=0; i < cntH; i++){
				if(Logic1.Valu(hnd.Get(i).GetVal()) == val &&
					Logic1.Mast(hnd.Get(i).GetVal()) == mas){
					return i;
				}
			}
		}
		catch (Throwable err) {
			G.Dbg("L2_Se", err.getMessage());
		}
		return -1;
	}
	
	/**
	 * Endgame helper for two players only. Compares our trumps with the opponent's lowest trump,
	 * counting distinct ranks by adjacent comparison. Returns a hand index or -1.
	 */
	private int TheEnd(){
		try {
			if(Logic1.CntPlayers() > 2){//only for 2 players games
				return -1;
			}
			
			int spyTrump = -1;//we learn spy last trump card here
			// The loop runs downward and overwrites on each match, so spyTrump ends as the rank of
			// the trump at the lowest index, or -1 when the opponent holds none.
			for(int i = spy.Count()-1; i >= 0; i--){
				if(Logic1.Mast(spy.Get(i).GetVal()) == G.trump){
					spyTrump = Logic1.Valu(spy.Get(i).GetVal());
				}
			}
			
			int lTrump = -1;
			int mTrump = -1;
			int ranks = 1;			//number of distinct ranks in hand
			// Scanning from the top keeps the first two trumps found in lTrump and mTrump. From
			// the third trump on, the pair shifts toward lower indices.
			for(int i = cntH-1; i>=0; i--){
				if(Logic1.Mast(hnd.Get(i).GetVal()) == G.trump){//tracking the last two trumps in hand
					if(lTrump < 0){
						lTrump = Logic1.Valu(hnd.Get(i).GetVal());
					}else{
						if(mTrump < 0){
							mTrump = Logic1.Valu(hnd.Get(i).GetVal());
						}else{
							int temp = Logic1.Valu(hnd.Get(i).GetVal());
							lTrump = mTrump;
							mTrump = temp;
						}
					}
				}
				// Distinct ranks are counted only between neighbours, so equal ranks must sit next
				// to each other. For example ranks 2,2,5,7 give ranks = 3.
				if(i>0){
					if(Logic1.Valu(hnd.Get(i).GetVal()) != Logic1.Valu(hnd.Get(i-1).GetVal())){
						ranks++;
					}
				}
			}
			
			// lTrump > spyTrump also holds when the opponent has no trump (-1) and we have any
			// trump.
			if(lTrump > spyTrump){//our trump is higher than spy's
				if(BlockCount(lTrump)<=spy.Count() &&//and we can beat all his trump in one move
					Logic1.CntPlayers() < 3){//no more than 2 players
					if(ranks < 3){//at most two ranks in hand
						return Search(lTrump,G.trump);//trump choice is obvious
					}
					if(ranks == 3 && mTrump >= 0){//exactly three ranks in hand
						return Search(lTrump,G.trump);//trump choice is obvious
					}
				}
			}
				
			// mTrump is -1 unless we hold at least two trumps, so this branch needs two trumps.
			if(mTrump > spyTrump){
				if(ranks <= 2 &&//at most two ranks in hand
					BlockCount(mTrump)<=spy.Count()){//could beat everything he has
					return Search(mTrump,G.trump);//this is reasonable move
				}
				if(ranks <= 3){//at most three ranks in hand
					if(lTrump > spyTrump &&//we could beat with low trump
						(BlockCount(lTrump) <= spy.Count() ||//and block number is OK
						BlockCount(lTrump) == 1)){//or we have spare trump card alone
						return Search(lTrump,G.trump);//then low trump is the move
					}
					if(BlockCount(lTrump) == 1 &&//we have spare trump card alone
							BlockCount(mTrump) <= spy.Count()){
						return Search(mTrump,G.trump);//so we will beat with midle trump
					}
				}
			}
		}
		catch (Throwable err) {
			G.Dbg("L2_TE", err.getMessage());
		}
		return -1;
	}
	
	@Override
	public int Add(int mo){//overlapping full layout attack method with card ranks filling
		try {
			if (mo < 2 || mo > 4) {
				G.Dbg("L2_Ad", "mov_"+ mo);
				return -1;
			}
			
			// Refreshes hnd, cntH and spy before reading them. Every strategy below depends on
			// that state.
			SetHandTable(mo);
			if(cntH < 1){
				return -1;
			}
			
			int attMas1 = -1;
			int attMas2 = -1;
			// Attack cards lie in even slots, each defence in the next one, so i stops at 10. A pair
			// counts when a non-trump attack card below rank 8 was beaten by a trump. Only the first
			// and last matching suits are kept.
			for(int i = 0; i < 11; i += 2){//collecting augmented attack cards from table
				Card crd0 = G.table.Get(i);
				if(crd0 == null) continue;
				Card crd1 = G.table.Get(i+1);
				if (crd1 == null) continue;
				if(Logic1.Valu(crd0.GetVal()) < 8 &&
					Logic1.Mast(crd0.GetVal()) != G.trump &&
					Logic1.Mast(crd1.GetVal()) == G.trump){
					if(attMas1 < 0){
						attMas1 = Logic1.Mast(crd0.GetVal());
					}else{
						attMas2 = Logic1.Mast(crd0.GetVal());
					}
				}
			}
			// Lays another card of a suit the defender had to trump, but only if its rank is
			// already on the table and below 8.
			for(int i=cntH-1; i>= 0; i--){//looking for addition with same masti
				if((Logic1.Mast(hnd.Get(i).GetVal()) == attMas1 || 
					Logic1.Mast(hnd.Get(i).GetVal()) == attMas2)){
					if(super.OnTable(hnd.Get(i).GetVal())){
						if(Logic1.Valu(hnd.Get(i).GetVal()) < 8){
							return i;
						}
					}
				}
			}
			
			for(int i=cntH-1; i>= 0; i--){//looking for most senior non-trump addition
				if(Logic1.Mast(hnd.Get(i).GetVal()) != G.trump){
					if(super.OnTable(hnd.Get(i).GetVal())){
						return i;
					}
				}
			}

			int cntT = 0;//trump cards counter
			for(int i = 0; i < cntH; i++){
				if(Logic1.Mast(hnd.Get(i).GetVal()) == G.trump){
					cntT++;
				}
			}
			
			// With two or more trumps, lays low cards (rank 4 or less) or cards where rank*2 +
			// deck size < 16. For example rank 6 with 3 cards in the deck gives 15 and passes.
			// With an empty deck any matching card goes.
			for(int i = cntH-1; i>= 0; i--){
				if(super.OnTable(hnd.Get(i).GetVal())){
					if(cntT > 1){//more than one trump to block opponent
						if(Logic1.Valu(hnd.Get(i).GetVal()) <= 4){//low card
							return i;
						}
						if((Logic1.Valu(hnd.Get(i).GetVal()) * 2 + G.deck.Count() < 16)){
							return i;
						}
					}
					if(G.deck.Count() == 0){//endgame
						return i;
					}
				}
			}
		}
		catch (Throwable err) {
			G.Dbg("L2_Ad", err.getMessage());
		}
		return -1;
	}
	
	@Override
	public int Add2(int mo){
		try {
			if (mo < 2 || mo > 4) {
				G.Dbg("L2_Ad2", "mov_"+ mo);
				return -1;
			}
			
			SetHandTable(mo);
			if(cntH < 1){
				return -1;
			}

			for(int i = cntH-1; i>= 0; i--){
				// Prefers the highest non-trump card below rank 6 whose rank is already on the
				// table. Otherwise Logic1 decides.
				if (Logic1.Mast(hnd.Get(i).GetVal()) != G.trump &&//we will start from not trump
					Logic1.Valu(hnd.Get(i).GetVal()) < 6) {//not trimph
					if(super.OnTable(hnd.Get(i).GetVal())){
						return i;
					}
				}
			}
		}
		catch (Throwable err) {
			G.Dbg("L2_Ad2", err.getMessage());
		}
		return super.Add2(mo);
	}
	
	@Override
	public int Answer(int mo, int lastCrd){
		try {
			if (mo < 2 || mo > 4) {
				G.Dbg("L2_An", "ans_"+ mo);
				return -1;
			}
			
			SetHandTable(mo);
			
			// A negative lastCrd means the caller gave none, so the highest filled table slot from
			// 11 down is used. On an empty table it stays negative.
			if(lastCrd < 0){//find last card on table
				for(int i = 11; i >= 0; i--){
					Card crd = G.table.Get(i);
					if(crd == null) continue;
					lastCrd = crd.GetVal();
					break;
				}
			}

			// Covers a non-trump with a trump whose rank is on the table, if that trump is below 6
			// or the deck holds 2 cards or fewer.
			for(int i = cntH-1; i>= 0; i--){//playing trumph only in deep end of the deck
				if(Logic1.Mast(hnd.Get(i).GetVal()) == G.trump){
					if(Logic1.Mast(lastCrd) != G.trump &&//not under trump
						super.OnTable(hnd.Get(i).GetVal())){
						if(Logic1.Valu(hnd.Get(i).GetVal()) < 6 ||//trump cars are treasure
							G.deck.Count() <= 2){
							return i;
						}
					}
				}
			}
	
			int choice = -1;//variant to handle low cards sequence
			// Walks trumps from the highest. It stops at the first strong trump while the deck
			// still holds more than 2 cards. A trump that shares its rank with a neighbour is
			// played if it beats the last card, unless a lone trump remembered earlier is more
			// than 2 ranks lower. In that case the lone trump is played.
			for(int i = cntH-1; i>= 0; i--){//playing low trumps
				if(Logic1.Mast(hnd.Get(i).GetVal()) == G.trump){
					if(Logic1.Mast(lastCrd) != G.trump){
						if(Logic1.Valu(hnd.Get(i).GetVal()) >= 6 &&
							G.deck.Count() > 2){//trump cars are treasure
							break;
						}
						if(i>0 && Logic1.Valu(hnd.Get(i).GetVal()) ==//first to similar card as next weaker
							Logic1.Valu(hnd.Get(i-1).GetVal()) ||
							i<cntH-1 && Logic1.Valu(hnd.Get(i).GetVal()) ==//or to similar card as next stronger
							Logic1.Valu(hnd.Get(i+1).GetVal())){
							if(Logic1.Valu(hnd.Get(i).GetVal()) > Logic1.Valu(lastCrd)){//have to beat
								if(choice >= 0 && Logic1.Valu(hnd.Get(i).GetVal()) - 
									Logic1.Valu(hnd.Get(choice).GetVal()) > 2){
									return choice;
								}
								return i;
							}
						}else if(choice == -1){
							choice = i;//choose sweet trump under sequence
						}
					}
				}
	
			}
		}
		catch (Throwable err) {
			G.Dbg("L2_An", err.getMessage());
		}
		return super.Answer(mo, lastCrd);
	}

	@Override
	public int Move(int mo){//changed to signal cards sequence escape from attack to defense
		try {
			if (mo < 2 || mo > 4) {
				G.Dbg("L2_M", "mov_"+ mo);
				return -1;
			}
			SetHandTable(mo);

			if(cntH < 1){//no move available
				return -1;
			}

			// Try the two-player endgame plan first once the deck is empty.
			if(G.deck.Count() == 0){//endgame search
				int answ = TheEnd();
				if(answ >= 0){
					return answ;
				}
			}

			int cntT = 0;//trump cards counter
			for(int j = 0; j < cntH; j++){
				if(Logic1.Mast(hnd.Get(j).GetVal()) == G.trump){
					cntT++;
				}
			}
	
			// With no non-trump card nonTrump stays -1. Reading hnd.Get(-1) then goes to the catch
			// block and falls back to Logic1.Move.
			int nonTrump = -1;//index of the first non-trump card from the end of the hand
			for(int i = cntH-1; i>= 0; i--){
				if(Logic1.Mast(hnd.Get(i).GetVal()) != G.trump){
					nonTrump = i;
					break;
				}
			}

			for(int i = cntH-1; i>= 1; i--){
				if(Logic1.Valu(hnd.Get(i).GetVal()) ==//pair of equal ranks
					Logic1.Valu(hnd.Get(i-1).GetVal())){
					if (Logic1.Valu(hnd.Get(i).GetVal()) - Logic1.Valu(hnd.Get(nonTrump).GetVal()) > 2) {
						break;
					}
					// deck/2*2 rounds the deck size down to even, so rank 5 with 5 cards gives 10
					// + 4 = 14 and is not above 14. Higher pairs end the search.
					if(Logic1.Valu(hnd.Get(i).GetVal()) * 2 +
						G.deck.Count() / 2 * 2 > 14){
						break;
					}
					if(Logic1.Mast(hnd.Get(i).GetVal()) != G.trump &&//pair without trumps
						Logic1.Mast(hnd.Get(i-1).GetVal()) != G.trump){
						return i;
					}
					if (cntT > 1) {
						if(Logic1.Valu(hnd.Get(i).GetVal()) * 2 +
							G.deck.Count() / 2 * 2 > 14){
							continue;
						}
						if(Logic1.Mast(hnd.Get(i).GetVal()) != G.trump){
							return i;
						}
						return i-1;
					}
				}
			}
		}
		catch (Throwable err) {
			G.Dbg("L2_M", err.getMessage());
		}
		return super.Move(mo);
	}

	@Override
	public void SetHandTable(int mo){//get data from game machine
		try {
			super.SetHandTable(mo);

			spy = G.GetHand(G.answ);
			if (spy == null) {
				G.Dbg("L2_SHT", "spy_null_"+ G.answ);
			}
			// For seat 1 outside layout mode, spy is rebuilt as a new Hand(1) from the same cards.
			// A null card aborts the rebuild and keeps the original hand.
			if (G.answ == 1 && !G.layout) {
				Hand hLayout = new Hand(1);
				for (int i = 0; i < spy.Count(); i++) {
					Card crd = spy.Get(i);
					if (crd == null) {
						G.Dbg("L1_SHT", "crd_null_"+ mo);
						return;
					}
					hLayout.cards.Insert(crd);
				}
				spy = hLayout;
			}
		}
		catch (Throwable err) {
			G.Dbg("L2_SHT", err.getMessage());
		}
	}

	/**
	 * This field is separate from any field of Logic1. It is set only by SetHandTable.
	 */
	Hand spy = null;//here is not overriding, but local definition in subclass

}
