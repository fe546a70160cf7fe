/*
 * Runs a networked card game over TCP or Bluetooth sockets held in G.sock1 to G.sock4, exchanging
 * text commands and photo or audio payloads, each framed by a trailing "<X>" marker. Reader
 * threads started by Read1 to Read4 deliver incoming messages to MsgDo, which applies them in turn
 * through the Game moves and relays them to other sockets. The Move, Answer, Add, AnsPerev,
 * Perevod, Laugh, NextMove and NextAdd overrides run the game rules in the superclass, lay the
 * card on the table and broadcast the local player's own actions with WriteStr. The bMsg flag
 * serializes incoming messages: MsgDo waits while it is set and clears it when done.
 */
package ga.qu.pk.go;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.Toast;

import ga.qu.pk.Card;
import ga.qu.pk.G;
import ga.qu.pk.Game;
import ga.qu.pk.Hand;
import ga.qu.pk.controls.La;
import ga.qu.pk.controls.Sound;
import ga.qu.pk.dlg.NewGameTask;
import ga.qu.pk.ga.Logic1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class GameO extends Game
{
    public GameO(Context context,int layout)
    {
        // Sets bMsg first so no incoming message is applied while the constructor is still
        // running. Outside modes 2 and 3, seat 1 listens on each connected peer socket, and every
        // other seat reads only sock1.
        super(context,layout);
        try
        {
            bMsg=true;
            if((G.mode!=2)&&(G.mode!=3)&&(G.player<=1))
            {
                if(G.sock2!=null)
                    Read2(true);
                if(G.sock3!=null)
                    Read3(true);
                if(G.sock4!=null)
                    Read4(true);
            }
            else
                Read1(true);
            if(G.player==1)
                new GameLoopThread(this,1).start();
        }
        catch(Throwable e){ G.Exc("go",e); }
    }

    /**
     * Count of players still in the game: MsgFish decrements it, and TapNew needs at least two
     * before it starts a new round.
     */
    public static int players=0;
    /**
     * Closes a TCP or Bluetooth socket, ignoring close errors, then clears whichever G.sock slot
     * holds that same object. Null does nothing, and an object of any other type is left open but
     * still cleared from its slot.
     */
    public static void CloseSock(Object sock)
    {
        if(sock==null)
            return;
        try
        {
            if(sock instanceof Socket)
            {
                try
                {
                    ((Socket)sock).close();
                }
                catch(Throwable ignored){}
            }
            else if(sock instanceof BluetoothSocket)
            {
                try
                {
                    ((BluetoothSocket)sock).close();
                }
                catch(Throwable ignored){}
            }
            if(G.sock1==sock)
                G.sock1=null;
            else if(G.sock2==sock)
                G.sock2=null;
            else if(G.sock3==sock)
                G.sock3=null;
            else if(G.sock4==sock)
                G.sock4=null;
        }
        catch(Throwable e){ G.Dbg("gocs",e.getMessage()); }
    }
    public static void CloseSockets()
    {
        // Stops the reader threads before the sockets close, so none of them keeps reading a
        // closed stream.
        if(G.game instanceof GameO)
        {
            ((GameO)G.game).Read1(false);
            ((GameO)G.game).Read2(false);
            ((GameO)G.game).Read3(false);
            ((GameO)G.game).Read4(false);
        }
        CloseSock(G.sock1);
        G.sock1=null;
        CloseSock(G.sock2);
        G.sock2=null;
        CloseSock(G.sock3);
        G.sock3=null;
        CloseSock(G.sock4);
        G.sock4=null;
        dlgJoinB.BtOff();
    }

    /**
     * Writes the payload after its 9-byte header to a private file and plays it. For example, len
     * 100 writes bytes 9 to 99, which is 91 bytes. Any failure posts NewGameTask mode 3 on the
     * main looper.
     */
    final void MsgAudio(byte[] bb,int len)
    {
        try
        {
            File f=new File(getContext().getFilesDir(),"auin.caf");
            // Removes the previous message's file so the new payload replaces it.
            if(f.exists())
                f.delete();
            FileOutputStream o=new FileOutputStream(f);
            o.write(bb,9,len-9);
            o.close();
            Sound.AudioMsg(f.getAbsolutePath());
        }
        catch(Throwable e)
        { G.Dbg("goma",e.getMessage()); new Handler(getContext().getMainLooper()).post(new NewGameTask(this,3)); }
    }
    /**
     * Applies one received message. a holds its fields with the command first, bb holds the raw
     * bytes still ending in "<X>", and each non-null socket gets a copy of the message.
     */
    final void MsgDo(String[] a,byte[] bb,Object sockFrom,Object sockSkip)
    {
        int i;
        // Waits while another message is being handled, up to 20 one-second sleeps. After that it
        // goes on anyway, so a handler that never clears bMsg stalls later messages by at most 20
        // seconds.
        for(i=0;i<20;i++)
        {
            if(!bMsg) break;
            try{ Thread.sleep(1000); }catch(Throwable ignored){}
        }
        try
        {
            bMsg=true;
            // Drops the 3-byte "<X>" marker that Read leaves on. Write adds a fresh one when the
            // message is forwarded.
            byte[] bs=new byte[bb.length-3];
            System.arraycopy(bb,0,bs,0,bb.length-3);
            if(sockFrom!=null) WriteBuf(bs,sockFrom);
            if(sockSkip!=null) WriteBuf(bs,sockSkip);
            // Photo messages skip the game checks. The sender seat is the character at byte 5 of
            // the raw message.
            if("foto".compareTo(a[0])==0)
            { MsgFoto(bs,bs.length,(char)bb[5]); try{ Thread.sleep(1000); }catch(Throwable ignored){} return; }
            // In modes 2 and 3 each game message is acknowledged with "conf" before it is handled.
            if((G.mode==2)||(G.mode==3)) WriteStr("conf");
            if(a.length<3)
                return;
            // The seat must be 1 to 4 and the card index 0 to 37. Out-of-range values drop the
            // message silently, and a non-numeric field throws into the catch below.
            int iHod=Integer.parseInt(a[1]);
            if((iHod<1)||(iHod>4)) return;
            int iCard=Integer.parseInt(a[2]);
            if((iCard<0)||(iCard>37)) return;
            if("move".compareTo(a[0])==0)
            { Move(iHod,G.GetCard(iHod,iCard)); }
            else if("answ".compareTo(a[0])==0)
            { Answer(iHod,G.GetCard(iHod,iCard)); }
            else if("addd".compareTo(a[0])==0)
            { Add(iHod,G.GetCard(iHod,iCard)); }
            else if("nmov".compareTo(a[0])==0)
            { super.NextMove(); }
            else if("nadd".compareTo(a[0])==0)
            { super.NextAdd(); }
            else if("take".compareTo(a[0])==0)
            { super.Laugh(iHod); }
            else if("pere".compareTo(a[0])==0)
            { Perevod(iHod,G.GetCard(iHod,iCard)); }
            else if("aper".compareTo(a[0])==0)
            {
                // A beat-while-transferring message carries a fourth field, the table slot from 1
                // to 7. A missing card, missing field or bad slot ends the game through MsgFish
                // instead of just dropping the message.
                Card c=G.GetCard(iHod,iCard);
                if(c==null)
                { MsgFish(); G.Err("gomd","ap_c_"+(iCard)); return; }
                if(a.length<4)
                { MsgFish(); G.Err("gomd","ap_ar_"+a.length); return; }
                int iIndex=Integer.parseInt(a[3]);
                if((iIndex<1)||(iIndex>7))
                { MsgFish(); G.Err("gomd","ap_in_"+iIndex); return; }
                AnsPerev(iHod,c,iIndex);
            }
            // Modes 2 and 3 pause half a second after each move before the next message is taken.
            if((G.mode==2)||(G.mode==3)) { try{ Thread.sleep(500); }catch(Throwable ignored){} }
        }
        catch(Throwable e)
        { G.Dbg("gomd",e.getMessage()); }
        finally
        { bMsg=false; }
    }
    /**
     * Ends the current game: one player fewer, tap and over set. The host then prompts for a new
     * game only while more than one player remains.
     */
    final void MsgFish()
    {
        try
        {
            players--;
            G.dvadva=false;
            tap=true;
            over=true;
            G.MessageInt(La.fishing,1);
            if((G.mode==2)||(G.mode==3))
            { if((G.player==1)&&(players>1)) G.MessageInt(La.fish_tap,1); }
            else if(G.player==1)
            {
                // Outside modes 2 and 3, only seat 1 announces the end to the peers.
                WriteStr("fish");
                if(players>1)
                    G.MessageInt(La.fish_tap,1);
            }
            if(G.mode==2)
                new GameLoopThread(this,3).start();
        }
        catch(Throwable e){ G.Exc("gof",e); }
    }
    /**
     * The image starts after a 7-byte header. The picture's rotation depends on where the sender's
     * seat sits relative to the local seat. For example, local seat 2 shows seat 1 at 90 degrees,
     * seat 3 at 270 and seat 4 at 0.
     */
    final void MsgFoto(byte[] bb,int length,char i)
    {
        if(bb!=null)
            new Handler(getContext().getMainLooper()).post(() ->
            {
                try
                {
                    Bitmap b=BitmapFactory.decodeByteArray(bb,7,length-7);
                    if(b!=null)
                    switch(G.player)
                    {
                        case 1:
                            switch(i)
                            {
                                case '2': label2.SetFoto(b,270); break;
                                case '3': label3.SetFoto(b,0); break;
                                case '4': label4.SetFoto(b,90); break;
                            }
                            break;
                        case 2:
                            switch(i)
                            {
                                case '1': label1.SetFoto(b,90); break;
                                case '3': label3.SetFoto(b,270); break;
                                case '4': label4.SetFoto(b,0); break;
                            }
                            break;
                        case 3:
                            switch(i)
                            {
                                case '1': label1.SetFoto(b,0); break;
                                case '2': label2.SetFoto(b,90); break;
                                case '4': label4.SetFoto(b,270); break;
                            }
                            break;
                        case 4:
                            switch(i)
                            {
                                case '1': label1.SetFoto(b,270); break;
                                case '2': label2.SetFoto(b,0); break;
                                case '3': label3.SetFoto(b,90); break;
                            }
                            break;
                    }
                }
                catch(Throwable e){ G.Dbg("gomf",e.getMessage()); }
            });
        // For each local seat, one sender character starts GameLoopThread mode 4. For seat 1 it is
        // '0', for seat 2 '4', for seat 3 '1' and for seat 4 '3'. This check runs even when bb is
        // null.
        boolean bNewGame=false;
        switch(G.player)
        { case 1: switch(i) { case '0': bNewGame=true; break; } break;
        case 2: switch(i) { case '4': bNewGame=true; break; } break;
        case 3: switch(i) { case '1': bNewGame=true; break; } break;
        case 4: switch(i) { case '3': bNewGame=true; break; } break; }
        if(bNewGame)
            new GameLoopThread(this,4).start();
    }
    /**
     * A play message needs at least 9 fields, and JoinTask mode 3 handles it off the calling
     * thread.
     */
    final void MsgPlay(String[] a)
    {
        if(a.length<9)
        { G.Err("gomp","ar"); return; }
        new JoinTask(this,a,3).start();
    }
    // reads one message terminated by "<X>"
    public static byte[] Read(InputStream r)
    {
        try
        {
            if(r==null)
                return new byte[0];
            byte[] ba=new byte[0];
            byte[] bb={}; int idBb=0; // buffer
            // These two bytes carry over between chunks, so a marker split across a chunk boundary
            // is still found. For example, "<" ending one chunk and "X>" starting the next.
            int ch1=0,ch2=0; // the two bytes before this one, which may lie in the previous chunk
            do
            {
                bb=new byte[idBb];
                if(idBb>0) System.arraycopy(ba,0,bb,0,idBb);
                byte[] buf=new byte[4096];
                int iBuf=0;
                for(;iBuf<4096;iBuf++)
                {
                    int ch=r.read();
                    if(ch==-1)
                        return new byte[0];
                    buf[iBuf]=(byte)ch;
                    if(buf[iBuf]=='>')
                        if(ch1=='X')
                            if(ch2=='<')
                            { iBuf++; break; }
                    ch2=ch1; ch1=ch;
                }
                // ba grows by the bytes read in this chunk. For example, a 5000-byte message is
                // read as 4096 bytes and then 904 bytes, so idBb goes 4096 then 5000.
                idBb+=iBuf;
                ba=new byte[idBb];
                if(idBb-iBuf>0) System.arraycopy(bb,0,ba,0,idBb-iBuf);
                System.arraycopy(buf,0,ba,idBb-iBuf,iBuf);
                if(idBb>2)
                    if(ba[idBb-3]=='<')
                        if(ba[idBb-2]=='X')
                            if(ba[idBb-1]=='>')
                                return ba;
            } while(true);
        } catch(Throwable e){ return new byte[0]; }
    }
    Thread read1=null;
    /**
     * Read1 to Read4 follow one pattern. The old reader thread is interrupted and dropped, and a
     * new one is started only when bRead is true. They use GameLoopThread modes 5, 6, 7 and 0 for
     * sock1 to sock4.
     */
    final void Read1(boolean bRead)
    {
        if(read1!=null)
        { try{ read1.interrupt(); }catch(Throwable ignored){} read1=null; }
        if(!bRead)
            return;
        read1=new GameLoopThread(this,5);
        read1.start();
    }
    Thread read2=null;
    final void Read2(boolean bRead)
    {
        if(read2!=null)
        { try{ read2.interrupt(); }catch(Throwable ignored){} read2=null; }
        if(!bRead)
            return;
        read2=new GameLoopThread(this,6);
        read2.start();
    }
    Thread read3=null;
    final void Read3(boolean bRead)
    {
        if(read3!=null)
        { try{ read3.interrupt(); }catch(Throwable ignored){} read3=null; }
        if(!bRead)
            return;
        read3=new GameLoopThread(this,7);
        read3.start();
    }
    Thread read4=null;
    final void Read4(boolean bRead)
    {
        if(read4!=null)
        { try{ read4.interrupt(); }catch(Throwable ignored){} read4=null; }
        if(!bRead)
            return;
        read4=new GameLoopThread(this,0);
        read4.start();
    }

    /**
     * Sends the first width bytes of ci as the header, followed by the bitmap as lossless PNG,
     * with Write adding the marker. If ci is shorter than width, the copy throws and false is
     * returned. An unknown socket type also returns false.
     */
    public static boolean SendFoto(String ci,int width,Bitmap b,Object sock)
    {
        if(sock==null)
            return false;
        try
        {
            OutputStream out=null;
            if(sock instanceof BluetoothSocket)
                out=((BluetoothSocket)sock).getOutputStream();
            else if(sock instanceof Socket)
                out=((Socket)sock).getOutputStream();
            if(out==null)
                return false;
            byte[] bb=ci.getBytes();
            ByteArrayOutputStream bos=new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.PNG,100,bos);
            byte[] bb2=bos.toByteArray();
            byte[] bb3=new byte[width+bb2.length];
            System.arraycopy(bb,0,bb3,0,width);
            System.arraycopy(bb2,0,bb3,width,bb2.length);
            return Write(bb3,out);
        }
        catch(Throwable e){ G.Dbg("gosf",e.getMessage()); return false; }
    }
    /**
     * Appends the "<X>" marker and writes in blocks of at most 10240 bytes. For example, 25000
     * bytes plus the marker is written as 10240, 10240 and 4523 bytes. Returns false for a null
     * stream or any write error.
     */
    public static boolean Write(byte[] bb,OutputStream w)
    {
        if(w==null)
            return false;
        try
        {
            byte[] bb2=new byte[bb.length+3];
            System.arraycopy(bb,0,bb2,0,bb.length);
            // end-of-message marker "<X>"
            bb2[bb.length]='<';
            bb2[bb.length+1]='X';
            bb2[bb.length+2]='>';
            int i=0;
            for(;i<bb2.length;i+=10240)
            {
                int l=bb2.length-i;
                if(l>10240) l=10240;
                w.write(bb2,i,l);
            }
            w.flush();
            return true;
        } catch(Throwable e){ return false; }
    }
    public static void WriteBuf(byte[] bb,Object sock)
    {
        if(sock==null)
            return;
        try
        {
            OutputStream out=null;
            if(sock instanceof Socket)
            {
                // A socket that is not connected leaves out null, so Write returns false and
                // nothing is sent.
                if(((Socket)sock).isConnected())
                    out=((Socket)sock).getOutputStream();
            }
            else if(sock instanceof BluetoothSocket)
            {
                if(((BluetoothSocket)sock).isConnected())
                    out=((BluetoothSocket)sock).getOutputStream();
            }
            else
            { G.Err("gowb","el"); return; }
            Write(bb,out);
        }
        catch(Throwable e){ G.Dbg("gowb",e.getMessage()); }
    }
    /**
     * Sending runs on a separate ListenerThread, so the calling game thread does not block on the
     * network.
     */
    public static void WriteStr(String s)
    {
        new ListenerThread(s,2).start();
    }

    private void showToast()
    {
        try { Toast.makeText(getContext(),La.Get(La.no_audio),Toast.LENGTH_LONG).show(); }
        catch(Throwable e){ G.Exc("gng2",e); }
    }
    /**
     * Lets static or outside code raise the no-audio toast on a given game.
     */
    public static void showAudioToast(GameO g) { g.showToast(); }

    /**
     * Adds one card to the table, or with a null card only checks whether the adder can go on. It
     * keeps adding recursively until G.toadd reaches zero, and then the defender in G.answ takes
     * the cards.
     */
    @Override
    public boolean Add(int iAdd,Card c)
    {
        try
        {
            if(!super.Add(iAdd,c))
                return false;
            Hand h=G.GetHand(iAdd);
            if(h==null)
            { G.Err("goad","ha_"+iAdd); return false; }
            // An adder with an empty hand passes to the chasing phase when pogon is set, and
            // otherwise to the next adder.
            if(h.Count()==0)
            {
                if(pogon)
                    super.Pogon();
                else
                    super.NextAdd();
                return true;
            }
            if(c==null)
                return true;
            tap=false;
            if(!ToTable(iAdd,c,-1))
                G.Err("goad","tT");
            // Only the local seat's own actions are broadcast. Cards received from peers reach
            // here through MsgDo and are not sent again.
            if(iAdd==G.player)
                WriteStr("addd_"+iAdd+"_"+c.GetVal());
            G.toadd--;
            if(G.toadd<=0)
            { super.Take(G.answ); return true; }
            // The recursive call with a null card asks the same seat for its next card.
            Add(iAdd,null);
        }
        catch(Throwable e) { G.Exc("goad",e); }
        return true;
    }
    /**
     * Beats a card during a transfer into a given slot. A negative slot is looked up with
     * G.IndAnsPerev, and if none is found it returns false.
     */
    @Override
    public boolean AnsPerev(int iHod,Card c,int iIndex)
    {
        try
        {
            if(!super.AnsPerev(iHod,c,iIndex))
                return false;
            Hand h=G.GetHand(iHod);
            if(h==null)
            { G.Err("goap","ha_"+iHod); return false; }
            if(c==null)
                return true;
            if(iIndex<0)
                iIndex=G.IndAnsPerev(c);
            if(iIndex<0)
                return false;
            if(!ToTable(iHod,c,iIndex))
                G.Err("goap","tT");
            if(iHod==G.player)
                WriteStr("aper_"+iHod+"_"+c.GetVal()+"_"+iIndex);
            // Attacks sit on even table slots and answers on odd ones. The first attack without an
            // answer makes the seat answer again through a recursive call.
            for(int i=0;i<8;i+=2)
            {
                if(G.table.Get(i)==null)
                    break;
                if(G.table.Get(i+1)==null)
                { AnsPerev(iHod,null,-1); return true; }
            }
            int iCol=G.table.Count();
            // The round is beaten off when the defender has no cards left or the table holds 12
            // cards, which is 6 pairs.
            if((h.Count()==0)||(iCol>=12))
            {
                Otboy(G.hod);
                return true;
            }
            // With exactly 8 cards, all four attacks and all four answers each sharing one Valu
            // value also beats off the round. For example, four cards of one value beaten by four
            // cards of another.
            if(iCol==8)
            {
                Card c4[]=new Card[8];
                int i=0;
                for(;i<8;i++)
                {
                    c4[i]=G.table.Get(i);
                    if(c4[i]==null)
                        break;
                }
                if((i>=8)&&
                        (Logic1.Valu(c4[0].GetVal())==Logic1.Valu(c4[2].GetVal()))&&
                        (Logic1.Valu(c4[0].GetVal())==Logic1.Valu(c4[4].GetVal()))&&
                        (Logic1.Valu(c4[0].GetVal())==Logic1.Valu(c4[6].GetVal()))&&
                        (Logic1.Valu(c4[1].GetVal())==Logic1.Valu(c4[3].GetVal()))&&
                        (Logic1.Valu(c4[1].GetVal())==Logic1.Valu(c4[5].GetVal()))&&
                        (Logic1.Valu(c4[1].GetVal())==Logic1.Valu(c4[7].GetVal())))
                {
                    Otboy(G.hod);
                    return true;
                }
            }
            // Otherwise control returns to the attacker in G.hod, with a null card meaning "make
            // the next move".
            Move(G.hod,null);
        }
        catch(Throwable e) { G.Exc("goap",e); }
        return true;
    }
    /**
     * Beats one attacking card, then applies the same end-of-round checks as AnsPerev.
     */
    @Override
    public boolean Answer(int iAnsw,Card c)
    {
        try
        {
            if(!super.Answer(iAnsw,c))
                return false;
            Hand h=G.GetHand(iAnsw);
            if(h==null)
            { G.Err("goan","ha_"+iAnsw); return false; }
            if(c==null)
                return true;
            tap=false;
            if(!ToTable(iAnsw,c,-1))
                G.Err("goa","tT");
            if(iAnsw==G.player)
                WriteStr("answ_"+iAnsw+"_"+c.GetVal());
            int iCol=G.table.Count();
            if((h.Count()==0)||(iCol>=12))
            {
                Otboy(G.hod);
                return true;
            }
            if(iCol==8)
            {
                Card c4[]=new Card[8];
                int i=0;
                for(;i<8;i++)
                {
                    c4[i]=G.table.Get(i);
                    if(c4[i]==null)
                        break;
                }
                if((i>=8)&&
                        (Logic1.Valu(c4[0].GetVal())==Logic1.Valu(c4[2].GetVal()))&&
                        (Logic1.Valu(c4[0].GetVal())==Logic1.Valu(c4[4].GetVal()))&&
                        (Logic1.Valu(c4[0].GetVal())==Logic1.Valu(c4[6].GetVal()))&&
                        (Logic1.Valu(c4[1].GetVal())==Logic1.Valu(c4[3].GetVal()))&&
                        (Logic1.Valu(c4[1].GetVal())==Logic1.Valu(c4[5].GetVal()))&&
                        (Logic1.Valu(c4[1].GetVal())==Logic1.Valu(c4[7].GetVal())))
                {
                    Otboy(G.hod);
                    return true;
                }
            }
            Move(G.hod,null);
        }
        catch(Throwable e) { G.Exc("goa",e); }
        return true;
    }
    @Override
    public void Laugh(int iHod)
    {
        // The take is broadcast before the superclass handles it, whichever seat is taking.
        WriteStr("take_"+iHod+"_0");
        super.Laugh(iHod);
    }
    /**
     * Plays an attacking card, or with a null card only checks whether the attacker can go on. An
     * empty hand passes the move on.
     */
    @Override
    public boolean Move(int iHod,Card c)
    {
        try
        {
            if(!super.Move(iHod,c))
                return false;
            Hand h=G.GetHand(iHod);
            if(h==null)
            { G.Err("gom","ha_"+iHod); return false; }
            if(h.Count()==0)
            {
                super.NextMove();
                return true;
            }
            if(c==null)
                return true;
            tap=false;
            if(!ToTable(iHod,c,-1))
                G.Err("gom","tT");
            if(iHod==G.player)
                WriteStr("move_"+iHod+"_"+c.GetVal());
            // In the chasing phase the attacker keeps adding after a 300 ms pause. Otherwise the
            // defender in G.answ is asked to answer.
            if(pogon)
            {
                try{ Thread.sleep(300); }catch(Throwable ignored){}
                Add(iHod,null);
            }
            else
                Answer(G.answ,null);
        }
        catch(Throwable e) { G.Exc("gom",e); }
        return true;
    }
    @Override
    public void NextAdd()
    {
        WriteStr("nadd_"+G.hod+"_0");
        super.NextAdd();
    }
    @Override
    public void NextMove()
    {
        WriteStr("nmov_"+G.hod+"_0");
        super.NextMove();
    }
    /**
     * Transfers the attack to the next seat. The superclass picks the table slot, and NextAnswer
     * then moves the defence on.
     */
    @Override
    public int Perevod(int iHod,Card c)
    {
        try
        {
            if(c==null)
            { G.Err("gop1","c_0"); return -1; }
            int ind=super.Perevod(iHod,c);
            if(ind<0)
            { G.Dbg("gop2","ind<0"); return -1; }
            Hand h=G.GetHand(iHod);
            if(h==null)
            { G.Err("gop3","ha_"+iHod); return -1; }
            tap=false;
            if(!ToTable(iHod,c,ind))
                G.Err("gop5","tT");
            if(iHod==G.player)
                WriteStr("pere_"+iHod+"_"+c.GetVal());
            super.NextAnswer();
        } catch(Throwable e) { G.Exc("gop",e); }
        return -1;
    }
    /**
     * Starts a new game, and only seat 1 can do this after a finished game with at least two
     * players left. The newGame flag stops a second start.
     */
    @Override
    public boolean TapNew()
    {
        try
        {
            if(1!=G.player) return false;
            if(!over) return false;
            if(newGame) return false;
            if(players<2) return false;
            newGame=true;
            tap=false;
            G.flag=players;
            String name3="",name4="",name2="";
            if((G.mode==2)||(G.mode==3))
            {
                new GameLoopThread(this,2).start();
                return true;
            }
            else
            {
                // Peer sockets are packed so seat 3 is filled first, then seat 4, then seat 2.
                // Each name gets a "1" or "0" prefix from the sex flag. For example, with only
                // sock2 connected, sock2 moves to sock3, name3 comes from label2, and name2 and
                // name4 stay empty.
                if(G.sock3!=null) name3=(G.hnd3.sex?"1":"0")+label3.GetText();
                else if(G.sock4!=null) { name3=(G.hnd4.sex?"1":"0")+label4.GetText(); G.sock3=G.sock4; G.sock4=null; }
                else if(G.sock2!=null) { name3=(G.hnd2.sex?"1":"0")+label2.GetText(); G.sock3=G.sock2; G.sock2=null; }
                if(G.sock4!=null) name4=(G.hnd4.sex?"1":"0")+label4.GetText();
                else if(G.sock2!=null) { name4=(G.hnd2.sex?"1":"0")+label2.GetText(); G.sock4=G.sock2; G.sock2=null; }
                if(G.sock2!=null) name2=(G.hnd2.sex?"1":"0")+label2.GetText();
            }
            // An empty name3 means no peer socket is connected, so no game is started.
            if(name3.isEmpty())
                return false;
            // The token has underscore-separated fields: the shuffle, the host's gender flag with
            // its name, then name2, name3 and name4. JoinTask mode 2 sends it.
            String token=G.Shuffle()+"_"+
                    (G.gender?"1":"0")+G.name+"_"+name2+"_"+name3+"_"+name4+"_";
            new JoinTask(this,token,2).start();
            return true;
        } catch(Throwable e){ G.Exc("gotn",e); }
        return false;
    }
}
