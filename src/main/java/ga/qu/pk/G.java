/*
 * Holds the game's shared state in public static fields: the 36-card array, deck and table sets,
 * four numbered hands, bitmaps and settings. It also offers static helpers used across the
 * program. Diagnostics go to logcat and to a background LogSendThread, and LogSend builds and
 * performs the HTTP GET for them. Other helpers decode bitmaps with power-of-two downsampling,
 * build Android views and attach them to a parent, answer table questions by scanning the table in
 * pairs, and shuffle the deck into a string. Most helpers catch Throwable, report it through Dbg
 * or Exc, and return null, false, 0 or -1, so callers must check results. Many of them read
 * game.getContext(), so game must be assigned before they run.
 */
package ga.qu.pk;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.explorestack.iab.vast.LogSendThread;
import com.my.target.Api26Calls;

import ga.qu.pk.controls.La;
import ga.qu.pk.controls.tmButton;
import ga.qu.pk.controls.tmControl;
import ga.qu.pk.controls.tmEditText;
import ga.qu.pk.controls.tmImgView;
import ga.qu.pk.controls.tmList;
import ga.qu.pk.controls.tmProg;
import ga.qu.pk.controls.tmScrollH;
import ga.qu.pk.controls.tmSet;
import ga.qu.pk.controls.tmSpin;
import ga.qu.pk.ga.Logic1;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

public final class G {

    /**
     * Five codes from 0 to 4; ScreenName appends A, B, F, O or W for mode values 0 to 4 in this
     * same order.
     */
    public final static int WIFI = 4, INET = 3, FRIE = 2, BTOO = 1, AUTO = 0;

    static final float zoom = 1.7f;
    public final static String foto = "foto.png";
    public final static String frie = "frie.txt";
    public final static String audioOu = "auou.mp3";
    public final static String audioIn = "auin.caf";

    /**
     * ARGB colours; MakeLabel and MakeEditText use clrText, and the edit-text hint uses the same
     * RGB with alpha 0x90.
     */
    public final static int clrText = 0xFFFFE0B0, clrBg0 = 0xFF004000, clrBg1 = 0xFF006000, clrBg3 = 0xFF008000, clrBg4 = 0xFF00A000;

    /**
     * Shared mutable state: SetBg sizes the background from wndW and wndH, SetImages sizes the
     * photos by fotoH, and IndAnsPerev compares trump with Logic1.Mast results.
     */
    public static int answ, flag, trump, ctrl, hod, fotoH, x1, y1, x2, y2, crdW, crdH, crdD, wndW, wndH, first, player;

    /**
     * Multiplied into pixel sizes in DrawFrame and MakeEditText padding, and divided out of font
     * for dip text sizes; while it is 0, every frame piece collapses to zero size.
     */
    public static float dp = 0.0f;
    /**
     * Indexed by card value 0 to 35, the same range Shuffle permutes and GetCard checks; SetDeck
     * fails if any slot is still null.
     */
    public static final Card[] card = new Card[36];
    /**
     * Suit icons indexed 0 to 3, decoded by SetImages at 0.8 of font.
     */
    static final Bitmap[] mast = new Bitmap[4];
    /**
     * table is read in pairs: an even index i holds a played card and i + 1 is the slot for the
     * card placed on it, null while open.
     */
    public static final CardSet deck = new CardSet(), table = new CardSet();
    /**
     * Hands numbered 1 to 4; GetHand and GetSex map a number to one of these.
     */
    public static final Hand hnd1 = new Hand(1), hnd2 = new Hand(2), hnd3 = new Hand(3), hnd4 = new Hand(4);
    public static Bitmap fotoM, fotoW;
    /**
     * Replaced by SetBg, which recycles the old bitmap first, so nothing may keep drawing a
     * previous bg.
     */
    public static Bitmap bg = null;

    // Параметры
    public static int anim = 210, font = 0, adBlock = 0;
    public static String servDs = "game-server.example";
    public static String server = "game-server.example";
    /**
     * Sent as the us parameter by LogSend; when empty, the literal "user" is sent instead.
     */
    public static String devId = "";
    public static String name = "";
    public static boolean upgrade = false, gender = true,
            sound = false, perevod = false, dvadva = false, layout = false;
    /**
     * stol selects the background in SetBg, version selects Icon and ScreenName, and lost is
     * embedded in the Shuffle string.
     */
    public static int mode = 0, level = 1, stol = 0, cset = 0, igrokov = 4, lost = 4, toadd = 0, version = 0;
    public static Game game = null;
    public static Logic1 logic = null;
    public static int takes = 0;
    public static float angle = 0.0f;
    public static String verName = "";
    public static int verCode = 0;
    public static Object sock1 = null, sock2 = null, sock3 = null, sock4 = null, sockS = null;
    /**
     * Frame pieces named by row and column: 11, 13, 31 and 33 are corners, 12 and 32 the top and
     * bottom edges, 21 and 23 the sides; DrawFrame draws no centre piece.
     */
    public static Bitmap tv11, tv12, tv13;
    public static Bitmap tv21, tv23;
    public static Bitmap tv31, tv32, tv33;

    /**
     * Logs at info level and forwards the message to Log with the kind "adv".
     */
    public static void Adv(String header, String text) {
        Log.i("xyz", "adv: " + header + " " + text);
        Log("adv", header, text);
    }

    /**
     * True when some even slot i (0, 2 or 4) holds a card, i + 1 is open and i + 2 holds a card;
     * for example, cards at 0 and 2 with slot 1 empty give true. With a null game or table entry
     * the throwable goes to Exc and the result is false.
     */
    public static boolean AnsPerev() {
        try {
            if (game.over || table.Get(2) == null) return false;
            for (int i = 0; i <= 4; i += 2) {
                if (table.Get(i) != null && table.Get(i + 1) == null && table.Get(i + 2) != null) return true;
            }
        } catch (Throwable e) {
            Exc("g_AP", e);
        }
        return false;
    }

    /**
     * Starts a PortConnectThread with the callback, base and range, then returns at once without
     * waiting; adr is not passed to it.
     */
    public static void Connect(final int base, final int range, final pOnConnect action, final String adr) {
        new PortConnectThread(action, base, range).start();
    }

    /**
     * Null text is dropped without logging; every throwable is swallowed, so calling this from a
     * catch block cannot throw further.
     */
    public static void Dbg(String header, String text) {
        if (text == null) return;
        try {
            Log.e("xyz", "DBG: " + header + ":  " + text);
            Log("dbg", header, text);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Two passes over one Options object: the first fills only outWidth and outHeight, InSample
     * turns them into a power-of-two sample size, and the second decodes the pixels. A failed
     * decode in either pass yields null.
     */
    public static Bitmap DecodeFile(String src, int w, int h) {
        try {
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src, op);
            op.inSampleSize = InSample(op, w, h);
            op.inJustDecodeBounds = false;
            Bitmap bmp = null;
            try {
                bmp = BitmapFactory.decodeFile(src, op);
            } catch (Throwable e) {
                Dbg("GDF2", e.getMessage());
            }
            if (bmp != null) return bmp;
        } catch (Throwable e) {
            Dbg("GDF", e.getMessage());
        }
        return null;
    }

    /**
     * Same two-pass scheme as DecodeFile, but the pixel pass uses a fresh Options carrying only
     * the sample size.
     */
    public static Bitmap DecodeRes(Resources res, int resId, int w, int h) {
        try {
            // Декодируем только размер изображения
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, resId, op);
            // Вычисляем коэффициент уменьшения
            BitmapFactory.Options op2 = new BitmapFactory.Options();
            op2.inSampleSize = InSample(op, w, h);
            op2.inJustDecodeBounds = false;
            return BitmapFactory.decodeResource(res, resId, op2);
        } catch (Throwable e) {
            Dbg("g_dr", e.getMessage());
            return null;
        }
    }


    /**
     * Draws up to eight pieces inset by dp: square corners 8 dp wide and edges stretched between
     * them. With dp = 2, left = 0 and right = 100, wh = 16 and the top row is (2,2,18,18),
     * (18,2,82,18) and (82,2,98,18). rt is overwritten as scratch, and missing bitmaps are
     * skipped.
     */
    public static void DrawFrame(float left, float top, float right, float bottom, Canvas canvas, Rect rt) {
        try {
            int wh = (int) (8 * dp);
            rt.set((int) (left + dp), (int) (top + dp), (int) (left + dp + wh), (int) (top + dp + wh));
            if (tv11 != null) canvas.drawBitmap(tv11, null, rt, null);
            rt.set((int) (left + dp + wh), (int) (top + dp), (int) (right - dp - wh), (int) (top + dp + wh));
            if (tv12 != null) canvas.drawBitmap(tv12, null, rt, null);
            rt.set((int) (right - dp - wh), (int) (top + dp), (int) (right - dp), (int) (top + dp + wh));
            if (tv13 != null) canvas.drawBitmap(tv13, null, rt, null);
            rt.set((int) (left + dp), (int) (top + dp + wh), (int) (left + dp + wh), (int) (bottom - dp - wh));
            if (tv21 != null) canvas.drawBitmap(tv21, null, rt, null);
            rt.set((int) (right - dp - wh), (int) (top + dp + wh), (int) (right - dp), (int) (bottom - dp - wh));
            if (tv23 != null) canvas.drawBitmap(tv23, null, rt, null);
            rt.set((int) (left + dp), (int) (bottom - dp - wh), (int) (left + dp + wh), (int) (bottom - dp));
            if (tv31 != null) canvas.drawBitmap(tv31, null, rt, null);
            rt.set((int) (left + dp + wh), (int) (bottom - dp - wh), (int) (right - dp - wh), (int) (bottom - dp));
            if (tv32 != null) canvas.drawBitmap(tv32, null, rt, null);
            rt.set((int) (right - dp - wh), (int) (bottom - dp - wh), (int) (right - dp), (int) (bottom - dp));
            if (tv33 != null) canvas.drawBitmap(tv33, null, rt, null);
        } catch (Throwable e) {
            Exc("g_Df", e);
        }
    }

    /**
     * Like Dbg, but also calls MessageInt with La.error and time 1, which picks a long toast.
     */
    public static void Err(String header, String text) {
        if (text == null) return;
        try {
            Log.e("xyz", "ERR: " + header + ":  " + text);
            Log("err", header, text);
            MessageInt(La.error, 1);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds the message plus one " at" line per stack frame and renames "<init>" to "CONSTR". It
     * cuts the result to 500 characters, then logs, forwards and raises the error toast. A null
     * message becomes the text "null".
     */
    public static void Exc(String header, Throwable e) {
        try {
            StringBuilder msg = new StringBuilder("" + e.getMessage() + "\r\n");
            for (StackTraceElement el : e.getStackTrace()) {
                msg.append(" at ").append(el.toString().replaceAll("<init>", "CONSTR")).append("\r\n");
            }
            String str = "" + msg;
            if (str.length() > 500) str = str.substring(0, 500);
            Log.e("xyz", "EXC: " + header + ":  " + str);
            Log("exc", header, str);
            MessageInt(La.error, 1);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Out-of-range hand or val is reported through Err, but the search still runs: an invalid hand
     * gives null from GetHand. Inside a hand the scan is linear by GetVal and ends at the first
     * null entry.
     */
    public static Card GetCard(int hand, int val) {
        try {
            if (hand < 1 || hand > 4) Err("g_Gc", "w_" + hand);
            if (val < 0 || val > 35) Err("g_Gc", "v_" + val);
            Hand h = GetHand(hand);
            if (h == null) return null;
            int n = h.Count();
            for (int i = 0; i < n; i++) {
                Card e = h.Get(i);
                if (e == null) return null;
                if (val == e.GetVal()) return e;
            }
        } catch (Throwable e) {
            Exc("g_GC", e);
        }
        return null;
    }

    /**
     * Returns null for any number outside 1 to 4.
     */
    public static Hand GetHand(int w) {
        try {
            if (w == 1) return hnd1;
            else if (w == 2) return hnd2;
            else if (w == 3) return hnd3;
            else if (w == 4) return hnd4;
        } catch (Throwable e) {
            Exc("g_GH", e);
        }
        return null;
    }

    /**
     * Any number outside 1 to 4 returns true.
     */
    public static boolean GetSex(int w) {
        try {
            if (w == 1) return hnd1.sex;
            else if (w == 2) return hnd2.sex;
            else if (w == 3) return hnd3.sex;
            else if (w == 4) return hnd4.sex;
        } catch (Throwable e) {
            Exc("g_GSx", e);
        }
        return true;
    }

    /**
     * version 0, 1 or 2 gives a drawable id; any other value gives 0.
     */
    public static int Icon() {
        try {
            if (version == 0) return R.drawable.ico_bub;
            else if (version == 1) return R.drawable.ico_chi;
            else if (version == 2) return R.drawable.ico_pik;
        } catch (Throwable e) {
            Exc("g_i", e);
        }
        return 0;
    }

    /**
     * Fits a w×h image inside rt, keeping its aspect ratio, and centres it. With rt (0,0,100,100),
     * a 200×100 image scales by 2 to 100×50 and lands at (0,25,100,75). A 100×200 image first
     * becomes 100×200, is too tall, is rescaled to 50×100, and lands at (25,0,75,100).
     */
    public static Rect ImgToRect(Rect rt, double w, double h) {
        Rect rect = new Rect(0, 0, 0, 0);
        try {
            double cx, cy, w1 = w, h1 = h;
            double k = w / (rt.right - rt.left);
            w /= k;
            h /= k;
            if (h > rt.bottom - rt.top) {
                k = h1 / (rt.bottom - rt.top);
                w = w1 / k;
                h = h1 / k;
            }
            cx = (rt.right - rt.left - w) / 2 + rt.left;
            cy = ((rt.bottom - rt.top) - h) / 2 + rt.top;
            rect.set((int) cx, (int) cy, (int) (cx + w), (int) (cy + h));
        } catch (Throwable e) {
            Exc("g_ITR", e);
        }
        return rect;
    }

    /**
     * Doubles the sample size while both half-dimensions divided by it stay above the target. For
     * 4000×3000 into 1000×1000, hw = 2000 and hh = 1500; at 1 both exceed, giving 2; at 2, 750 is
     * not above 1000, so the result is 2. That decodes at 2000×1500, never below the target on
     * either side.
     */
    private static int InSample(BitmapFactory.Options op, int w, int h) {
        try {
            final int wh = op.outHeight, ww = op.outWidth;
            int is = 1;
            if (wh > h || ww > w) {
                final int hh = wh / 2, hw = ww / 2;
                while ((hh / is) > h && (hw / is) > w) is *= 2;
            }
            return is;
        } catch (Throwable e) {
            Dbg("GIS", e.getMessage());
        }
        return -1;
    }

    /**
     * Returns the table slot (i + 1) where from can be placed, or -1. It first looks for the first
     * open pair whose card has the same suit and a lower value. Only if from is a trump does it
     * then take the first open pair whose card is not a trump. Both scans stop at the first empty
     * even slot, and a table count outside 2 to 7 returns -1 at once.
     */
    public static int IndAnsPerev(Card from) {
        try {
            if (game.over) return -1;
            int count = table.Count();
            if (count < 2 || count > 7) return -1;
            int mast = Logic1.Mast(from.GetVal());
            for (int i = 0; i < 8; i += 2) {
                Card t = table.Get(i);
                if (t == null) break;
                if (table.Get(i + 1) == null && mast == Logic1.Mast(t.GetVal()) && from.GetVal() > t.GetVal()) return i + 1;
            }
            if (mast != trump) return -1;
            for (int i = 0; i < 8; i += 2) {
                Card t = table.Get(i);
                if (t == null) return -1;
                if (table.Get(i + 1) == null && trump != Logic1.Mast(t.GetVal())) return i + 1;
            }
        } catch (Throwable e) {
            Exc("g_IAP", e);
        }
        return -1;
    }

    /**
     * If the service instance exists, Start is called only while it is not connected and a name is
     * set. Otherwise the service is launched, as a foreground service from API 26 on; Start is not
     * called on that path.
     */
    public static void InvStart() {
        try {
            if (InvSer.self != null) {
                if (!InvSer.connect && !name.isEmpty()) InvSer.self.Start();
            } else {
                Intent intent = new Intent(game.getContext(), InvSer.class);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) game.getContext().startService(intent);
                else Api26Calls.startForegroundService(game.getContext(), intent);
            }
        } catch (Throwable e) {
            Dbg("g_ist", e.getMessage());
        }
    }

    /**
     * Does nothing if no service instance is running.
     */
    public static void InvStop() {
        try {
            InvSer service = InvSer.self;
            if (service != null) service.Stop();
        } catch (Throwable e) {
            Dbg("g_isp", e.getMessage());
        }
    }

    /**
     * Each call starts its own thread; head carries the kind, such as "dbg", "err", "exc", "adv"
     * or "ser".
     */
    public static void Log(String head, String header, String s) {
        new LogSendThread(s, header, head).start();
    }

    /**
     * Increases on every LogSend call and is sent as the ind parameter.
     */
    private static int httpInd = 0;

    /**
     * Performs a blocking GET with 20-second connect and read timeouts, so it must run off the
     * main thread. t is inserted unescaped and followed directly by "&us=", so any "?" that starts
     * the query must come from t. The reply lines are joined without separators. On failure the
     * text read so far is returned, which may be "".
     */
    public static String LogSend(String t) {
        StringBuilder result = new StringBuilder();
        try {
            InputStream is = null;
            HttpURLConnection conn;
            String urlString = "http://" + server + "/durak/" + t + "&us=" + (devId.isEmpty() ? "user" : devId)
                    + "&bd=" + verCode + "&os=and_" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT
                    + "&co=" + Locale.getDefault().getCountry() + "_" + Locale.getDefault().getLanguage()
                    + "&la=" + La.aLang[La.la < 0 ? 0 : La.la][0]
                    + "&ind=" + (httpInd++);
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(20 * 1000);
            conn.setConnectTimeout(20 * 1000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // A failed response stream is ignored here, leaving is null, so the code below only
            // logs and returns an empty result.
            try {
                is = conn.getInputStream();
            } catch (Throwable ignored) {
            }
            if (is == null) {
                Log.i("durak", "LogSend: is==null");
            } else {
                try (BufferedReader rd = new BufferedReader(new InputStreamReader(is))) {
                    String line;
                    while ((line = rd.readLine()) != null) result.append(line);
                }
            }
        } catch (Throwable e) {
            Log.e("durak", "LogSend: " + e.getMessage(), e);
        }
        return "" + result;
    }

    /**
     * Each Make helper adds the view to par only when par is non-null and returns null if
     * construction throws.
     */
    public static tmButton MakeButton(ViewGroup par, View lis, float l, float t, float w, float h, int txt, int r) {
        tmButton button = null;
        try {
            button = new tmButton(game.getContext(), lis, l, t, w, h, txt, r);
            if (par != null) par.addView(button);
        } catch (Throwable e) {
            Dbg("g_MBt", e.getMessage());
        }
        return button;
    }

    // Создаёт LinearLayout и заносит его в par
    public static void MakeColn(ViewGroup par, float w) {
        try {
            LinearLayout col = new LinearLayout(game.getContext());
            if (par != null) par.addView(col);
            w = (w < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (w > 0 ? (int) (w) : 0));
            col.setLayoutParams(new LinearLayout.LayoutParams((int) w, ViewGroup.LayoutParams.WRAP_CONTENT));
            col.setOrientation(LinearLayout.VERTICAL);
        } catch (Throwable e) {
            Dbg("g_MCo", e.getMessage());
        }
    }

    /**
     * Placed at 0,0 with LinearLayout params, which suits a LinearLayout parent.
     */
    public static tmControl MakeControl(ViewGroup par, float w, float h, int kind) {
        tmControl control = null;
        try {
            control = new tmControl(w, kind);
            if (par != null) par.addView(control);
            control.setX(0);
            control.setY(0);
            control.setLayoutParams(new LinearLayout.LayoutParams((int) (w), (int) (h)));
        } catch (Throwable e) {
            Dbg("g_MCl", e.getMessage());
        }
        return control;
    }

    /**
     * hor picks RelativeLayout params, else LinearLayout params. Text size font / dp in dip comes
     * back to font pixels: with font = 30 and dp = 2 that is 15 dip, which is 30 px.
     */
    public static tmEditText MakeEditText(ViewGroup par, float l, float t, float w, float h, boolean hor) {
        tmEditText et = null;
        try {
            et = new tmEditText();
            if (par != null) par.addView(et);
            et.setX(l);
            et.setY(t);
            if (hor)
                et.setLayoutParams(new RelativeLayout.LayoutParams((int) w, (int) (h)));
            else
                et.setLayoutParams(new LinearLayout.LayoutParams((int) w, (int) (h)));
            et.setTypeface(Typeface.DEFAULT_BOLD);
            et.setTextSize(TypedValue.COMPLEX_UNIT_DIP, font / dp);
            et.setGravity(Gravity.START);
            et.setPadding((int) (10 * dp), (int) (6 * dp), (int) (6 * dp), 0);
            et.setTextColor(clrText);
            et.setHintTextColor(0x90FFE0B0);
        } catch (Throwable e) {
            Dbg("g_MEt", e.getMessage());
        }
        return et;
    }

    /**
     * A positive img resource id wins over bmp; with neither, the view is left without an image.
     */
    public static tmImgView MakeImgView(ViewGroup par, float x, float y, float w, float h, int img, Bitmap bmp, boolean hor) {
        tmImgView v = null;
        try {
            v = new tmImgView(w, h);
            if (par != null) par.addView(v);
            if (hor)
                v.setLayoutParams(new RelativeLayout.LayoutParams((int) w, (int) h));
            else
                v.setLayoutParams(new LinearLayout.LayoutParams((int) w, (int) h));
            v.setX((int) x);
            v.setY((int) y);
            if (img > 0) v.SetImageResource(img);
            else if (bmp != null) v.SetImageBitmap(bmp);
        } catch (Throwable e) {
            Dbg("g_MIv", e.getMessage());
        }
        return v;
    }

    /**
     * ml of 0 leaves lines unlimited, 1 forces a single line, and more than 1 fixes the line
     * count. A non-positive h means WRAP_CONTENT only with LinearLayout params.
     */
    public static TextView MakeLabel(ViewGroup par, float l, float t, float w, float h, String text, int ml, boolean hor) {
        TextView tv = null;
        try {
            tv = new TextView(game.getContext());
            if (par != null) par.addView(tv);
            tv.setX(l);
            tv.setY(t);
            if (hor)
                tv.setLayoutParams(new RelativeLayout.LayoutParams((int) w, (int) h));
            else
                tv.setLayoutParams(new LinearLayout.LayoutParams((int) w, (h > 0 ? (int) h : ViewGroup.LayoutParams.WRAP_CONTENT)));
            tv.setText(text);
            tv.setTextColor(clrText);
            tv.setTypeface(Typeface.DEFAULT);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, font / dp);
            if (ml > 0) {
                if (ml > 1) tv.setLines(ml);
                else tv.setSingleLine();
            }
        } catch (Throwable e) {
            Dbg("g_MLb", e.getMessage());
        }
        return tv;
    }

    // Создаёт LinearLayout и заносит его в par
    public static LinearLayout MakeLine(ViewGroup par, float h) {
        LinearLayout row = null;
        try {
            row = new LinearLayout(game.getContext());
            if (par != null) par.addView(row);
            h = (h < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (h > 0 ? (int) (h) : 0));
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) h));
            row.setOrientation(LinearLayout.HORIZONTAL);
        } catch (Throwable e) {
            Dbg("g_MLi", e.getMessage());
        }
        return row;
    }

    /**
     * Positioned by setX and setY inside a parent that takes RelativeLayout params.
     */
    public static tmList MakeList(ViewGroup par, View lis, float x, float y, float w, float h) {
        tmList list = null;
        try {
            list = new tmList(lis, w, h);
            if (par != null) par.addView(list);
            list.setX(x);
            list.setY(y);
            list.setLayoutParams(new RelativeLayout.LayoutParams((int) w, (int) h));
        } catch (Throwable e) {
            Dbg("g_MLi", e.getMessage());
        }
        return list;
    }

    /**
     * Position and size go to the tmProg constructor instead of setX, setY or layout params.
     */
    public static tmProg MakeProg(ViewGroup par, float l, float t, float w, float h) {
        tmProg prog = null;
        try {
            prog = new tmProg(l, t, w, h);
            if (par != null) par.addView(prog);
        } catch (Throwable e) {
            Dbg("g_MPr", e.getMessage());
        }
        return prog;
    }

    // Создаёт RelativeLayout и заносит его в par
    public static RelativeLayout MakeRL(ViewGroup par, float w, float h, boolean hor) {
        RelativeLayout rel = null;
        try {
            rel = new RelativeLayout(game.getContext());
            if (par != null) par.addView(rel);
            if (hor)
                rel.setLayoutParams(new RelativeLayout.LayoutParams((int) w, (int) h));
            else
                rel.setLayoutParams(new LinearLayout.LayoutParams((int) w, (int) h));
        } catch (Throwable e) {
            Dbg("g_MRl", e.getMessage());
        }
        return rel;
    }

    /**
     * Uses FrameLayout params because ScrollView is a FrameLayout. cw fixes the width of a
     * vertical container or the height of a horizontal one, and the other side wraps its content.
     */
    public static LinearLayout MakeScrCont(ViewGroup par, float cw, boolean ver) {
        LinearLayout lay = null;
        try {
            lay = new LinearLayout(game.getContext());
            if (par != null) par.addView(lay);
            lay.setX(0);
            lay.setY(0);
            lay.setOrientation(ver ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            if (ver) lay.setLayoutParams(new FrameLayout.LayoutParams((int) cw, ViewGroup.LayoutParams.WRAP_CONTENT));
            else lay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) cw));
        } catch (Throwable e) {
            Dbg("g_MSc", e.getMessage());
        }
        return lay;
    }

    /**
     * Fill-viewport makes content narrower than the view stretch to fill it.
     */
    public static tmScrollH MakeScrollH(ViewGroup par, View lis, float x, float y, float w, float h) {
        tmScrollH sh = null;
        try {
            sh = new tmScrollH(lis);
            if (par != null) par.addView(sh);
            sh.setX(x);
            sh.setY(y);
            sh.setLayoutParams(new RelativeLayout.LayoutParams((int) w, (int) h));
            sh.setFillViewport(true);
            sh.setSmoothScrollingEnabled(true);
        } catch (Throwable e) {
            Dbg("g_MSh", e.getMessage());
        }
        return sh;
    }

    public static ScrollView MakeScrollV(ViewGroup par, float x, float y, float w, float h) {
        ScrollView sv = null;
        try {
            sv = new ScrollView(game.getContext());
            if (par != null) par.addView(sv);
            sv.setFillViewport(true);
            sv.setSmoothScrollingEnabled(true);
            sv.setX(x);
            sv.setY(y);
            sv.setLayoutParams(new RelativeLayout.LayoutParams((int) w, (int) h));
        } catch (Throwable e) {
            Dbg("g_MSv", e.getMessage());
        }
        return sv;
    }

    /**
     * Always placed at y = 0; only the x position comes from cx.
     */
    public static tmSet MakeSet(ViewGroup par, float cx, float cw, float ch, int kind) {
        tmSet set = null;
        try {
            set = new tmSet(cw, ch, kind);
            if (par != null) par.addView(set);
            set.setX(cx);
            set.setY(0);
            set.setLayoutParams(new RelativeLayout.LayoutParams((int) cw, (int) ch));
        } catch (Throwable e) {
            Dbg("g_MSe", e.getMessage());
        }
        return set;
    }

    public static tmSpin MakeSpin(ViewGroup par, View lis, float l, float t, float w, float h, int kind) {
        tmSpin spin = null;
        try {
            spin = new tmSpin(lis, w, kind);
            if (par != null) par.addView(spin);
            spin.setX(l);
            spin.setY(t);
            spin.setLayoutParams(new RelativeLayout.LayoutParams((int) w, (int) h));
        } catch (Throwable e) {
            Dbg("g_MSp", e.getMessage());
        }
        return spin;
    }

    /**
     * Resolves txt through La.Get and hands the text to MessageStr.
     */
    public static void MessageInt(int txt, int time) {
        MessageStr(La.Get(txt), time);
    }

    /**
     * Posts to the main looper, so it can be called from any thread; the toast appears later on
     * the main thread.
     */
    public static void MessageStr(String text, int time) {
        Handler handler = new Handler(game.getContext().getMainLooper());
        handler.post(() -> showToastText(text, time));
    }

    /**
     * Joins a prefix chosen by version with a letter chosen by mode; for example, version 1 and
     * mode 2 give "Dur net F".
     */
    public static String ScreenName() {
        String res = "";
        try {
            if (version == 0) res = "Dur Atm ";
            else if (version == 1) res = "Dur net ";
            else res = "Durak++ ";
            if (mode == 0) res += "A";
            else if (mode == 1) res += "B";
            else if (mode == 2) res += "F";
            else if (mode == 3) res += "O";
            else if (mode == 4) res += "W";
            else res += "def";
        } catch (Throwable e) {
            Exc("g_Gsn", e);
        }
        return res;
    }

    public static void Ser(String header, String text) {
        Log.i("xyz", "ser: " + header + ":  " + text);
        Log("ser", header, text);
    }

    /**
     * stol 3 returns true with bg left null, meaning no image. For stols 0 to 2 both decode bounds
     * use the larger window side, and the result is true only if decoding succeeded.
     */
    public static boolean SetBg() {
        try {
            if (bg != null) {
                bg.recycle();
                bg = null;
            }
            int res = 0;
            switch (stol) {
                case 0:
                    res = R.drawable.bg0;
                    break;
                case 1:
                    res = R.drawable.bg1;
                    break;
                case 2:
                    res = R.drawable.bg2;
                    break;
                case 3:
                    return true;
            }
            bg = DecodeRes(game.getContext().getResources(), res, Math.max(wndW, wndH), Math.max(wndW, wndH));
            return bg != null;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Stops at the first null card or missing bitmap, so true means all 36 cards have a bitmap.
     */
    public static boolean SetDeck() {
        for (int i = 0; i < 36; i++) {
            try {
                if (card[i] == null) return false;
                card[i].SetBmp();
                if (card[i].bmp == null) return false;
            } catch (Throwable e) {
                Exc("g_SCB", e);
                return false;
            }
        }
        return true;
    }

    /**
     * Fails early if any suit icon fails to decode, but the photos and frame pieces are not
     * checked. SetBg and SetDeck are called in separate statements, so the deck is prepared even
     * when the background fails.
     */
    public static boolean SetImages() {
        try {
            Resources res = game.getResources();
            if (res == null) return false;
            mast[0] = DecodeRes(res, R.drawable.mast0, (int) (font * 0.8), (int) (font * 0.8));
            mast[1] = DecodeRes(res, R.drawable.mast1, (int) (font * 0.8), (int) (font * 0.8));
            mast[2] = DecodeRes(res, R.drawable.mast2, (int) (font * 0.8), (int) (font * 0.8));
            mast[3] = DecodeRes(res, R.drawable.mast3, (int) (font * 0.8), (int) (font * 0.8));
            if (mast[0] == null || mast[1] == null || mast[2] == null || mast[3] == null) return false;
            fotoM = DecodeRes(res, R.drawable.foto_m, fotoH, fotoH);
            fotoW = DecodeRes(res, R.drawable.foto_w, fotoH, fotoH);
            tv11 = BitmapFactory.decodeResource(res, R.drawable.tv11);
            tv12 = BitmapFactory.decodeResource(res, R.drawable.tv12);
            tv13 = BitmapFactory.decodeResource(res, R.drawable.tv13);
            tv21 = BitmapFactory.decodeResource(res, R.drawable.tv21);
            tv23 = BitmapFactory.decodeResource(res, R.drawable.tv23);
            tv31 = BitmapFactory.decodeResource(res, R.drawable.tv31);
            tv32 = BitmapFactory.decodeResource(res, R.drawable.tv32);
            tv33 = BitmapFactory.decodeResource(res, R.drawable.tv33);
            boolean resb = SetBg();
            boolean ress = SetDeck();
            return resb && ress;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Draws without repetition: each step picks a random index among the i values left and removes
     * it, so every value 0 to 35 appears once. Each value is written as two digits.
     */
    public static String Shuffle() {
        String res = "";
        try {
            ArrayList<Integer> jj = new ArrayList<>();
            for (int i = 35; i >= 0; i--) jj.add(i);
            StringBuilder juk = new StringBuilder();
            for (int i = 36; i > 0; i--) {
                int j = (int) (i * Math.random());
                int v = jj.get(j);
                jj.remove(j);
                juk.append(v < 10 ? "0" + v : "" + v);
            }
            // Format is perevod_dvadva_lost_ then 72 digits; with lost = 4 that is 2 + 2 + 1 + 1 +
            // 72 = 78 characters.
            res = (perevod ? "1_" : "0_") + (dvadva ? "1_" : "0_") + lost + "_" + juk;
        } catch (Throwable e) {
            Exc("g_Sh", e);
        }
        // Any other length, such as a two-digit lost or an empty result after an exception, is
        // reported through Err but still returned.
        if (res.length() != 78) Err("g_Sh", "len_" + res);
        return res;
    }

    /**
     * Takes its arguments in the reverse order of showToastText and shows the toast on the calling
     * thread, unlike MessageStr.
     */
    public static void showToast(final int duration, final String msg) {
        showToastText(msg, duration);
    }

    /**
     * A positive duration gives Toast.LENGTH_LONG; zero or negative gives LENGTH_SHORT.
     */
    private static void showToastText(final String s, final int toastDuration) {
        try {
            Toast.makeText(game.getContext(), s, toastDuration > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {
            Exc("g_Ms", e);
        }
    }

    public interface pOnButton {
        void OnButton(View view, int id);
    }

    /**
     * Callback type passed to Connect; Read takes an address and a port.
     */
    public interface pOnConnect {
        void Read(InetAddress adr, int port);
    }

    public interface pHScrollListener {
        void OnHScrollChanged(int pos);
    }
}
