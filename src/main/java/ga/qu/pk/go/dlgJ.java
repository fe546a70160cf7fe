/*
 * Drives a table-setup dialog for networked play. The constructor resets sockets and mode, lays
 * out controls scaled to a ninth of the width, and posts ListSet to show the waiting view.
 * Incoming underscore-split messages arrive through MsgGame, MsgStol, MsgInvi and MsgPlay, and
 * each posts its body to the main looper before touching views. The int state gates behaviour, and
 * only states 6 and 8 may send game or table messages. Per-seat reader threads are started and
 * stopped through Read1 to Read4, and MsgPlay stops them before handing off to the chosen game.
 */
package ga.qu.pk.go;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;
import ga.qu.pk.R;
import ga.qu.pk.controls.La;
import ga.qu.pk.controls.tmButton;
import ga.qu.pk.controls.tmList;
import ga.qu.pk.controls.tmProg;
import ga.qu.pk.dlg.dlg;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class dlgJ extends dlg
{
  protected tmProg prog;
  protected tmList list;
  private tmButton butSta;
  protected tmButton butR1;
  protected TextView lbl,inv;
  private tmButton butTea;
  private tmButton butPla;
  private tmButton butR2;
  /**
   * Screen phase: 5 on the waiting list (set by ListSet and the constructor), 7 after a table
   * message arrives while waiting, 8 after button 2 is pressed in state 6; onDraw draws the team
   * and play captions only outside 5 and 6.
   */
  protected int state;
  protected String invi="";
  protected boolean bInvite;
  protected boolean bAccept;
  /**
   * Set only when MsgPlay builds a game; OnClose then leaves the sockets open so the started game
   * can keep using them.
   */
  protected boolean bPlay;
  protected String name2,name3,name4;
  /**
   * Reader threads per seat; each ReadN interrupts its old thread before starting a new one, so at
   * most one reader per seat is started here.
   */
  protected Thread accept=null,discover=null,read1=null;
  Thread read2=null,read3=null,read4=null;
  protected Bitmap ico=null;

  public dlgJ (int mode)
  {
    super(2);
    try {
      GameO.CloseSockets();
      if (mode!=2) G.InvStart();
      G.mode=mode;
      G.dvadva=false;
      bPlay=false;
      state=5; //wait
      name4=name3=name2="";
      // All positions derive from coo1 = width/9; a 900-pixel-wide view gives coo1=100 and
      // coo2=50, so the list starts at x=350 and the small buttons at x=750 plus a fifth of
      // G.ctrl.
      float wd=getWidth();
      float ht=getHeight();
      float coo1=wd/9;
      float coo2=coo1/2.0f;
      // Three button rows stack upward from the bottom margin coo2, each G.ctrl high with
      // 0.2*G.ctrl gaps; onDraw uses the same offsets so its captions line up with the first two
      // rows.
      float buty=ht-coo2-G.ctrl*3-G.ctrl/5.0f*2.0f;
      inv=G.MakeLabel(null,coo2,coo1*3,coo1*2.8f,coo1*4.5f,"",6,true);
      lbl=G.MakeLabel(null,coo1*3.5f,coo1,coo1*5f,coo1*4,"",6,true);
      list=G.MakeList(null,this,coo1*3.5f,coo1,coo1*5f,(float)(ht-coo1*1.5-G.ctrl*1.2));
      butTea=G.MakeButton(null,this,coo1*3.5f,buty,coo1*4,G.ctrl,19,R.drawable.but_1);
      butPla=G.MakeButton(null,this,coo1*3.5f,buty+G.ctrl*1.2f,coo1*4,G.ctrl,G.perevod?18:17,R.drawable.but_2);
      butR2=G.MakeButton(null,this,coo1*7.5f+G.ctrl/5.0f,buty+G.ctrl*1.2f,G.ctrl,G.ctrl,3,R.drawable.but_r);
      butSta=G.MakeButton(null,this,coo1*3.5f,buty+G.ctrl*1.2f+G.ctrl*1.2f,coo1*4,G.ctrl,1,R.drawable.but_1);
      butR1=G.MakeButton(null,this,coo1*7.5f+G.ctrl/5.0f,buty+G.ctrl*1.2f+G.ctrl*1.2f,G.ctrl,G.ctrl,2,R.drawable.but_r);
      prog=G.MakeProg(null,coo1*7.5f+G.ctrl/4.0f,buty+G.ctrl*1.2f+G.ctrl*1.2f+G.ctrl/4.0f,G.ctrl/2.0f,G.ctrl/2.0f);
      // Mode picks the header icon; any other mode leaves ico null and onDraw skips it.
      switch (mode)
      {
         case 1:
          ico=BitmapFactory.decodeResource(this.getResources(),R.drawable.ico_btoo);
          break;
        case 2:
          ico=BitmapFactory.decodeResource(this.getResources(),R.drawable.ico_frie);
          break;
        case 3:
          ico=BitmapFactory.decodeResource(this.getResources(),R.drawable.ico_inet);
          break;
        case 4:
          ico=BitmapFactory.decodeResource(this.getResources(),R.drawable.ico_wifi);
          break;
      }
      ListSet();
    } catch (Throwable e) { G.Dbg("dJ_",e.getMessage()); }
  }

  /**
   * Posting lets socket threads call this; the body rebuilds the view from scratch and resets
   * state to 5 and G.flag to 0, so any table shown before is dropped.
   */
  public void ListSet() {new Handler(getContext().getMainLooper()).post(() -> listSetBody());}
  private void listSetBody()
  {
    try {
      G.flag=0;
      state=5;
      removeAllViews();
      addView(inv); inv.setText("");
      addView(list); list.Clear();
      addView(butSta); butSta.SetResource(1);
      addView(prog);
    } catch (Throwable e) { G.Dbg("djls",e.getMessage()); }
  }

  public  void Accept(boolean s)
  {
    //nic
  }
  public void Discover(boolean s)
  {
    //nic
  }
  /**
   * Any running reader is interrupted and forgotten before the flag is checked, so Read1(false)
   * only stops it and Read1(true) restarts it with a fresh SocketTask for seat 1.
   */
  public void Read1(boolean s)
  {
    if (read1!=null)
    {
      read1.interrupt();
      read1=null;
    }
    if (!s) return;
    read1=new SocketTask(this,1);
    read1.start();
  }
  public void Read2(boolean s)
  {
    if (read2!=null)
    {
      read2.interrupt();
      read2=null;
    }
    if (!s) return;
    read2=new SocketTask(this,2);
    read2.start();
  }
  public void Read3(boolean s)
  {
    if (read3!=null)
    {
      read3.interrupt();
      read3=null;
    }
    if (!s) return;
    read3=new SocketTask(this,3);
    read3.start();
  }
  public void Read4(boolean s)
  {
    if (read4!=null)
    {
      read4.interrupt();
      read4=null;
    }
    if (!s) return;
    read4=new SocketTask(this,4);
    read4.start();
  }

  /**
   * Each interrupt has its own try because a reader never started is null and its
   * NullPointerException is swallowed. Sockets are dropped only if no game started: a dlgJoinF
   * instance hands teardown to a SocketTask in mode 5, any other instance closes them directly.
   */
  @Override
  public void OnClose()
  {
    try {
      try { read1.interrupt(); } catch (Throwable e1) {  }
      read1=null;
      try { read2.interrupt(); } catch (Throwable e1) { }
      read2=null;
      try { read3.interrupt(); } catch (Throwable e1) { }
      read3=null;
      try { read4.interrupt(); } catch (Throwable e1) { }
      read4=null;
      Accept(false);
      Discover(false);
      ProgShow(false);
      if (!bPlay)
      {
        if (this instanceof dlgJoinF)
        {
          SocketTask c=new SocketTask(this,5);
          c.start();
        }
        else
        {
          GameO.CloseSockets();
        }
      }
    }
    catch (Throwable e) { G.MessageInt(La.error,1); }
  }

  /**
   * Value codes: 2 takes the table from state 6, 3 starts play from state 8, 17/18 and 19/20
   * toggle the two rule flags and broadcast them, 11 resets the start button and shows progress,
   * 46 opens stats. The team toggle also needs G.flag of at least 4, the seat count from the last
   * table message.
   */
  @Override
  public void OnButton(View v, int value)
  {
    try {
      switch (value)
      {
        case 2:
          if (state!=6) return;
          Discover(false);
          state=8;
          butR1.SetResource(1);
          StolSet();
          break;
        case 3:
          if (state!=8) return;
          butR2.SetResource(1);
          PlaySend();
          break;
        case 17:
        case 18:
          if (state!=8) return;
          // Pressing the button showing 17 turns perevod on and relabels it 18, so the face always
          // names the value a press will set.
          G.perevod=(value==17);
          ((tmButton)v).SetResource(G.perevod?18:17);
          GameSend();
          break;
        case 19:
        case 20:
          if (state!=8) return;
          if (G.flag<4) return;
          G.dvadva=(value==19);
          ((tmButton)v).SetResource(G.dvadva?20:19);
          GameSend();
          break;
        case 11:
          butSta.SetResource(1);
          ProgShow(true);
          break;
        case 46:
          G.game.OnStats(true);
          break;
      }
    } catch (Throwable e) { G.Dbg("djb",e.getMessage()); }
  }
  public void OnFish()
  {
    ProgShow(false);
    ListSet();
    Accept(true);
    Discover(true);
    G.MessageInt(La.fishing,0);
  }
  @Override
  public void OnInvite(boolean yes)
  {
    bInvite=yes;
    bAccept=true;
  }
  @Override
  public void OnList(String m)
  {
    // A non-empty list message switches the start button to code 11, handled in OnButton.
    if ((m==null)||(m.isEmpty())) return;
    butSta.SetResource(11);
  }
  /**
   * Restarts accept and discovery after a refusal without rebuilding the list, unlike OnFish.
   */
  public void Rejected()
  {
    ProgShow(false);
    Accept(true);
    Discover(true);
    G.MessageInt(La.rejected,1);
  }
  public void MsgGame(String m[]) { new Handler(G.game.getContext().getMainLooper()).post(() -> msgGameBody(m)); }
  private void msgGameBody(String m[])
  {
    try {
      // Expects ["game", perevod, dvadva]; only each flag's first character counts, so "game_1_0"
      // turns perevod on and dvadva off.
      if (m.length<3) {G.Err("dJ_Mg","arr"); return; }
      G.perevod=(m[1].charAt(0)=='1');
      G.dvadva=(m[2].charAt(0)=='1');
      butTea.SetResource(G.dvadva?20:19);
      butPla.SetResource(G.perevod?18:17);
    } catch (Throwable e) { G.Dbg("djmg", e.getMessage()); }
  }
    public void GameSend()
  {
    if ((state!=6)&&(state!=8)) return;
    // Produces exactly what msgGameBody parses, e.g. perevod on and dvadva off gives "game_1_0".
    GameO.WriteStr("game_"+(G.perevod?"1":"0")+"_"+(G.dvadva?"1":"0"));
  }
    public void MsgInvi(String m[])
  {
    // A short invite, or one arriving while G.game.dlg5 is set, is marked accepted without
    // prompting; otherwise the second field's first character and its remainder go to OnInvite
    // separately.
    if (m.length<2) { bAccept=true; return; }
    if (G.game.dlg5!=null) { bAccept=true; return; }
    G.game.OnInvite(m[1].charAt(0),m[1].substring(1)); //invi
  }
    public void StolSet() {new Handler(getContext().getMainLooper()).post(() -> stolSetBody());}
  private void stolSetBody()
  {
    try {
      ProgShow(false);
      removeAllViews();
      addView(lbl);
      addView(butTea); butTea.SetResource(19); //team
      addView(butPla);
      addView(butSta); butSta.SetResource(46);
      // State 7 shows the progress indicator; state 8 shows the play button instead.
      if (state==7) { addView(prog); ProgShow(true); }
      if (state==8) { addView(butR2); butR2.SetResource(3); }
    } catch (Throwable e) { G.Dbg("djss",e.getMessage()); }
  }
  public void MsgStol(String m[]) { new Handler(getContext().getMainLooper()).post(() -> msgStolBody(m)); }
  private void msgStolBody(String m[])
  {
    try {
      int i;
      String s;
      if (m.length<4) { OnFish(); return; }
      // The first table message while waiting moves to state 7 and rebuilds the view before the
      // labels are filled.
      if (state==5) { state=7; StolSet(); }
      G.flag=Integer.parseInt(m[1]);
      if (G.flag<2) { OnFish(); return; }
      s=La.Get(La.desk)+"\n\n";
      for (i=1;i<=G.flag;i++) { if (i>=m.length) break; s+=String.format(Locale.US,"%d - %s \r\n",i,m[i+1]); }
      for (;i<=4;i++) { s+=String.format(Locale.US,"%d -    \r\n",i); }
      inv.setText(s);
      lbl.setText(s);
      // With fewer than four seated the team option is forced off, matching the G.flag check in
      // OnButton.
      if (G.flag<4)
      {
        G.dvadva=false;
        butTea.SetResource(19);
      }
    } catch (Throwable e) { G.Dbg("djms",e.getMessage()); }
  }
    public void PlaySend() {new SocketTask(this, 0).start(); }
  public void MsgPlay(String m[]) { new Handler(getContext().getMainLooper()).post(() -> msgPlayBody(m)); }
  private void msgPlayBody(String m[])
  {
    try {
      if (state<7) return;
      // Field 1 picks Game1 to Game4, fields 2 to 5 are joined for DoGame, and 6 to 8 plus an
      // optional 9 form the game's string, which always ends in an underscore.
      if (m.length<9) { G.Err("djmp","arr_"+m.length); return; }
      int num=Integer.parseInt(m[1]);
      if ((num<1)||(num>4)) { G.Err("djmp","ind_"+num); return; }
      bPlay=true;
      String str=m[6]+"_"+m[7]+"_"+m[8]+"_";
      if (m.length>9) str+=m[9];
      str+="_";
      GameO g=null;
      switch (num)
      {
        case 1: g = new Game1(this.getContext(),str); break;
        case 2: g = new Game2(this.getContext(),str); break;
        case 3: g = new Game3(this.getContext(),str); break;
        case 4: g = new Game4(this.getContext(),str); break;
      }
      // Readers stop here so this dialog's threads stop reading sockets the new game will use.
      Read1(false);
      Read2(false);
      Read3(false);
      Read4(false);
      ((MainActivity)this.getContext()).DoGame(g,m[2]+"_"+ m[3]+"_"+m[4]+"_"+m[5]);
    } catch (Throwable e) { G.Exc("djmp",e); }
  }
  public void ProgShow(boolean yes)
  {
    // Uses G.game's context rather than this view's, as MsgGame does; posted so socket threads may
    // call it.
    new Handler(G.game.getContext().getMainLooper()).post(() -> progShowBody(yes));
  }
  private void progShowBody(boolean yes)
  {
    try {
      if (prog!=null) prog.SetOn(yes);
    } catch (Throwable e) { G.Dbg("dJ_Sp", e.getMessage()); }
  }
  public void StolSend()
  {
    try {
      // Order is own name, seat 3, seat 4, seat 2, each guest name losing its first character; num
      // counts the host plus each open seat socket, so with only sock2 open it sends "stol_2_"
      // followed by two names.
      int num=1;
      if ((state!=6)&&(state!=8)) return;
      String str=G.name+"_";
      if (G.sock3!=null) { str+=name3.substring(1)+"_"; num++; }
      if (G.sock4!=null) { str+=name4.substring(1)+"_"; num++; }
      if (G.sock2!=null) { str+=name2.substring(1)+"_"; num++; }
      str="stol_"+num+"_"+str;
      GameO.WriteStr(str);
      // The host parses its own message too, so its labels and G.flag update the same way as each
      // guest's.
      MsgStol(str.split("_",-1)); //lokalno
    } catch (Throwable e) { G.Exc("djsd",e); }
  }
  // A guest took seat 2, 3 or 4 (JoinTask, host side): it gets the table's rules, the table is
  // sent to every guest and shown here, and the seat's socket is read.
  void updateSlotTwo() { GameSend(); }
  void updateSlotThree() { GameSend(); }
  void updateSlotFour() { GameSend(); }
  void updateSlotTwoView() { StolSend(); }
  void updateSlotThreeView() { StolSend(); }
  void updateSlotFourView() { StolSend(); }
  void showSlotTwo(boolean s) { Read2(s); }
  void showSlotThree(boolean s) { Read3(s); }
  void showSlotFour(boolean s) { Read4(s); }
  void refreshJoinState(boolean yes) { ProgShow(yes); }

  /**
   * These run the bodies at once with no post, so callers must already be on the main thread.
   */
  static void runListSet(dlgJ d) { d.listSetBody(); }
  static void runStolSet(dlgJ d) { d.stolSetBody(); }
  static void runMsgGame(dlgJ d, String m[]) { d.msgGameBody(m); }
  static void runMsgPlay(dlgJ d, String m[]) { d.msgPlayBody(m); }
  static void runMsgStol(dlgJ d, String m[]) { d.msgStolBody(m); }

    /**
     * Inputs shorter than 22 characters are ignored and the first five characters are dropped, so
     * a 22-character input stores 17. The file is scanned for an exact line match, and only an
     * absent name is appended with CRLF, keeping each entry once.
     */
    public void AddFriend(String name)
  {
    try {
      if (name.length()<22) return;
      name=name.substring(5);
      String pth=getContext().getFilesDir().toString()+"/frie.txt";
      File info=new File(getContext().getFilesDir(), "frie.txt");
      boolean sel=false;
      if (info.exists())
      {
        BufferedReader reader = new BufferedReader(new FileReader(pth));
        while (!sel)
        {
          String s=reader.readLine();
          if (s==null) break;
          if (s.compareTo(name)==0) sel=true;
        }
        reader.close();
      }
      if (sel) return;
      try {
        FileWriter fileWriter=new FileWriter(info,true);
        BufferedWriter output=new BufferedWriter(fileWriter);
        output.write(name+"\r\n");
        output.close();
        fileWriter.close();
      } catch (Throwable e) { G.Dbg("djaf3",e.getMessage()); }
    } catch (Throwable e) { G.Dbg("djaf",e.getMessage()); }
  }
  
  /**
   * Returns the lines of frie.txt in file order, an empty list if it is missing, or the lines read
   * so far if reading fails.
   */
  public List<String> GetFriends()
  {
    List<String> lst=new ArrayList<String>();
    try {
      String pth=getContext().getFilesDir().toString()+"/frie.txt";
      File info=new File(getContext().getFilesDir(), "frie.txt");
      if (info.exists())
      {
        BufferedReader reader=new BufferedReader(new FileReader(pth));
        while (true)
        {
          String s=reader.readLine();
          if (s==null) break;
          lst.add(s);
        }
        reader.close();
      }
    } catch (Throwable e) { G.Dbg("djgf", e.getMessage()); }
    return lst;
  }
  
  /**
   * The icon fills the square from s to 2.5s, s being a ninth of the width. Captions start at
   * height minus s/2 minus 2.8*G.ctrl, which is buty plus 0.6*G.ctrl, so they sit beside the team
   * row and, 1.2*G.ctrl lower, the play row.
   */
  @Override
  public void onDraw(@NonNull Canvas canvas) {
    try {
      super.onDraw(canvas);
      float s=getWidth()/9.0f;
      if (ico!=null)
      {
        rct.set((int)s,(int)s,(int)(s*2.5),(int)(s*2.5));
        canvas.drawBitmap(ico,null,rct,null);
      }
      if ((state!=5)&&(state!=6)) {
        pnt.setTypeface(Typeface.DEFAULT);
        pnt.setStyle(Paint.Style.FILL);
        pnt.setTextSize(G.font);
        pnt.setColor(G.clrText);
        float t;
        t=(float)(getHeight()-s/2-G.ctrl*2.8);
        canvas.drawText(La.Get(La.team),s,t,pnt);
        t+=(float)(G.ctrl*1.2);
        canvas.drawText(La.Get(La.play),s,t,pnt);
      }
    } catch (Throwable e) { G.Dbg("djd",e.getMessage()); }
  }
}
