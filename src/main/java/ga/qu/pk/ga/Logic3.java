package ga.qu.pk.ga;

import ga.qu.pk.Card;
import ga.qu.pk.G;

public final class Logic3 extends Logic2{
	/**
	 * Last attack against a single opponent card. Leads the highest non-trump that SameMast
	 * allows, then the highest such trump, and otherwise falls back to Logic2.Move.
	 */
	private int LastMove(int mo){
		try {
			for(int i=cntH-1; i>=0; i--){//regular: maximize defence
				if (Logic1.Mast(hnd.Get(i).GetVal()) != G.trump &&
						!SameMast(hnd.Get(i).GetVal())) {//not trimph
					return i;
				}
			}
			for(int i=cntH-1; i>=0; i--){//regular: maximize defence
				if (Logic1.Mast(hnd.Get(i).GetVal()) == G.trump &&
						!SameMast(hnd.Get(i).GetVal())) {//trump card
					return i;
				}
			}
		}
		catch (Throwable err) {
			G.Dbg("L3_LM", err.getMessage());
		}
		return super.Move(mo);
	}
	
	/**
	 * True when val cannot beat the opponent's single card: a non-trump against a trump, or a
	 * lower card of the same suit. It is false whenever the opponent holds more than one card.
	 * Values outside 0..35 are rejected.
	 */
	private boolean SameMast(int val){
		try {
			if (val < 0 || val > 35) {
				G.Dbg("L3_SM", "val_"+ val);
				return false;
			}
			
			if(spy.Count() > 1){
				return false;
			}
			if(Logic1.Mast(spy.Get(0).GetVal()) == G.trump){//confronting to trump
				if(Logic1.Mast(val) != G.trump){//notconfront to trump
					return true;
				}else if(Logic1.Valu(val) < Logic1.Valu(spy.Get(0).GetVal())){//confronting
					return true;
				}
			}else if(Logic1.Mast(val) == Logic1.Mast(spy.Get(0).GetVal())){//confronting to non trump
				if(Logic1.Valu(val) < Logic1.Valu(spy.Get(0).GetVal())){//confronting
					return true;
				}
			}
		}
		catch (Throwable err) {
			G.Dbg("L3_SM", err.getMessage());
		}
		return false;
	}

	@Override
	public int Add(int mo){//extension of logic2 with prevention from switching to trump from other mast
		try {
			if (mo < 2 || mo > 4) {
				G.Dbg("L3_Ad", "mov_"+ mo);
				return -1;
			}
			
			SetHandTable(mo);
			if(cntH < 1){
				return -1;
			}
			
			int attMas1 = -1;
			int attMas2 = -1;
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
				if(Logic1.Mast(hnd.Get(i).GetVal()) != G.trump){//not trump
					if(super.OnTable(hnd.Get(i).GetVal())){
						// When the opponent holds one card, never add a card of that card's suit.
						// With more cards the highest table-rank non-trump is laid as in Logic2.
						if(spy.Count() == 1){//overriding in case of end of the deck
							if(Logic1.Mast(hnd.Get(i).GetVal()) !=//different masti
								Logic1.Mast(spy.Get(0).GetVal())){//other than spy
								return i;
							}
						}else{//normal move just leading random card
							return i;
						}
					}
				}
			}

			int cntT = 0;//trump cards counter
			for(int i = 0; i < cntH; i++){
				if(Logic1.Mast(hnd.Get(i).GetVal()) == G.trump){
					cntT++;
				}
			}
			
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
			G.Dbg("L3_Ad", err.getMessage());
		}
		return -1;
	}
	
	@Override
	public int Add2(int mo){
		try {
			if (mo < 2 || mo > 4) {
				G.Dbg("L3_Ad2", "mov_"+ mo);
				return -1;
			}
			
			// Calls Logic2.SetHandTable directly, which keeps the spy rebuild as well.
			super.SetHandTable(mo);
			if(cntH < 1){
				return -1;
			}

			// Near the deck end, any non-trump whose rank is already on the table is laid, with no
			// rank limit.
			if(G.deck.Count() <= 2){//threat to change masti at deck end
				for(int i = cntH-1; i>= 0; i--){
					if (Logic1.Mast(hnd.Get(i).GetVal()) != G.trump){//we will start from not trump
						if(super.OnTable(hnd.Get(i).GetVal())){
							return i;
						}
					}
				}
			}
		}
		catch (Throwable err) {
			G.Dbg("L3_Ad2", err.getMessage());
		}
		return super.Add2(mo);
	}
	

	@Override
	public int Answer(int mo, int lastCrd){
		try {//getting back to original respond card idea
			if (mo < 2 || mo > 4) {
				G.Dbg("L3_An", "ans_"+ mo);
				return -1;
			}

			SetHandTable(mo);

			if(lastCrd < 0){//find last card on table
				for(int i = 11; i >= 0; i--){
					Card crd = G.table.Get(i);
					if(crd == null) continue;
					lastCrd = crd.GetVal();
					break;
				}
			}
	
			// Beats in suit with the highest eligible card. A trump qualifies only if its rank is
			// 5 or less, or if the deck holds 2 cards or fewer.
			for(int i = cntH-1; i>= 0; i--){//first try original respond
				if(Logic1.Mast(hnd.Get(i).GetVal()) == Logic1.Mast(lastCrd) &&
					Logic1.Valu(hnd.Get(i).GetVal()) > Logic1.Valu(lastCrd)){
					if(super.OnTable(hnd.Get(i).GetVal())){
						if(Logic1.Mast(hnd.Get(i).GetVal()) != G.trump ||//not crump
							Logic1.Valu(hnd.Get(i).GetVal()) <= 5 ||//not trimph or weak trump
							G.deck.Count() <= 2){//at deck end
							return i;
						}
					}
				}
			}
		
			int lastRes = -1;
			for(int i = cntH-1; i>= 0; i--){//lets find subtle respond
				if(Logic1.Mast(hnd.Get(i).GetVal()) == Logic1.Mast(lastCrd) &&
					Logic1.Valu(hnd.Get(i).GetVal()) > Logic1.Valu(lastCrd)){
					if(Logic1.Mast(hnd.Get(i).GetVal()) != G.trump ||//not crump
						Logic1.Valu(hnd.Get(i).GetVal()) <= 5 ||//not trimph or weak trump
						G.deck.Count() <= 2){//at deck end
						if(i>0 && Logic1.Valu(hnd.Get(i).GetVal()) ==//first to similar card as next weaker
							Logic1.Valu(hnd.Get(i-1).GetVal())){
							// lastRes > 0 skips a remembered index of 0, which is then handled
							// like having none. A paired card replaces the lone one only if its
							// extra over the lone card is no more than the lone card's margin over
							// lastCrd, and its rank is below 7.
							if(lastRes > 0){
								if(Logic1.Valu(hnd.Get(i).GetVal()) -
									Logic1.Valu(hnd.Get(lastRes).GetVal()) <=
									Logic1.Valu(hnd.Get(lastRes).GetVal()) -
									Logic1.Valu(lastCrd) &&
									Logic1.Valu(hnd.Get(i).GetVal()) < 7){
									return i;//senior card has same extra power
								}
								return lastRes;//card rank complementary
							}
							return i;//cards with next weaker equal rank
						}else{
							if (lastRes == -1) {
								lastRes = i;//choose sweet respond card
							}
						}
					
					}
				}
			}
			if (lastRes >= 0) {
				return lastRes;
			}
		}
		catch (Throwable err) {
			G.Dbg("L3_An", err.getMessage());
		}
		return super.Answer(mo, lastCrd);
	}

	@Override
	public int Move(int mo){//changed to signal cards sequence escape from attack to defense
		try {
			if (mo < 2 || mo > 4) {
				G.Dbg("L3_M", "mov_"+ mo);
				return -1;
			}
			super.SetHandTable(mo);

			if(cntH < 1){//no move available
				return -1;
			}

			// With a two-player game and one card left in the opponent's hand, the final-move rule
			// takes over.
			if(spy.Count() == 1 && Logic1.CntPlayers() == 2){//Last move
				return LastMove(mo);
			}

			int lowVal = -1;//low bound for cards
			for(int i=cntH-1; i>=0; i--){
				if (Logic1.Mast(hnd.Get(i).GetVal()) != G.trump) {//not trimph
					lowVal = Logic1.Valu(hnd.Get(i).GetVal());
					break;
				}
			}

			// Leads a card that no card the opponent shows beats in its own suit. It must be a
			// non-trump within 3 ranks of the lowest non-trump, and either rank 5 or less
			// or rank*2 + deck size < 16.
			for(int i = cntH-1; i>= 0; i--){//move1 leading good cards
				int mast = Logic1.Mast(hnd.Get(i).GetVal());
				int val = Logic1.Valu(hnd.Get(i).GetVal());
				boolean rslt = true;
				for(int j = 0; j < spy.Count(); j++){//checking for thrown out cards
					if(Logic1.Mast(spy.Get(j).GetVal()) == mast && 
						Logic1.Valu(spy.Get(j).GetVal()) > val){
						rslt = false;
						break;
					}
				}
			
				if (rslt) {
					if(mast != G.trump){//not trimph
						if (lowVal == -1 ||//no non trump cards
							val - lowVal <= 3) {
							if(val <= 5 ||//not senior card
								val * 2 + G.deck.Count() < 16){//assumes we stay on trump
								return i;
							}
						}
					}
				}
			}

		}
		catch (Throwable err) {
			G.Dbg("L3_M", err.getMessage());
		}
		return super.Move(mo);
	}
	
}
