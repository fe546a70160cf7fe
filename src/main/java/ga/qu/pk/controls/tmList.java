/*
 * Shows a framed, scrollable list of one of several kinds of entries: Bluetooth devices, network
 * services, or player rows with a gender picture, a name and a second value. Each public setter
 * posts its work to the main looper, where a fill method clears the scroll content and rebuilds it
 * as labels or row layouts. A tap first re-tints the labels so that only the tapped one is white,
 * then reports a string to the owner view, cast to dlg, through OnList. The content layout llo is
 * the state that the fill, tint and clear methods all work on.
 */
package ga.qu.pk.controls;

import android.bluetooth.BluetoothDevice;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ga.qu.pk.G;
import ga.qu.pk.dlg.dlg;

import java.util.ArrayList;
import java.util.List;

public final class tmList extends RelativeLayout {
    /**
     * Scratch rectangle handed to G.DrawFrame on each draw, so drawing allocates no new one.
     */
    private final Rect rct = new Rect();
    /**
     * View told about taps; every click handler casts it to dlg before calling OnList, so it must
     * be one.
     */
    private View owner;
    /**
     * Content layout inside the scroll view; each fill method adds its labels or rows here, and
     * tintLabels walks its children.
     */
    private LinearLayout llo;

    // Конструктор
    public tmList(View own, float mw, float mh) {
        super(G.game.getContext());
        try {
            layout(0, 0, (int)mw, (int)mh);
            setBackgroundColor(Color.TRANSPARENT);
            owner = own;

            // The scroll view is inset by a fifth of G.ctrl on each side; with mw 500 and G.ctrl
            // 100 it starts at 20 and is 460 wide.
            ScrollView svo = G.MakeScrollV(this, G.ctrl / 5.f, G.ctrl / 5.f, mw - G.ctrl / 5.f * 2.f, mh - G.ctrl / 5.f * 2.f);
            llo = G.MakeScrCont(svo, mw, true);
        } catch (Throwable e) {
            // A failure here is only logged; llo may then stay null, which clearViews checks and
            // the other methods meet inside their own catch blocks.
            G.Dbg("tl_", e.getMessage());
        }
    }

    // Удаление всех дочерних
    private void clearViews() {
        try {
            // Reached through Clear on the main looper; the null check covers a constructor that
            // failed before llo was set.
            if(null != llo) llo.removeAllViews();
        } catch (Throwable e) {
            G.Dbg("tl_c", e.getMessage());
        }
    }
    // Подсвечивание с возвратом обычного цвета ранее подсвеченного
    private void tintLabels(TextView tLabel) {
        // Passing null only restores the normal colour, which is how Refresh drops a highlight.
        try {
            View v, c;
            int i, n2;
            // Labels added straight to llo, as in the device lists, and labels nested one level
            // down inside row layouts all get the normal colour back.
            for(int j=0, n1=llo.getChildCount(); j<n1; j++) {
                v = llo.getChildAt(j);
                if(v instanceof TextView) ((TextView)v).setTextColor(G.clrText);
                else if(v instanceof LinearLayout)
                    for(i=0, n2=((LinearLayout)v).getChildCount(); i<n2; i++) {
                        c = ((LinearLayout)v).getChildAt(i);
                        if(c instanceof TextView) ((TextView)c).setTextColor(G.clrText);
                    }
            }
            // Done after the reset loop, so the tapped label ends up white even though the loop
            // has just reset it.
            if(null != tLabel) tLabel.setTextColor(Color.WHITE);
        } catch (Throwable e) {
            G.Dbg("tl_t", e.getMessage());
        }
    }
    // Обработка щелчка мыши
    private void OnTap(TextView tLabel) {
        // The tint is posted, so it runs later on the main looper, after the click handler has
        // already passed the tap to the owner's OnList.
        new Handler(getContext().getMainLooper()).post(() -> tintLabels(tLabel));
    }


    public void Clear() {
        // Clear and the setters below post to the main looper, so they can be called from any
        // thread; the work runs later, in posting order.
        new Handler(getContext().getMainLooper()).post(() -> clearViews());
    }
    public void Refresh() {
        // With null, tintLabels returns every label to G.clrText and highlights nothing.
        OnTap(null);
    }


    // Dlg Bluetooth ListView:

    public void SetBtOne(final BluetoothDevice dev) {
        // Appends one device unless a label with the same name is already shown; see
        // addSingleDevice.
        new Handler(getContext().getMainLooper()).post(() -> addSingleDevice(dev));
    }

    // все просто заполняю
    public void SetB(List<BluetoothDevice> lstDevices) {
        // Rebuilds the whole list from lstDevices, sorted by name.
        new Handler(getContext().getMainLooper()).post(() -> fillDevices(lstDevices));
    }

    // удаляю все текущие child и заполняю заново
    private void fillDevices(List<BluetoothDevice> lstDevices) {
        // Builds a case-insensitively sorted copy by insertion, then adds one label per device;
        // lstDevices itself is not modified here.
        try {
            // dv starts out empty; a device without a name sorts as "null", as dev1 does below.
            String dev, dv = "";

            // Old labels are removed first, so a rebuild never mixes with stale entries.
            if(null != llo) llo.removeAllViews();

            // Список для сортировки имен устройств в алфавитном порядке
            ArrayList<BluetoothDevice> l = new ArrayList<>();
            int i;
            for(BluetoothDevice d0 : lstDevices) {
                try {
                    dv = d0.getName();
                } catch (SecurityException e) {
                    G.MessageInt(La.bt_perm, 1);
                    continue;
                }
                // вставка в упорядоченный массив
                for(i=0; i<l.size(); i++) {
                    String dev1;
                    try {
                        dev1 = String.valueOf(l.get(i).getName()).toUpperCase();
                    } catch (SecurityException e) {
                        G.MessageInt(La.bt_perm, 1);
                        // An entry whose name cannot be read is just not compared; the scan moves
                        // on to the next one.
                        continue;
                    }
                    if(String.valueOf(dv).toUpperCase().compareTo(dev1) < 0) break;
                }
                // и ставлю его туда где ему место
                if(i < l.size())
                    l.add(i, d0);
                else
                    l.add(d0);
            }

            // и вывожу его с сообветствующими обработчиками
            for(BluetoothDevice a : l) {
                try {
                    dev = a.getName();
                } catch (SecurityException e) {
                    // A device whose name cannot be read is left out of the shown list too.
                    G.MessageInt(La.bt_perm, 1);
                    continue;
                }
                final TextView t = G.MakeLabel(llo, 0, 0, getWidth(), G.ctrl, dev, 1, false);
                // The handler captures the label itself so it can be highlighted, and passes the
                // shown text to the owner.
                t.setOnClickListener(view -> onDeviceClick(t, view));
            }
            // Layout is requested again so the scroll view measures the new content.
            llo.requestLayout();
            llo.computeScroll();
        } catch (Throwable e) {
            G.Dbg("tl_b", e.getMessage());
        }
    }
    // Обработка щелчка мыши
    private void onDeviceClick(TextView tLabel, View view) {
        OnTap(tLabel);
        if(owner != null) ((dlg)owner).OnList(String.valueOf(((TextView)view).getText()));
    }
    // Добавление одного устройства
    private void addSingleDevice(final BluetoothDevice a) {
        // Posted by SetBtOne; unlike fillDevices it keeps existing labels and does not sort.
        try {
            String dev, lbl;

            try {
                dev = a.getName();
            } catch (SecurityException e) {
                G.MessageInt(La.bt_perm, 1);
                // Without a readable name nothing is added.
                return;
            }
            // не добавляю повторных названий
            for(int i=0, n=llo.getChildCount(); i<n; i++) {
                View v = llo.getChildAt(i);
                if(v instanceof TextView) lbl = String.valueOf(((TextView)v).getText());
                else continue;
                if(dev.compareTo(lbl) == 0) return;
            }
            // и ставлю его в конец
            final TextView t = G.MakeLabel(llo, 0, 0, getWidth(), G.ctrl, dev, 1, false);
            t.setOnClickListener(view -> onSingleDeviceClick(t, view));
            llo.requestLayout();
            llo.computeScroll();
        } catch (Throwable e) {
            G.Dbg("tl_bo", e.getMessage());
        }
    }
    private void onSingleDeviceClick(TextView tLabel, View view) {
        OnTap(tLabel);
        if(owner != null) ((dlg)owner).OnList(String.valueOf(((TextView)view).getText()));
    }

    public void SetW(List<NsdServiceInfo> WiFiServices) {
        // Posts a rebuild of the list from network service entries.
        new Handler(getContext().getMainLooper()).post(() -> fillWifi(WiFiServices));
    }

    private void fillWifi(List<NsdServiceInfo> WiFiServices) {
        try {
            String dev;

            if(null != llo) llo.removeAllViews();
            for(NsdServiceInfo a : WiFiServices) {
                dev = a.getServiceName();
                // Names of six characters or fewer are skipped; the label shows the name from
                // index 6 on, so a 9-character name shows its last 3.
                if(dev.length() < 7) continue;
                // и вывожу его с сообветствующими обработчиками
                final TextView t = G.MakeLabel(llo, 0, 0, getWidth(), G.ctrl, dev.substring(6), 1, false);
                t.setOnClickListener(view -> onWifiClick(t, view));
            }
            llo.requestLayout();
            llo.computeScroll();
        } catch (Throwable e) {
            G.Dbg("tl_w", e.getMessage());
        }
    }
    // Обработка щелчка мыши
    private void onWifiClick(TextView tLabel, View v) {
        OnTap(tLabel);
        if(owner != null) ((dlg)owner).OnList(String.valueOf(((TextView)v).getText()));
    }

    public void SetO(final String[] devices) {
        // Posts a rebuild from a flat array read three strings per entry.
        new Handler(getContext().getMainLooper()).post(() -> fillOthers(devices));
    }

    public void SetF(List<String> devices, final String[] users) {
        // Posts a rebuild that merges the pipe-separated records in devices with the flat triples
        // in users.
        new Handler(getContext().getMainLooper()).post(() -> fillFriends(users, devices));
    }

    // Создаю список и вывожу его с сообветствующими обработчиками
    private void fillFriends(final String[] users, List<String> devices) {
        try {
            // Fewer than three strings in users returns before clearing, so the previous rows stay
            // on screen.
            if(users.length < 3) return;

            String devId;

            if(null != llo) llo.removeAllViews();

            // Список записей для вывода
            ArrayList<String[]> l = new ArrayList<>();

            // читаю имя Name devId
            for(String mine: devices) {
                // The -1 limit keeps empty trailing fields, so "a|b|" still splits into three
                // parts. A record without a name has no gender flag to show and is skipped.
                String[] ma = mine.split("\\|", -1);
                if (ma.length < 3 || ma[0].isEmpty()) continue;
                // Only the first three fields are kept: the name with its leading gender flag, the
                // value shown on the right, and the id passed to OnList.
                l.add(new String[]{ma[0], ma[1], ma[2]});
            }
            // добавляю из users то, чего нет в devices
            for(int n=0; n<users.length; n+=3) {
                if (n+2 >= users.length) break;
                // A triple is added only if its id differs from G.devId, its name holds the flag
                // plus at least one character, and its id is not empty.
                if(users[n+2].compareTo(G.devId) != 0 && users[n].length() >= 2 && !(devId = users[n+2]).isEmpty()) {
                    boolean fd = false;
                    // Ids already taken from devices are skipped, so for the same id the devices
                    // record wins over users.
                    for (String a[] : l)
                        if (a.length >= 3 && a[2].compareTo(devId) == 0) {
                            fd = true;
                            break;
                        }
                    if (!fd) l.add(new String[]{users[n], users[n + 1], users[n + 2]});
                }
            }

            // и вывожу его с сообветствующими обработчиками
            float foto = G.ctrl * .8f;
            // The photo square is 0.8 G.ctrl and the rest is split 47, 2 and 51 percent. Example:
            // width 1000 and G.ctrl 100 give photo 80, w 920, name 432.4, colon 18.4, value 469.2.
            float w = getWidth() - foto;
            float w_name = w * 0.47f;
            float w_colon = w * 0.02f;
            float w_rate = w * 0.51f;
            for(int k=0; k<l.size(); k++) {
                final String[] dev = l.get(k);
                final String devName = dev[2];
                LinearLayout ll = G.MakeLine(llo, G.ctrl);
                // The first character of the name is the gender flag: '1' picks G.fotoM, anything
                // else G.fotoW; the flag is cut from the shown name.
                G.MakeImgView(ll, 0, 0, foto, foto, 0, ((dev[0].charAt(0) == '1')? G.fotoM: G.fotoW), false);
                final TextView tc = G.MakeLabel(ll, 0, 0, w_name, G.ctrl, dev[0].substring(1), 1, false);
                // Only the name label is clickable, and it reports the id rather than the shown
                // text.
                tc.setOnClickListener(view -> onFriendClick(tc, devName, view));
                G.MakeColn(ll, w_colon);
                G.MakeLabel(ll, 0, 0, w_rate, G.ctrl, dev[1], 1, false);
            }
            llo.requestLayout();
            llo.computeScroll();
        } catch (Throwable e) {
            G.Dbg("tl_f", e.getMessage());
        }
    }
    // Обработка щелчка мыши
    private void onFriendClick(TextView tLabel, String devName, View v) {
        OnTap(tLabel);
        if(owner != null) ((dlg)owner).OnList(devName);
    }

    private void fillOthers(String[] devices) {
        try {
            // Same early return as in fillFriends: the old rows stay.
            if(devices.length < 3) return;

            String c, cLower, pName;

            if(null != llo) llo.removeAllViews();

            // Список для сортировки имен устройств в алфавитном порядке
            ArrayList<String[]> l = new ArrayList<>();
            int i, j;
            // Triples from the own device are skipped, and the rest are inserted sorted by the
            // upper-cased full name; as the gender flag is its first character, rows group by flag
            // before name.
            for(i=0; i<devices.length; i+=3) {
                if (i+2 >= devices.length) break;
                if(devices[i+2].compareTo(G.devId) != 0) {
                    // вставка в упорядоченный массив
                    c = devices[i];
                    cLower = c.toUpperCase();
                    // An empty name ends the scan, so no triple after it is listed.
                    if(cLower.isEmpty()) break;
                    for(j=0; j<l.size(); j++) {
                        pName = l.get(j)[0];
                        // Stopping only at a greater name keeps equal names in arrival order.
                        if(cLower.compareTo(pName.toUpperCase()) < 0) break;
                    }
                    // и ставлю его туда где ему место
                    if(j < l.size())
                        l.add(j, new String[]{devices[i], devices[i+1], devices[i+2]});
                    else
                        l.add(new String[]{devices[i], devices[i+1], devices[i+2]});
                }
            }

            float foto = G.ctrl * .8f;
            float w = getWidth() - foto;
            float w_name = w * 0.47f;
            float w_colon = w * 0.02f;
            float w_rate = w * 0.51f;
            for(int k=0; k<l.size(); k++) {
                final String[] dev = l.get(k);
                // A row with an empty id is not drawn.
                if (dev[0].isEmpty() || dev[2].isEmpty()) continue;
                final String devName = dev[2];
                LinearLayout ll = G.MakeLine(llo, G.ctrl);
                G.MakeImgView(ll, 0, 0, foto, foto, 0, ((dev[0].charAt(0) == '1')? G.fotoM: G.fotoW), false);
                final TextView tc = G.MakeLabel(ll, 0, 0, w_name, G.ctrl, dev[0].substring(1), 1, false);
                tc.setOnClickListener(view -> onOtherClick(tc, devName, view));
                G.MakeColn(ll, w_colon);
                G.MakeLabel(ll, 0, 0, w_rate, G.ctrl, dev[1], 1, false);
            }
            llo.requestLayout();
            llo.computeScroll();
        } catch (Throwable e) {
            G.Dbg("tl_o", e.getMessage());
        }
    }
    // Обработка щелчка мыши
    private void onOtherClick(TextView tLabel, String devName, View v) {
        OnTap(tLabel);
        if(owner != null) ((dlg)owner).OnList(devName);
    }

    /**
     * These helpers call the private methods at once on the calling thread, without posting to the
     * main looper as the public setters do.
     */
    static void invokeSetO(tmList l, String[] devices) { l.fillOthers(devices); }
    static void invokeOnTap(tmList l, TextView tLabel) { l.tintLabels(tLabel); }
    static void invokeSetBtOneDevice(tmList l, BluetoothDevice a) { l.addSingleDevice(a); }
    static void invokeSetW(tmList l, List<NsdServiceInfo> WiFiServices) { l.fillWifi(WiFiServices); }
    static void invokeSetB(tmList l, List<BluetoothDevice> lstDevices) { l.fillDevices(lstDevices); }
    static void invokeSetOClick(tmList l, TextView tLabel, String devName, View v) { l.onOtherClick(tLabel, devName, v); }
    static void invokeSetFClick(tmList l, TextView tLabel, String devName, View v) { l.onFriendClick(tLabel, devName, v); }
    static void invokeSetWClick(tmList l, TextView tLabel, View v) { l.onWifiClick(tLabel, v); }
    static void invokeSetBClick(tmList l, TextView tLabel, View view) { l.onDeviceClick(tLabel, view); }
    static void invokeSetBtOneClick(tmList l, TextView tLabel, View view) { l.onSingleDeviceClick(tLabel, view); }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        try {
            // The frame covers the whole panel and reuses rct on each draw.
            G.DrawFrame(0, 0, getWidth(), getHeight(), canvas, rct);
        } catch (Throwable e) {
            G.Dbg("tl_d", e.getMessage());
        }
    }
}
