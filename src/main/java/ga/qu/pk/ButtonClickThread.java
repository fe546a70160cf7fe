package ga.qu.pk;

import ga.qu.pk.dlg.dlgChat;
import ga.qu.pk.go.GameO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

// Button work off the UI thread: 0 a card answers a transfer into a chosen slot, 1 the chat sends
// the recorded clip.
public final class ButtonClickThread extends Thread {
    public final Object target;
    public final int tag;
    public final int type;

    /**
     * tag is the chosen slot for type 0, and the recipient button id (39..43) for type 1.
     */
    public ButtonClickThread(Object target, int tag, int type) {
        super();
        this.target = target;
        this.tag = tag;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                try {
                    Card c = (Card) target;
                    G.game.AnsPerev(c.plr, c, tag);
                } catch (Throwable e) {
                    G.Exc("bct_0", e);
                }
                break;
            case 1:
                try {
                    dlgChat chat = (dlgChat) target;
                    // кому: 39..42 места 1..4, 43 всем
                    char to;
                    // '0' means everyone; any other tag returns without sending.
                    switch (tag) {
                        case 39: to = '1'; break;
                        case 40: to = '2'; break;
                        case 41: to = '3'; break;
                        case 42: to = '4'; break;
                        case 43: to = '0'; break;
                        default: return;
                    }
                    // the dialog closes right after starting this: let the recorder finish the file
                    for (int i = 0; i < 10 && chat.mr != null; i++) {
                        // The wait is at most 10 x 100 ms = 1 s; after that the file is read even
                        // if mr is still set.
                        try {
                            Thread.sleep(100);
                        } catch (Throwable ignored) {
                        }
                    }
                    // No file means nothing was recorded, and nothing is sent.
                    File file = new File(chat.getContext().getFilesDir(), "auou.mp3");
                    if (!file.exists())
                        return;
                    // audi_<from>_<to>_<clip>: the receiver reads the target at byte 7 and the
                    // clip from byte 9
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The offsets hold only while G.player prints as one character: "audi_1_3_"
                    // puts '3' at byte 7.
                    bos.write(("audi_" + G.player + "_" + to + "_").getBytes());
                    FileInputStream in = new FileInputStream(file);
                    try {
                        byte[] buf = new byte[10240];
                        int n;
                        // With a non-empty buffer, read returns -1 at the end of the file, which
                        // ends the copy.
                        while ((n = in.read(buf)) > 0)
                            bos.write(buf, 0, n);
                    } finally {
                        in.close();
                    }
                    byte[] bb = bos.toByteArray();
                    // guests and the server modes talk through sock1; the host has one socket a
                    // seat
                    if (G.mode == 2 || G.mode == 3 || G.player > 1) {
                        GameO.WriteBuf(bb, G.sock1);
                    } else {
                        // The host writes to each named seat; '0' sends the same bytes to all
                        // three guest sockets, and '1' sends nothing.
                        if (to == '2' || to == '0')
                            GameO.WriteBuf(bb, G.sock2);
                        if (to == '3' || to == '0')
                            GameO.WriteBuf(bb, G.sock3);
                        if (to == '4' || to == '0')
                            GameO.WriteBuf(bb, G.sock4);
                    }
                } catch (Throwable e) {
                    G.Exc("bct_1", e);
                }
                break;
        }
    }
}
