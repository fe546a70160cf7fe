/*
 * Runs one background job per thread, chosen by index: 0, 5, 6 and any other value read messages
 * from G.sock4, G.sock1, G.sock2 and G.sock3; 1 calls MsgFoto with a null photo; 2 sends the play
 * settings; 3 sends stop and closes the sockets; 4 sends the local photo. Each reader loops while
 * both the game's matching readN field and its socket are non-null, splits each message on
 * underscores and dispatches on the first word, then clears readN when the loop ends. The sock2,
 * sock3 and sock4 readers relay audio and pass commands on with the other two of those sockets;
 * the sock1 reader answers pings and handles play itself.
 */
package ga.qu.pk.go;

import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;

import ga.qu.pk.G;

import java.io.File;
import java.io.InputStream;
import java.net.Socket;
import java.util.Arrays;

public final class GameLoopThread extends Thread {
    /**
     * index picks the job in run(); values above 6, and negatives, fall to the sock3 reader.
     */
    public final int index;
    public final GameO game;

    public GameLoopThread(GameO game, int index) {
        this.index = index;
        this.game = game;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: //read4
                try {
                    // Without sock4 the thread ends at once and read4 keeps its value.
                    if (G.sock4 == null) {
                        G.Err("gor4", "so_");
                        return;
                    }
                    //чтения
                    InputStream ins;
                    try {
                        // Mode 1 treats the socket as a BluetoothSocket and every other mode as a
                        // plain Socket; a failed stream lookup ends the thread without clearing
                        // read4.
                        if (G.mode == 1)
                            ins = (((BluetoothSocket) G.sock4).getInputStream());
                        else
                            ins = (((Socket) G.sock4).getInputStream());
                    } catch (Throwable th) {
                        G.Exc("gor42", th);
                        return;
                    }
                    int cnt;
                    String[] cmd;
                    byte[] rec;
                    // Setting game.read4 or G.sock4 to null stops the loop, but the condition is
                    // only checked between reads.
                    while (game.read4 != null && G.sock4 != null) {
                        rec = GameO.Read(ins);
                        // Only the first length-3 bytes are decoded as text; e.g. a 7-byte record
                        // holds the 4-letter word "fish". Fewer than 4 text bytes is treated as a
                        // closed connection.
                        cnt = rec.length - 3;
                        if (cnt < 4) {
                            //закрыть поток
                            if (game.read4 != null)
                                if (G.sock4 != null) {
                                    // The socket is closed and MsgFish raised only if neither
                                    // field was cleared meanwhile, so a deliberate shutdown does
                                    // not raise MsgFish.
                                    GameO.CloseSock(G.sock4);
                                    game.MsgFish();
                                }
                            break;
                        }
                        // The -1 split keeps empty trailing fields; cmd[0] is the command word.
                        cmd = new String(rec, 0, cnt).split("_", -1);
                        // Exactly 4 text bytes means a bare control word with no arguments.
                        if (cnt == 4) {
                            //fish или over
                            if ("fish".compareTo(cmd[0]) == 0) {
                                //fish
                                if (game.read4 != null)
                                    game.MsgFish();
                                continue;
                            }
                            // over lowers G.flag by one under a lock on G.class, since all three
                            // relay readers may decrement it at once; modes 2 and 3 keep reading
                            // afterwards, other modes stop this reader.
                            if ("over".compareTo(cmd[0]) == 0) {
                                synchronized (G.class) { G.flag--; }
                                if (G.mode != 2 && G.mode != 3)
                                    break;
                            }
                        } else {
                            // rec[7] names the target: '3' forwards the text bytes to G.sock3, '2'
                            // to G.sock2, '1' hands them to MsgAudio, and '0' does all three. cnt
                            // above 4 means rec has at least 8 bytes, so index 7 always exists.
                            if ("audi".compareTo(cmd[0]) == 0) {//пересылка аудио
                                byte[] buf = Arrays.copyOf(rec, cnt);
                                if ('3' == rec[7] || '0' == rec[7])
                                    GameO.WriteBuf(buf, G.sock3);
                                if ('2' == rec[7] || '0' == rec[7])
                                    GameO.WriteBuf(buf, G.sock2);
                                if ('1' == rec[7] || '0' == rec[7])
                                    game.MsgAudio(rec, cnt);
                            } else {
                                // list records are skipped, and play ends this reader with no
                                // further handling.
                                if ("list".compareTo(cmd[0]) == 0) continue;
                                if ("play".compareTo(cmd[0]) == 0) {
                                    break;
                                }
                                // Any other command goes to MsgDo together with the two other
                                // relay sockets, here G.sock2 and G.sock3.
                                game.MsgDo(cmd, rec, G.sock2, G.sock3);
                            }
                        }
                    }
                } catch (Throwable th) {
                    G.Exc("gor43", th);
                }
                // Reached after a normal exit or a caught exception, so read4 shows the reader has
                // finished.
                game.read4 = null;
                break;
            case 1:
                game.MsgFoto(null, 0, '0');
                break;
            case 2:
                try {
                    // The settings go out as "play_" plus 1 or 0 for G.perevod and G.dvadva, then
                    // G.lost; e.g. true, false and 3 give "play_1_0_3".
                    GameO.WriteStr("play_"+(G.perevod? "1_" : "0_")+(G.dvadva? "1_" : "0_")+G.lost);
                }catch(Throwable th){ G.Exc("gotn4", th);}
                break;
            case 3:
                try {
                    // "stop" is sent only if sock1 is a connected server socket, but all sockets
                    // are closed in any case.
                    if (G.sock1 instanceof Socket && ((Socket) G.sock1).isConnected())
                        GameO.Write("stop".getBytes(), ((Socket) G.sock1).getOutputStream());
                } catch (Throwable th) {
                    G.Exc("is_sto2", th);
                }
                GameO.CloseSockets();
                G.InvStart();
                break;
            case 4:
                // f turns true once a bitmap is decoded; if the file is missing or decoding fails,
                // only h+"0" is sent, e.g. "foto_2_0" for player 2.
                boolean f = false;//флаг отправления
                String h = "foto_"+G.player+"_";
                File file = new File(game.getContext().getFilesDir(), "foto.png");
                if (file.exists()){
                    // The stored foto.png from the app's files directory is decoded to fit fotoH
                    // by fotoH.
                    Bitmap bm = G.DecodeFile(file.getAbsolutePath(), G.fotoH, G.fotoH);
                if (bm !=null) {
                    f = true;
                    // Modes 2 and 3 send only to sock1; mode 4 sends to each connected socket of
                    // the four as plain Sockets, and mode 1 does the same as BluetoothSockets.
                    // Each SendFoto that returns false is followed by h+"0".
                    switch (G.mode) {
                        case 2:
                        case 3:
                            if (G.sock1 != null && ((Socket) G.sock1).isConnected()) {
                                if (!GameO.SendFoto(h, 7, bm, G.sock1))
                                    GameO.WriteStr(h+"0");
                            }
                            break;
                        case 4:
                            if (G.sock1 != null && ((Socket) G.sock1).isConnected()) {
                                if (!GameO.SendFoto(h, 7, bm, G.sock1))
                                    GameO.WriteStr(h+"0");
                            }
                            if (G.sock2 != null && ((Socket) G.sock2).isConnected()) {
                                if (!GameO.SendFoto(h, 7, bm, G.sock2))
                                    GameO.WriteStr(h+"0");
                            }
                            if (G.sock3 != null && ((Socket) G.sock3).isConnected()) {
                                if (!GameO.SendFoto(h, 7, bm, G.sock3))
                                    GameO.WriteStr(h+"0");
                            }
                            if (G.sock4 != null && ((Socket) G.sock4).isConnected()) {
                                if (!GameO.SendFoto(h, 7, bm, G.sock4))
                                    GameO.WriteStr(h+"0");
                            }
                            break;
                        case 1:
                            if (G.sock1 != null && ((BluetoothSocket) G.sock1).isConnected()) {
                                if (!GameO.SendFoto(h, 7, bm, G.sock1))
                                    GameO.WriteStr(h+"0");
                            }
                            if (G.sock2 != null && ((BluetoothSocket) G.sock2).isConnected()) {
                                if (!GameO.SendFoto(h, 7, bm, G.sock2))
                                    GameO.WriteStr(h+"0");
                            }
                            if (G.sock3 != null && ((BluetoothSocket) G.sock3).isConnected()) {
                                if (!GameO.SendFoto(h, 7, bm, G.sock3))
                                    GameO.WriteStr(h+"0");
                            }
                            if (G.sock4 != null && ((BluetoothSocket) G.sock4).isConnected()) {
                                if (!GameO.SendFoto(h, 7, bm, G.sock4))
                                    GameO.WriteStr(h+"0");
                            }
                            break;
                    }
                }
                }
                if (!f) GameO.WriteStr(h+"0");
                break;
            case 5: //read1
                try {
                    // This reader differs from the relay readers: it answers ping, checks no audio
                    // target, and gives MsgDo no sockets.
                    if (G.sock1 == null) {
                        G.Err("gor1", "so_");
                        return;
                    }
                    //чтения
                    InputStream ins;
                    try {
                        if (G.mode == 1)
                            ins = (((BluetoothSocket) G.sock1).getInputStream());
                        else
                            ins = (((Socket) G.sock1).getInputStream());
                    } catch (Throwable th) {
                        G.Exc("gor12", th);
                        return;
                    }
                    int cnt;
                    String[] cmd;
                    byte[] rec;
                    while (game.read1 != null && G.sock1 != null) {
                        rec = GameO.Read(ins);
                        cnt = rec.length - 3;
                        if (cnt < 4) {
                            //закрыть поток
                            if (game.read1 != null) {
                                if (G.sock1 != null) {
                                    GameO.CloseSock(G.sock1);
                                    game.MsgFish();
                                }
                            }
                            break;
                        }
                        cmd = new String(rec, 0, cnt).split("_", -1);
                        if (cnt == 4) {
                            //пинг-даун
                            if ("ping".compareTo(cmd[0]) == 0) {
                                // The reply is written with WriteStr and reading continues.
                                GameO.WriteStr("pong");
                                continue;
                            }
                            // There is no continue here, but nothing else follows in the loop, so
                            // reading goes on.
                            if ("fish".compareTo(cmd[0]) == 0) {
                                //fish
                                if (game.read1 != null)
                                    game.MsgFish();
                            }
                        } else {
                            if ("audi".compareTo(cmd[0]) == 0) {//чат
                                // Audio from sock1 always goes to MsgAudio; no target byte is
                                // checked.
                                game.MsgAudio(rec, cnt);
                            } else {
                                if ("list".compareTo(cmd[0]) == 0)
                                    continue;
                                if ("play".compareTo(cmd[0]) == 0) {
                                    // The reader answers "over" before handing the fields to
                                    // MsgPlay, then stops reading.
                                    GameO.WriteStr("over");
                                    game.MsgPlay(cmd);
                                    break;
                                }
                                // MsgDo gets null in place of the two relay sockets.
                                game.MsgDo(cmd, rec, null, null);
                            }
                        }
                    }
                } catch (Throwable th) {
                    G.Exc("gor13", th);
                }
                game.read1 = null;
                break;
            case 6: //read2
                try {
                    if (G.sock2 == null) {
                        G.Err("gor2", "so_");
                        return;
                    }
                    //чтения
                    InputStream ins;
                    try {
                        if (G.mode == 1)
                            ins = (((BluetoothSocket) G.sock2).getInputStream());
                        else
                            ins = (((Socket) G.sock2).getInputStream());
                    } catch (Throwable th) {
                        G.Exc("gor22", th);
                        return;
                    }
                    int cnt;
                    String[] cmd;
                    byte[] rec;
                    while (game.read2 != null && G.sock2 != null) {
                        rec = GameO.Read(ins);
                        cnt = rec.length - 3;
                        // Same close handling as the sock4 reader, applied to read2 and G.sock2.
                        if (cnt < 4) {
                            //закрыть поток
                            if (game.read2 != null)
                                if (G.sock2 != null) {
                                    GameO.CloseSock(G.sock2);
                                    game.MsgFish();
                                }
                            break;
                        }
                        cmd = new String(rec, 0, cnt).split("_", -1);
                        if (cnt == 4) {
                            //fish или over
                            if ("fish".compareTo(cmd[0]) == 0) {
                                //fish
                                if (game.read2 != null) game.MsgFish();
                                continue;
                            }
                            if ("over".compareTo(cmd[0]) == 0) {
                                // Same shared decrement as in the other relay readers.
                                synchronized (G.class) { G.flag--; }
                                if (G.mode != 2 && G.mode != 3)
                                    break;
                            }
                        } else {
                            // For sock2 the targets are '4' to G.sock4, '3' to G.sock3, '1' local,
                            // and '0' all three.
                            if ("audi".compareTo(cmd[0]) == 0) {//пересылка аудио
                                byte[] buf = Arrays.copyOf(rec, cnt);
                                if ('4' == rec[7] || '0' == rec[7])
                                    GameO.WriteBuf(buf, G.sock4);
                                if ('3' == rec[7] || '0' == rec[7])
                                    GameO.WriteBuf(buf, G.sock3);
                                if ('1' == rec[7] || '0' == rec[7])
                                    game.MsgAudio(rec, cnt);
                            } else {
                                if ("list".compareTo(cmd[0]) == 0)
                                    continue;
                                if ("play".compareTo(cmd[0]) == 0) {
                                    break;
                                }
                                // MsgDo receives the other two relay sockets, G.sock3 and G.sock4.
                                game.MsgDo(cmd, rec, G.sock3, G.sock4);
                            }
                        }
                    }
                } catch (Throwable th) {
                    G.Exc("gor23", th);
                }
                game.read2 = null;
                break;
            // Any index not matched above, including negatives, runs the sock3 reader.
            default: //read3
                try {
                    if (G.sock3 == null) {
                        G.Err("gor3", "so_");
                        return;
                    }
                    //чтения
                    InputStream ins;
                    try {
                        if (G.mode == 1)
                            ins = (((BluetoothSocket) G.sock3).getInputStream());
                        else
                            ins = (((Socket) G.sock3).getInputStream());
                    } catch (Throwable th) {
                        G.Exc("gor32", th);
                        return;
                    }
                    int cnt;
                    String[] cmd;
                    byte[] rec;
                    while (game.read3 != null && G.sock3 != null) {
                        rec = GameO.Read(ins);
                        cnt = rec.length - 3;
                        if (cnt < 4) {
                            //закрыть поток
                            if (game.read3 != null)
                                if (G.sock3 != null) {
                                    GameO.CloseSock(G.sock3);
                                    game.MsgFish();
                                }
                            break;
                        }
                        cmd = new String(rec, 0, cnt).split("_", -1);
                        if (cnt == 4) {
                            //fish или over
                            if ("fish".compareTo(cmd[0]) == 0) {
                                //fish
                                if (game.read3 != null) game.MsgFish();
                                continue;
                            }
                            if ("over".compareTo(cmd[0]) == 0) {
                                synchronized (G.class) { G.flag--; }
                                if (G.mode != 2 && G.mode != 3)
                                    break;
                            }
                        } else {
                            // For sock3 the targets are '4' to G.sock4, '2' to G.sock2, '1' local,
                            // and '0' all three.
                            if ("audi".compareTo(cmd[0]) == 0) {//пересылка аудио
                                byte[] buf = Arrays.copyOf(rec, cnt);
                                if ('4' == rec[7] || '0' == rec[7])
                                    GameO.WriteBuf(buf, G.sock4);
                                if ('2' == rec[7] || '0' == rec[7])
                                    GameO.WriteBuf(buf, G.sock2);
                                if ('1' == rec[7] || '0' == rec[7])
                                    game.MsgAudio(rec, cnt);
                            } else {
                                if ("list".compareTo(cmd[0]) == 0)
                                    continue;
                                if ("play".compareTo(cmd[0]) == 0) {
                                    break;
                                }
                                // MsgDo receives the other two relay sockets, G.sock2 and G.sock4.
                                game.MsgDo(cmd, rec, G.sock2, G.sock4);
                            }
                        }
                    }
                } catch (Throwable th) {
                    G.Exc("gor33", th);
                }
                // Cleared on every loop exit, as in the other readers, so read3 shows this reader
                // has finished.
                game.read3 = null;
                break;
        } //switch
    }
}
