/*
 * Packs a deferred call into a kind code plus two untyped references, so one Runnable class can be
 * posted for tmList calls, for starting a game and for many ad callbacks. run() switches on kind
 * and casts target and arg to that case's types with no check first, so whoever builds a task must
 * pair kind with matching objects. Case 3 is the only case with its own logic: it validates a
 * string array describing a game, builds the game view and hands it to the activity. Failures
 * there are caught and passed to G.Err or G.Exc, while the other cases let exceptions propagate.
 */
package ga.qu.pk.controls;

import android.bluetooth.BluetoothDevice;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;
import ga.qu.pk.go.Game1;
import ga.qu.pk.go.Game2;
import ga.qu.pk.go.Game3;
import ga.qu.pk.go.Game4;
import ga.qu.pk.go.GameO;
import ga.qu.pk.go.JoinTask;

import io.bidmachine.ads.networks.gam_dynamic.j0_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.l_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.m_2;
import io.bidmachine.analytics.entity.Event;
import io.bidmachine.protobuf.Waterfall;

/**
 * One Runnable for many deferred calls. kind picks the call, and target and arg are cast to the
 * types that case expects, so a mismatched pair throws ClassCastException when run.
 */
public final class ListUpdateTask implements Runnable {
    public final int kind; //kind of task
    public final Object target; //performer
    public final Object arg; //object
    public ListUpdateTask(int kind, Object target, Object arg){
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
    @Override
    public final void run(){
        switch (kind) {
            // Cases 0 to 2 always take a tmList target; arg must be a String[], a TextView and a
            // BluetoothDevice respectively.
            case 0:
                tmList.invokeSetO((tmList) target,(String[]) arg);
                break;
            case 1:
                tmList.invokeOnTap((tmList) target,(TextView) arg);
                break;
            case 2:
                tmList.invokeSetBtOneDevice((tmList) target,(BluetoothDevice) arg);
                break;
            case 3: {
                // parse the game item and start the chosen game type
                JoinTask task = (JoinTask) target;
                // Fields used: [1] is the game type, [2] to [5] are joined for DoGame, and [6] to
                // [8] plus an optional [9] form info; an array shorter than nine throws inside the
                // try and is caught.
                String[] item = (String[]) arg;
                int type;
                String info;
                try {
                    // A non-numeric type throws NumberFormatException, which the catch turns into
                    // leaving the switch without starting a game.
                    type = Integer.parseInt(item[1]);
                    // Only types 1 to 4 have a game class; this break exits the whole switch, so
                    // nothing after it runs.
                    if (type < 1 || type > 4) {
                        G.Err("gomp", "in_" + type);
                        break;
                    }
                    // Example: a nine-element item with [6] to [8] set to "a", "b", "c" gives
                    // "a_b_c__", the missing tenth field becoming an empty segment.
                    info = item[6] + "_" + item[7] + "_" + item[8] + "_" + (item.length >= 10 ? item[9] : "") + "_";
                }
                catch (Throwable e){ G.Exc("gomp2", e); break; }
                // task.layout must be a GameO whose context is a MainActivity; a wrong type throws
                // ClassCastException, caught below.
                RelativeLayout layout = task.layout;
                try {
                    // type is already limited to 1 to 4 here, so the final null branch is never
                    // chosen.
                    GameO game = type == 1 ? new Game1(((GameO) layout).getContext(), info)
                            : type == 2 ? new Game2(((GameO) layout).getContext(), info)
                            : type == 3 ? new Game3(((GameO) layout).getContext(), info)
                            : type == 4 ? new Game4(((GameO) layout).getContext(), info) : null;
                    ((MainActivity) ((GameO) layout).getContext())
                            .DoGame(game, item[2] + "_" + item[3] + "_" + item[4] + "_" + item[5] + "_");
                }
                catch (Throwable e){ G.Exc("gomp2", e); }
                break;
            }
            // Cases 4 to 28 forward ad callbacks. target is cast to the listed class, and arg to its
            // ad unit, load error, ad value or loaded ad.
            case 4:
                // Case 4 calls j0_2.c with an ad unit; cases 5 to 12 use the v21_0_0 package, 13
                // to 20 v22_0_0, and 21 to 28 v23_0_0.
                j0_2.c((j0_2) target, (Waterfall.Configuration.AdUnit) arg);
                break;
            case 5:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2) target, (LoadAdError) arg);
                break;
            case 6:
                // Every d_2, i_2 and m_2 case, in all three packages, passes an AdValue through
                // method a.
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2) target, (AdValue) arg);
                break;
            case 7:
                // Here h_2.a takes the loaded interstitial and h_2.b the load error; v22_0_0 swaps
                // them (cases 15 and 16), while v23_0_0 matches this package (cases 23 and 24).
                h_2.a((h_2) target, (AdManagerInterstitialAd) arg);
                break;
            case 8:
                h_2.b((h_2) target, (LoadAdError) arg);
                break;
            case 9:
                i_2.a((i_2) target, (AdValue) arg);
                break;
            case 10:
                // In all three packages l_2.a takes the rewarded ad and l_2.b the load error.
                l_2.a((l_2) target, (RewardedAd) arg);
                break;
            case 11:
                l_2.b((l_2) target, (LoadAdError) arg);
                break;
            case 12:
                m_2.a((m_2) target, (AdValue) arg);
                break;
            case 13:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2) target, (LoadAdError) arg);
                break;
            case 14:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2) target, (AdValue) arg);
                break;
            case 15:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h_2) target, (LoadAdError) arg);
                break;
            case 16:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h_2) target, (AdManagerInterstitialAd) arg);
                break;
            case 17:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i_2) target, (AdValue) arg);
                break;
            case 18:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.l_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.l_2) target, (LoadAdError) arg);
                break;
            case 19:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.l_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.l_2) target, (RewardedAd) arg);
                break;
            case 20:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.m_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.m_2) target, (AdValue) arg);
                break;
            case 21:
                // Unlike cases 5 and 13, the v23_0_0 c_2 receives its load error through a, not b.
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2) target, (LoadAdError) arg);
                break;
            case 22:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2) target, (AdValue) arg);
                break;
            case 23:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.h_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.h_2) target, (AdManagerInterstitialAd) arg);
                break;
            case 24:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.h_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.h_2) target, (LoadAdError) arg);
                break;
            case 25:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.i_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.i_2) target, (AdValue) arg);
                break;
            case 26:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.l_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.l_2) target, (RewardedAd) arg);
                break;
            case 27:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.l_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.l_2) target, (LoadAdError) arg);
                break;
            case 28:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.m_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.m_2) target, (AdValue) arg);
                break;
            // Any kind not listed, including negatives and values above 28, is treated as an
            // analytics Event.
            default:
                // Since this is the fallback, an unexpected kind with, say, a tmList target fails
                // here with ClassCastException instead of being ignored.
                l5.e_2.b((l5.e_2) target, (Event) arg);
                break;
        }
    }
}
