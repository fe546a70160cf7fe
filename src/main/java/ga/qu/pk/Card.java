/*
 * A draggable playing-card view that holds one card index, loads a face or back bitmap for the
 * current card set, draws it, and turns touch gestures into moves on the shared table. Touch down
 * lifts the card and touch move drags it with the finger. On release, if the card was lifted high
 * enough, onTouch asks ChMove, IndBoy, ChPerevod, G.IndAnsPerev or ChAnswer whether the move fits
 * the table, then starts a MoveThread or ButtonClickThread; otherwise the card snaps back to
 * ptOrig. All checks read shared state in G (table, game, trump, player, hod, answ, toadd) and
 * return false or -1 if anything throws.
 */
package ga.qu.pk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import ga.qu.pk.controls.Sound;
import ga.qu.pk.controls.tmCtrl;
import ga.qu.pk.ga.Logic1;

public final class Card extends tmCtrl implements View.OnTouchListener
  {public Bitmap bmp=null; public Point ptOrig=new Point(0,0);
   /**
    * dragX and dragY hold the finger offset captured on touch down, so the card does not jump
    * under the finger. val is the card index 0..35 that selects the bitmap, up chooses the face
    * over the back, and plr is the owner slot compared with G.player.
    */
   private int dragX,dragY,val; public boolean up; int plr;

// C-or -------------------------------------------------------------------------------------------
public Card(Context cx, int crdval)
{
// The view starts at minus half a card in each direction and is one card in size; rct then covers
// the full card so the bitmap fills the view.
super(cx,null,-G.crdW/2.0F,-G.crdH/2.0F,G.crdW,G.crdH);
try
 {setOnTouchListener(this); val=crdval;
  rct.set(0,0,G.crdW,G.crdH);
 }
catch(Throwable ouch) {G.Exc("c_",ouch);}
}

// выставить player
public void SetPlayer(int pr)
{
// Values outside 0..4 are reported through G.Err and leave plr unchanged, so SetPlayer(5) keeps
// the previous owner.
if(pr<0||pr>4) {G.Err("csp","in_"+pr); return;} plr=pr;
}

// можно ли трогать карту?
private boolean ChMove()
{
// Decides whether the attacking side may lay this card. An empty table accepts any card when
// nothing is to be added (G.toadd==0) or during G.game.pogon, and 12 or more cards refuse.
// Otherwise the card fits only if its rank (Logic1.Valu) equals the rank of a card in slots 0 to
// 10, whatever the suit. A miss plays Sound.Uhoh; the game-over and full-table refusals stay
// silent.
try
 {if(G.game.over) return false;
  int cnt=G.table.Count();
  if(cnt==0&&(G.toadd==0||G.game.pogon)) return true;
  if(cnt>=12) return false;
  int vl=Logic1.Valu(val);
  for(int n=0;n<11;n++) // по всем картам стола
   if(G.table.Get(n)!=null)
    if(vl==Logic1.Valu(G.table.Get(n).val)) return true;
  Sound.Uhoh();
 }
catch(Throwable ouch) {G.Dbg("ccm",ouch.getMessage());}
return false;
}

// можно ли перевести?
private boolean ChPerevod()
{
// A transfer needs 1 to 3 cards on the table, all of them uncovered lower cards of this card's
// rank. Slots 0, 2 and 4 are checked in order, stopping at the first empty one; a different rank,
// or a cover in slot n+1, refuses. If the table passes, G.game.PereCount() gives the answer.
// Example: rank-7 cards in slots 0 and 2 with slots 1 and 3 empty and a count of 2 lets a rank-7
// card reach PereCount.
try
 {if(G.game.over) return false;
  int cnt=G.table.Count(); if(cnt<1) return false; if(cnt>3) return false;
  int vl=Logic1.Valu(val); Card crd;
  for(int n=0;n<6;n+=2)
   if((crd=G.table.Get(n))==null) break;
   else if(vl!=Logic1.Valu(crd.val)) return false;
   else if(G.table.Get(n+1)!=null) return false;
  return G.game.PereCount(); // можно ли
 }
catch(Throwable ouch) {G.Dbg("ccp",ouch.getMessage());}
return false;
}

// можно ли побить
private boolean ChAnswer()
{
// True if this card can cover at least one uncovered lower card anywhere on the table, not one
// chosen card. Even slots 0..10 hold lower cards and n+1 holds their covers. The card beats a
// lower card of the same suit (Logic1.Mast) with a higher rank, or any non-trump when it is itself
// trump: suit 2 rank 5 beats suit 2 rank 3. With no target, Sound.Uhoh plays.
try
 {if(G.game.over) return false; if(G.table.Count()==0) return false;
  Card crd; int mst=Logic1.Mast(val),vl=Logic1.Valu(val),mstc,vlc;
  for(int n=0;n<11;n+=2) // по всем нижним картам стола
   if((crd=G.table.Get(n))!=null)
    if(G.table.Get(n+1)==null) // верхней карты нет
     {mstc=Logic1.Mast(crd.val); vlc=Logic1.Valu(crd.val);
      if(mst==mstc&&vl>vlc) return true; else if(mst==G.trump&&mstc!=G.trump) return true;
     }
  Sound.Uhoh();
 }
catch(Throwable ouch) {G.Dbg("cca",ouch.getMessage());}
return false;
}

// индекс свободного места
private int IndBoy()
{
// Finds the cover slot (odd, 1..7) of the lower card this card was dropped onto, or -1.
try
 {if(G.game.over) return -1; Card crd;
  if(G.table.Get(8)!=null) return -1; // все места заняты
  // The lower cards laid so far must all share the rank of slot 0; the scan stops at the first
  // empty lower slot.
  int vl=-1; if((crd=G.table.Get(0))!=null) vl=Logic1.Valu(crd.val);
  if(vl>=0) for(int n=2;n<8;n+=2)
             {if((crd=G.table.Get(n))==null) break; // некрытые значения
              if(vl!=Logic1.Valu(crd.val)) return -1;
             }
  // mx and my are this card's current position after dragging; each lower card's position is
  // compared with it as an absolute offset.
  int x,y,y1,mx=(int)getX(),my=(int)getY();
  // Lower slots 0, 2, 4 and 6 are scanned in order; an empty slot reached before any overlap ends
  // the search with -1.
  for(int n=0;n<8;n+=2) // есть ли нижняя карта над нами
   if((crd=G.table.Get(n))==null) return -1; // нет
   else
    {x=(int)crd.getX(); y=(int)crd.getY(); // нижняя
     if((x=mx-x)<0) x*=-1; if((y=my-y)<0) y*=-1; // смещение
     // Overlap needs both offsets below half a card. With a 100x140 card, a drop 40 px right and
     // 60 px down of a lower card matches, and 50 px right does not. The first overlapping lower
     // card decides the result, and later ones are never checked.
     if(x<G.crdW/2&&y<G.crdH/2) // башка в башку
      {vl=Logic1.Mast(crd.val); y=Logic1.Valu(crd.val);
       if(G.table.Get(n+1)!=null) return -1; // верх занят
       x=Logic1.Mast(val); y1=Logic1.Valu(val);
       // The same beat rule as ChAnswer, applied only to this one lower card; the result is its
       // cover slot n+1.
       if(x==vl&&y1>y) return n+1; // найдено удачное место
       else if(x==G.trump&&vl!=G.trump) return n+1; // тоже найдено, но козырное!
       else return -1; // есть нижняя > .. но покрыть нечем
      } // если нашли по x,y ... дальше все равно ничего не будет
    } // перебираем нижние карты второго ряда
 } catch(Throwable th){G.Dbg("cib",th.getMessage());}
return -1;
}

///
/// отрисовать себя
///

public static void invalidateView(final Card crd) {crd.invalidateSelf();}

// изнутри себя ХЭХЭХЭХЭ
private void invalidateSelf()
{
// The catch keeps a failing invalidate from propagating out of the posted Runnable; the error only
// goes to G.Dbg.
try{invalidate();}
catch(Throwable ouch) {G.Dbg("csb",ouch.getMessage());}
}

// перекинуть
public void FaceUp(boolean mode){try{up=mode; SetBmp();} catch(Throwable ouch){G.Exc("cfu",ouch);}}
 
public  int GetVal() {return val;}

// определить битмап
public void SetBmp()
{
// The old bitmap is recycled before a new one is decoded, so nothing may keep drawing the previous
// bmp reference. The back image depends only on G.cset, and the face image on G.cset and val. Sets
// 1 and 2 have their own images, and any other G.cset uses the default set. Every image is decoded
// at G.crdW x G.crdH. A val outside 0..35 leaves bmp null, and onDraw will call SetBmp again.
try
 {if(bmp!=null) {bmp.recycle(); bmp=null;}
  Resources res=getResources();
  if(!up) switch(G.cset)
   {case 1: bmp=G.DecodeRes(res, R.drawable.b36, G.crdW, G.crdH); break;
    case 2: bmp=G.DecodeRes(res, R.drawable.c36, G.crdW, G.crdH); break;
    default:bmp=G.DecodeRes(res, R.drawable.a36, G.crdW, G.crdH); break;
   }
  else
   switch(G.cset)
    {case 1:
      switch(val)
      {case 0: bmp=G.DecodeRes(res, R.drawable.b0, G.crdW, G.crdH ); break;
       case 1: bmp=G.DecodeRes(res, R.drawable.b1, G.crdW, G.crdH ); break;
       case 2: bmp=G.DecodeRes(res, R.drawable.b2, G.crdW, G.crdH ); break; 
       case 3: bmp=G.DecodeRes(res, R.drawable.b3, G.crdW, G.crdH ); break;
       case 4: bmp=G.DecodeRes(res, R.drawable.b4, G.crdW, G.crdH ); break; 
       case 5: bmp=G.DecodeRes(res, R.drawable.b5, G.crdW, G.crdH ); break;
       case 6: bmp=G.DecodeRes(res, R.drawable.b6, G.crdW, G.crdH ); break; 
       case 7: bmp=G.DecodeRes(res, R.drawable.b7, G.crdW, G.crdH ); break;
       case 8: bmp=G.DecodeRes(res, R.drawable.b8, G.crdW, G.crdH ); break; 
       case 9: bmp=G.DecodeRes(res, R.drawable.b9, G.crdW, G.crdH ); break;  
       case 10:bmp=G.DecodeRes(res, R.drawable.b10,G.crdW, G.crdH ); break; 
       case 11:bmp=G.DecodeRes(res, R.drawable.b11,G.crdW, G.crdH ); break;  
       case 12:bmp=G.DecodeRes(res, R.drawable.b12,G.crdW, G.crdH ); break;
       case 13:bmp=G.DecodeRes(res, R.drawable.b13,G.crdW, G.crdH ); break;  
       case 14:bmp=G.DecodeRes(res, R.drawable.b14,G.crdW, G.crdH ); break;
       case 15:bmp=G.DecodeRes(res, R.drawable.b15,G.crdW, G.crdH ); break;  
       case 16:bmp=G.DecodeRes(res, R.drawable.b16,G.crdW, G.crdH ); break;
       case 17:bmp=G.DecodeRes(res, R.drawable.b17,G.crdW, G.crdH ); break;  
       case 18:bmp=G.DecodeRes(res, R.drawable.b18,G.crdW, G.crdH ); break;
       case 19:bmp=G.DecodeRes(res, R.drawable.b19,G.crdW, G.crdH ); break;  
       case 20:bmp=G.DecodeRes(res, R.drawable.b20,G.crdW, G.crdH ); break;
       case 21:bmp=G.DecodeRes(res, R.drawable.b21,G.crdW, G.crdH ); break;  
       case 22:bmp=G.DecodeRes(res, R.drawable.b22,G.crdW, G.crdH ); break;
       case 23:bmp=G.DecodeRes(res, R.drawable.b23,G.crdW, G.crdH ); break;  
       case 24:bmp=G.DecodeRes(res, R.drawable.b24,G.crdW, G.crdH ); break;
       case 25:bmp=G.DecodeRes(res, R.drawable.b25,G.crdW, G.crdH ); break;  
       case 26:bmp=G.DecodeRes(res, R.drawable.b26,G.crdW, G.crdH ); break;
       case 27:bmp=G.DecodeRes(res, R.drawable.b27,G.crdW, G.crdH ); break;  
       case 28:bmp=G.DecodeRes(res, R.drawable.b28,G.crdW, G.crdH ); break;
       case 29:bmp=G.DecodeRes(res, R.drawable.b29,G.crdW, G.crdH ); break;  
       case 30:bmp=G.DecodeRes(res, R.drawable.b30,G.crdW, G.crdH ); break;
       case 31:bmp=G.DecodeRes(res, R.drawable.b31,G.crdW, G.crdH ); break;  
       case 32:bmp=G.DecodeRes(res, R.drawable.b32,G.crdW, G.crdH ); break;
       case 33:bmp=G.DecodeRes(res, R.drawable.b33,G.crdW, G.crdH ); break; 
       case 34:bmp=G.DecodeRes(res, R.drawable.b34,G.crdW, G.crdH ); break; 
       case 35:bmp=G.DecodeRes(res, R.drawable.b35,G.crdW, G.crdH ); break;
      } break; // b    
     case 2:    
      switch(val)
      {case 0: bmp=G.DecodeRes(res, R.drawable.c0, G.crdW, G.crdH ); break;
       case 1: bmp=G.DecodeRes(res, R.drawable.c1, G.crdW, G.crdH ); break;
       case 2: bmp=G.DecodeRes(res, R.drawable.c2, G.crdW, G.crdH ); break; 
       case 3: bmp=G.DecodeRes(res, R.drawable.c3, G.crdW, G.crdH ); break;
       case 4: bmp=G.DecodeRes(res, R.drawable.c4, G.crdW, G.crdH ); break; 
       case 5: bmp=G.DecodeRes(res, R.drawable.c5, G.crdW, G.crdH ); break;
       case 6: bmp=G.DecodeRes(res, R.drawable.c6, G.crdW, G.crdH ); break; 
       case 7: bmp=G.DecodeRes(res, R.drawable.c7, G.crdW, G.crdH ); break;
       case 8: bmp=G.DecodeRes(res, R.drawable.c8, G.crdW, G.crdH ); break; 
       case 9: bmp=G.DecodeRes(res, R.drawable.c9, G.crdW, G.crdH ); break;  
       case 10:bmp=G.DecodeRes(res, R.drawable.c10,G.crdW, G.crdH ); break; 
       case 11:bmp=G.DecodeRes(res, R.drawable.c11,G.crdW, G.crdH ); break;  
       case 12:bmp=G.DecodeRes(res, R.drawable.c12,G.crdW, G.crdH ); break;
       case 13:bmp=G.DecodeRes(res, R.drawable.c13,G.crdW, G.crdH ); break;  
       case 14:bmp=G.DecodeRes(res, R.drawable.c14,G.crdW, G.crdH ); break;
       case 15:bmp=G.DecodeRes(res, R.drawable.c15,G.crdW, G.crdH ); break;  
       case 16:bmp=G.DecodeRes(res, R.drawable.c16,G.crdW, G.crdH ); break;
       case 17:bmp=G.DecodeRes(res, R.drawable.c17,G.crdW, G.crdH ); break;  
       case 18:bmp=G.DecodeRes(res, R.drawable.c18,G.crdW, G.crdH ); break;
       case 19:bmp=G.DecodeRes(res, R.drawable.c19,G.crdW, G.crdH ); break;  
       case 20:bmp=G.DecodeRes(res, R.drawable.c20,G.crdW, G.crdH ); break;
       case 21:bmp=G.DecodeRes(res, R.drawable.c21,G.crdW, G.crdH ); break;  
       case 22:bmp=G.DecodeRes(res, R.drawable.c22,G.crdW, G.crdH ); break;
       case 23:bmp=G.DecodeRes(res, R.drawable.c23,G.crdW, G.crdH ); break;  
       case 24:bmp=G.DecodeRes(res, R.drawable.c24,G.crdW, G.crdH ); break;
       case 25:bmp=G.DecodeRes(res, R.drawable.c25,G.crdW, G.crdH ); break;  
       case 26:bmp=G.DecodeRes(res, R.drawable.c26,G.crdW, G.crdH ); break;
       case 27:bmp=G.DecodeRes(res, R.drawable.c27,G.crdW, G.crdH ); break;  
       case 28:bmp=G.DecodeRes(res, R.drawable.c28,G.crdW, G.crdH ); break;
       case 29:bmp=G.DecodeRes(res, R.drawable.c29,G.crdW, G.crdH ); break;  
       case 30:bmp=G.DecodeRes(res, R.drawable.c30,G.crdW, G.crdH ); break;
       case 31:bmp=G.DecodeRes(res, R.drawable.c31,G.crdW, G.crdH ); break;  
       case 32:bmp=G.DecodeRes(res, R.drawable.c32,G.crdW, G.crdH ); break;
       case 33:bmp=G.DecodeRes(res, R.drawable.c33,G.crdW, G.crdH ); break; 
       case 34:bmp=G.DecodeRes(res, R.drawable.c34,G.crdW, G.crdH ); break; 
       case 35:bmp=G.DecodeRes(res, R.drawable.c35,G.crdW, G.crdH ); break;
      } break; // c
     default:    
      switch(val)
      {case 0: bmp=G.DecodeRes(res, R.drawable.a0, G.crdW, G.crdH ); break;
       case 1: bmp=G.DecodeRes(res, R.drawable.a1, G.crdW, G.crdH ); break;
       case 2: bmp=G.DecodeRes(res, R.drawable.a2, G.crdW, G.crdH ); break; 
       case 3: bmp=G.DecodeRes(res, R.drawable.a3, G.crdW, G.crdH ); break;
       case 4: bmp=G.DecodeRes(res, R.drawable.a4, G.crdW, G.crdH ); break; 
       case 5: bmp=G.DecodeRes(res, R.drawable.a5, G.crdW, G.crdH ); break;
       case 6: bmp=G.DecodeRes(res, R.drawable.a6, G.crdW, G.crdH ); break; 
       case 7: bmp=G.DecodeRes(res, R.drawable.a7, G.crdW, G.crdH ); break;
       case 8: bmp=G.DecodeRes(res, R.drawable.a8, G.crdW, G.crdH ); break; 
       case 9: bmp=G.DecodeRes(res, R.drawable.a9, G.crdW, G.crdH ); break;  
       case 10:bmp=G.DecodeRes(res, R.drawable.a10,G.crdW, G.crdH ); break; 
       case 11:bmp=G.DecodeRes(res, R.drawable.a11,G.crdW, G.crdH ); break;  
       case 12:bmp=G.DecodeRes(res, R.drawable.a12,G.crdW, G.crdH ); break;
       case 13:bmp=G.DecodeRes(res, R.drawable.a13,G.crdW, G.crdH ); break;  
       case 14:bmp=G.DecodeRes(res, R.drawable.a14,G.crdW, G.crdH ); break;
       case 15:bmp=G.DecodeRes(res, R.drawable.a15,G.crdW, G.crdH ); break;  
       case 16:bmp=G.DecodeRes(res, R.drawable.a16,G.crdW, G.crdH ); break;
       case 17:bmp=G.DecodeRes(res, R.drawable.a17,G.crdW, G.crdH ); break;  
       case 18:bmp=G.DecodeRes(res, R.drawable.a18,G.crdW, G.crdH ); break;
       case 19:bmp=G.DecodeRes(res, R.drawable.a19,G.crdW, G.crdH ); break;  
       case 20:bmp=G.DecodeRes(res, R.drawable.a20,G.crdW, G.crdH ); break;
       case 21:bmp=G.DecodeRes(res, R.drawable.a21,G.crdW, G.crdH ); break;  
       case 22:bmp=G.DecodeRes(res, R.drawable.a22,G.crdW, G.crdH ); break;
       case 23:bmp=G.DecodeRes(res, R.drawable.a23,G.crdW, G.crdH ); break;  
       case 24:bmp=G.DecodeRes(res, R.drawable.a24,G.crdW, G.crdH ); break;
       case 25:bmp=G.DecodeRes(res, R.drawable.a25,G.crdW, G.crdH ); break;  
       case 26:bmp=G.DecodeRes(res, R.drawable.a26,G.crdW, G.crdH ); break;
       case 27:bmp=G.DecodeRes(res, R.drawable.a27,G.crdW, G.crdH ); break;  
       case 28:bmp=G.DecodeRes(res, R.drawable.a28,G.crdW, G.crdH ); break;
       case 29:bmp=G.DecodeRes(res, R.drawable.a29,G.crdW, G.crdH ); break;  
       case 30:bmp=G.DecodeRes(res, R.drawable.a30,G.crdW, G.crdH ); break;
       case 31:bmp=G.DecodeRes(res, R.drawable.a31,G.crdW, G.crdH ); break;  
       case 32:bmp=G.DecodeRes(res, R.drawable.a32,G.crdW, G.crdH ); break;
       case 33:bmp=G.DecodeRes(res, R.drawable.a33,G.crdW, G.crdH ); break; 
       case 34:bmp=G.DecodeRes(res, R.drawable.a34,G.crdW, G.crdH ); break; 
       case 35:bmp=G.DecodeRes(res, R.drawable.a35,G.crdW, G.crdH ); break;
      } break; // a
    }
  // The invalidate is posted to the main looper, so the redraw is requested on the UI thread
  // whichever thread called SetBmp.
  new Handler(getContext().getMainLooper()).post(()->invalidateView(Card.this)); 
 } catch(Throwable ouch) {G.Exc("csb",ouch);}
}

///
/// рисовка
///

@Override
public void onDraw(@NonNull Canvas cvs)
{
// A missing or recycled bitmap is reloaded instead of drawn. That frame shows nothing, and the
// invalidate posted by SetBmp brings a second pass that draws the card. A drawing failure also
// reloads. Drawing stretches the whole bitmap into rct.
try
 {if(bmp==null) SetBmp();
  else
   if(bmp.isRecycled()) SetBmp(); else cvs.drawBitmap(bmp,null,rct,null);
 }
catch(Throwable ouch) {G.Exc("cd",ouch); SetBmp();}
}

///
/// обработчик нажатий
///
 
@Override
public boolean performClick() {super.performClick(); return true;}

/// 
/// на тач ...  
///

@Override
public boolean onTouch(View view, MotionEvent me)
{
// Touches count only for the card owned by G.player, only while that player is G.hod or G.answ,
// and only while G.game.tap is set; otherwise returning false lets the event pass on.
try
 {if(plr!=G.player) return false;    
  if(plr!=G.hod&&plr!=G.answ) return false; if(!G.game.tap) return false;
  // Raw screen coordinates are used so the drag offset stays valid while the view itself moves.
  int x=(int)me.getRawX(),y=(int)me.getRawY(),action=me.getAction();
  switch(action&MotionEvent.ACTION_MASK)
  {case MotionEvent.ACTION_DOWN:
    dragX=x-ptOrig.x; dragY=y-ptOrig.y+G.ctrl;
    setY(getY()-G.ctrl);
    requestLayout(); return true;
   case MotionEvent.ACTION_UP:
    view.performClick();
    // A move is tried only when the card ends more than 2*G.ctrl above its rest position. With
    // ptOrig.y 500 and ctrl 20, the card must be above y 460.
    if((ptOrig.y-getY())>2*G.ctrl) // поднятие вверх
     {int cnt=G.table.Count(); if(cnt<12)
       if(G.hod==plr) 
        {if(ChMove()) // перемещение
           if(G.toadd>0) {new MoveThread(this,0).start(); return true; } // подкидывание
           else if(cnt%2==0) {new MoveThread(this,1).start(); return true; } // пас
        } // перемещение
       else if(G.answ==plr)
        {if(G.perevod)
          {int bo=IndBoy();
           // A cover slot from IndBoy goes to ButtonClickThread. Failing that, a transfer accepted
           // by ChPerevod starts mode 2. Failing both, a target from G.IndAnsPerev starts mode 3.
           // The bo>0 test rejects IndBoy's -1.
           if(bo>0&&bo<8) {new ButtonClickThread(this,bo,0).start(); return true; }
           else if(ChPerevod()) {new MoveThread(this,2).start(); return true; }
           else
            {bo=G.IndAnsPerev(this);
             if(bo>0&&bo<8) {new MoveThread(this,3).start(); return true; }
            } // в другую кучу перевести ...
          } // перевод уместен
         // Also reached when the transfer checks fail: any possible cover on the table starts mode
         // 4.
         if(ChAnswer()) {new MoveThread(this,4).start(); return true; }
        } // ответ
     } // поднятие вверх
    // Every release that starts no thread returns the card to ptOrig.
    setX(ptOrig.x); setY(ptOrig.y); requestLayout(); return true;
   case MotionEvent.ACTION_MOVE:
    // The card follows the finger, minus the offset taken at touch down.
    x-=dragX; setX(x); y-=dragY; setY(y);
    requestLayout(); return true;
  }
 } catch(Throwable th){G.Exc("ct",th);}
// Events other than down, up and move, and any exception, end here with false.
return false;  
}

}
