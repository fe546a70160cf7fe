/*
 * This activity hosts the card game view, persists settings and win statistics, and routes network
 * and invite events into new game sessions. At creation it shows a Game view, loads preferences,
 * and starts a network thread, an init thread and a permission request. Read reacts to connection
 * results by retrying, or by replacing the single reading thread held in read1. Server messages
 * reach playFromMessage on the main thread and become a GameO subclass, which DoGame swaps in
 * after closing the dialogs. Settings are reloaded in onStart and written back in onStop.
 */
package ga.qu.pk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.preference.PreferenceManager;

import ga.qu.pk.controls.La;
import ga.qu.pk.controls.Sound;
import ga.qu.pk.dlg.dlgOpts;
import ga.qu.pk.go.Game1;
import ga.qu.pk.go.Game2;
import ga.qu.pk.go.Game3;
import ga.qu.pk.go.Game4;
import ga.qu.pk.go.GameO;
import ga.qu.pk.go.dlgJoinB;

import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements G.pOnConnect {
	/**
	 * Thread that reads the current connection; Read replaces it and playFromMessage interrupts it
	 * before a game starts.
	 */
	static Thread read1;
	//сыграно (g) и выиграно (w) партий
	public static int per1g, per1w, per2g, per2w, per3g, per3w, perMg, perMw;
	public static int cla1g, cla1w, cla2g, cla2w, cla3g, cla3w, claMg, claMw;
	public static String invite = "";
	/**
	 * Counts how many connection results with code 0 have come in a row; any nonzero code resets
	 * it.
	 */
	private static int conn;
	
	@Override
	public void Read(InetAddress inetAddress, int code) {
		// A code of 0 means the connection failed. The first two failures start a new
		// ConnectThread, and later ones show the La.inet message. Trace: conn 0 retries and
		// becomes 1, conn 1 retries and becomes 2, and conn 2 shows the message. The count keeps
		// rising until a nonzero code arrives.
		if (code == 0) {
			if (conn++ < 2) {
				new ConnectThread(this).start();
			} else G.MessageInt(La.inet, 1);
			return;
		} else conn = 0;
		
		//поток ожидания сервера закрыть
		if (G.sock1 != null) {
			// The old socket and reader are closed first, so only one ReadTask runs at a time.
			try {
				((Socket) G.sock1).close();
			} catch (Throwable e) {/**/}
			G.sock1 = null;
		}
		if (read1 != null) {
			try {
				read1.interrupt();
			} catch (Throwable e) {/**/}
			read1 = null;
		}
		read1 = new ReadTask(this, inetAddress, code, 1);
		//запустить новый поток подключения
		read1.start();
	}
	
	/**
	 * Handles back on platforms that use this callback; onCreate registers a dispatcher callback
	 * for API 33 and above. Both paths end in OnBackPressed.
	 */
	@Override
	public void onBackPressed() {
		OnBackPressed(this);
	}
	
	@Override//старт
	public void onCreate(Bundle savedInstanceState) {
		String invi = "";
		super.onCreate(savedInstanceState);
		try {
			// The Game view must exist and be set as content before the rest of startup, because
			// later steps and the dialogs reach it through G.game.
			G.game = new Game(this, 1);
			setContentView(G.game);
			SetPrefs(false, this, "");
			
			Intent intent = getIntent();
			// An invitation passed in the launching intent goes to DoInit; without one, DoInit
			// gets an empty string.
			if (intent.hasExtra("invi")) invi = intent.getStringExtra("invi");
			Reklama.adLoad = false;
			
			new NetworkThread(0).start();
			DoInit(this, invi);
			GetPermissions(this);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
					@Override
					public void handleOnBackPressed() {
						OnBackPressed(MainActivity.this);
					}
				});
			}
		} catch (Throwable t) {
			G.Exc("a_oc", t);
		}
	}
	
	@Override
	public void onDestroy() {
		try {
			System.runFinalization();
			super.onDestroy();
		} catch (Throwable t) {
			G.Dbg("a_de", t.getMessage());
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// The discoverable duration as the result of request DISCOVER re-enables accepting and
			// discovery in the join dialog.
			if (requestCode == dlgJoinB.DISCOVER) {
				// Only the DURATION result turns accepting and discovery back on in the join
				// dialog; other results leave it unchanged.
				if (resultCode == dlgJoinB.DURATION) {
					if (G.game != null && G.game.dlg2 != null) {
						((dlgJoinB) G.game.dlg2).Accept(true);
						((dlgJoinB) G.game.dlg2).Discover(true);
					}
				}
			} else if (requestCode == 0) {
				// The photo picker result reaches OnPickPhoto even when the pick was cancelled or
				// data is null, in which case it gets null.
				Uri selectedImage = null;
				if (resultCode == RESULT_OK) if (G.game != null && G.game.dlg1 != null) {
					try {
						selectedImage = data.getData();
					} catch (Exception ex) {/**/}
				}
				if (G.game != null && G.game.dlg1 != null) ((dlgOpts) G.game.dlg1).photo.OnPickPhoto(selectedImage);
			}
		} catch (Exception e) {
			if (e.toString().compareTo("NullPointerException") != 0) G.Dbg("a_re", e.getMessage());
		} catch (Error t) {
			G.Dbg("a_rs", t.getMessage());
		}
	}
	
	@Override
	public void onPause() {
		try {
			// In mode 2 a NetworkThread(1) is started; in any other mode the invite service is
			// restarted unless it is already connected and holds a socket.
			if (G.mode == 2) new NetworkThread(1).start();
			else if (!InvSer.connect || G.sockS == null) G.InvStart();
			super.onPause();
		} catch (Throwable t) {
			G.Dbg("a_opa", t.getMessage());
		}
	}
	
	@Override
	public void onStart() {
		try {
			super.onStart();
			Reklama.bOn = true;
			// Settings are reloaded on each start, so changes stored while stopped are picked up.
			SetPrefs(false, this, "");
		} catch (Throwable t) {
			G.Dbg("a_st", t.getMessage());
		}
	}
	
	@Override
	public void onStop() {
		try {
			// While Reklama.adShow is set, the sockets and sound stay open across the stop. The
			// settings are always stored.
			if (!Reklama.adShow) {
				GameO.CloseSockets();
				Sound.Bye();
			}
			Reklama.bOn = false;
			SetPrefs(true, this, "");
			super.onStop();
		} catch (Throwable t) {
			G.Dbg("a_sp", t.getMessage());
		}
	}
	
	
	
	static String msg = "";
	
	/**
	 * Maps the default locale's country code to a La language constant. Several countries share
	 * one constant: BR uses PT and MX uses ES. Codes not listed, and any exception, give 0.
	 */
	public static int SetLanguage() {
		try {
			String icao = Locale.getDefault().getCountry();
			
			if (icao.compareTo("RU") == 0) return La.RU;
			else if (icao.compareTo("UA") == 0) return La.UA;//Украина
			else if (icao.compareTo("BY") == 0) return La.BY;//Белоруссия
			else if (icao.compareTo("KZ") == 0) return La.KZ;//Казахстан
			
			else if (icao.compareTo("LV") == 0) return La.LV;//Латвия
			else if (icao.compareTo("LT") == 0) return La.LT;//Литва
			else if (icao.compareTo("EE") == 0) return La.EE;//Эстония
			else if (icao.compareTo("HR") == 0) return La.HR;//Хорватия
			else if (icao.compareTo("CZ") == 0) return La.CZ;//Чехия
			else if (icao.compareTo("DK") == 0) return La.DK;//Дания
			else if (icao.compareTo("FI") == 0) return La.FI;//Финляндия
			else if (icao.compareTo("FR") == 0) return La.FR;//Франция
			else if (icao.compareTo("DE") == 0) return La.DE;//Германия
			else if (icao.compareTo("GR") == 0) return La.GR;//Греция
			else if (icao.compareTo("HU") == 0) return La.HU;//Венгрия
			else if (icao.compareTo("IS") == 0) return La.IS;//Исландия
			else if (icao.compareTo("IT") == 0) return La.IT;//Италия
			else if (icao.compareTo("NL") == 0) return La.NL;//Голландия
			else if (icao.compareTo("PL") == 0) return La.PL;//Польша
			else if (icao.compareTo("SI") == 0) return La.SK;//Словения
			else if (icao.compareTo("SE") == 0) return La.SV;//Швеция
			else if (icao.compareTo("TH") == 0) return La.TH;//Таиланд
			else if (icao.compareTo("CN") == 0) return La.CN;//Китай
			else if (icao.compareTo("JP") == 0) return La.JP;//Япония
			else if (icao.compareTo("KR") == 0) return La.KR;//Корея
			
			else if (icao.compareTo("PT") == 0) return La.PT;//Португалия
			else if (icao.compareTo("BR") == 0) return La.PT;
			else if (icao.compareTo("ES") == 0) return La.ES;//Испания
			else if (icao.compareTo("MX") == 0) return La.ES;
		} catch (Throwable t) {
			G.Dbg("a_sl", t.getMessage());
		}
		return 0;
	}
	
	/**
	 * With bStore true it writes every setting and counter; otherwise it reads them back, clamps
	 * each to a valid range, and fills in version and identity values. A non-empty s is stored
	 * under "best" only when storing.
	 */
	static public void SetPrefs(boolean bStore, Context context, String s) {
		try {
			SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
			if (bStore) {
				SharedPreferences.Editor ed = sPref.edit();
				ed.putString("G.devId", G.devId);
				ed.putString("G.name", G.name);
				
				ed.putString("G.servDs", G.servDs);
				ed.putString("G.server", G.server);
				ed.putInt("G.upgrade", G.upgrade ? 1 : 0);
				
				ed.putInt("La.la", La.la);
				
				ed.putInt("G.mode", G.mode);
				ed.putInt("G.layout", G.layout ? 1 : 0);
				ed.putInt("G.igrokov", G.igrokov);
				ed.putInt("G.level", G.level);
				ed.putInt("G.stol", G.stol);
				ed.putInt("G.cset", G.cset);
				ed.putInt("G.anim", G.anim);
				ed.putInt("G.gender", G.gender ? 1 : 0);
				ed.putInt("G.perevod", G.perevod ? 1 : 0);
				ed.putInt("G.dvadva", G.dvadva ? 1 : 0);
				ed.putInt("G.sound", G.sound ? 1 : 0);
				
				if (!s.isEmpty()) ed.putString("best", s);
				
				ed.putInt("cla1g", cla1g);
				ed.putInt("cla1w", cla1w);
				ed.putInt("cla2g", cla2g);
				ed.putInt("cla2w", cla2w);
				ed.putInt("cla3g", cla3g);
				ed.putInt("cla3w", cla3w);
				ed.putInt("claMg", claMg);
				ed.putInt("claMw", claMw);
				ed.putInt("per1g", per1g);
				ed.putInt("per1w", per1w);
				ed.putInt("per2g", per2g);
				ed.putInt("per2w", per2w);
				ed.putInt("per3g", per3g);
				ed.putInt("per3w", per3w);
				ed.putInt("perMg", perMg);
				ed.putInt("perMw", perMw);
				
				ed.apply();
			} else {
				int i;
				// A missing key keeps the current in-memory devId rather than clearing it.
				G.devId = sPref.getString("G.devId", G.devId);
				G.name = sPref.getString("G.name", "");
				// A stored name of "name" is treated as no name.
				if (G.name.equals("name")) G.name = "";
				
				G.servDs = sPref.getString("G.servDs", G.servDs);
				G.server = sPref.getString("G.server", G.server);
				G.upgrade = sPref.getInt("G.upgrade", 0) > 0;
				
				G.mode = sPref.getInt("G.mode", 0);
				// Out-of-range stored values fall back to fixed defaults, and a fallback can
				// differ from the missing-key default. For level, a missing key gives 3, but a
				// stored 7 gives 1.
				if (G.mode < 0 || G.mode > 4) G.mode = 0;
				G.layout = sPref.getInt("G.layout", 0) > 0;
				i = sPref.getInt("G.igrokov", 4);
				G.igrokov = i >= 2 && i <= 4 ? i : 4;
				i = sPref.getInt("G.level", 3);
				G.level = i >= 1 && i <= 3 ? i : 1;
				i = sPref.getInt("G.cset", 0);
				G.cset = i >= 0 && i <= 2 ? i : 0;
				
				//допустимы только 70 и 210
				i = sPref.getInt("G.anim", 1);
				// Any stored value other than 70, including the missing-key default of 1, becomes
				// 210.
				G.anim = (i == 70) ? i : 210;
				
				G.gender = sPref.getInt("G.gender", 1) == 1;
				G.perevod = sPref.getInt("G.perevod", 0) == 1;
				G.dvadva = sPref.getInt("G.dvadva", 0) == 1;
				
				i = sPref.getInt("G.stol", 0);
				G.stol = i >= 0 && i <= 3 ? i : 1;
				G.sound = sPref.getInt("G.sound", 0) > 0;
				
				i = sPref.getInt("La.la", -1);
				// The missing-key default of -1 is out of range, so the language is derived from
				// the locale until one has been stored.
				La.la = i >= 0 && i <= 27 ? i : SetLanguage();
				
				cla1g = sPref.getInt("cla1g", 0);
				cla1w = sPref.getInt("cla1w", 0);
				cla2g = sPref.getInt("cla2g", 0);
				cla2w = sPref.getInt("cla2w", 0);
				cla3g = sPref.getInt("cla3g", 0);
				cla3w = sPref.getInt("cla3w", 0);
				claMg = sPref.getInt("claMg", 0);
				claMw = sPref.getInt("claMw", 0);
				per1g = sPref.getInt("per1g", 0);
				per1w = sPref.getInt("per1w", 0);
				per2g = sPref.getInt("per2g", 0);
				per2w = sPref.getInt("per2w", 0);
				per3g = sPref.getInt("per3g", 0);
				per3w = sPref.getInt("per3w", 0);
				perMg = sPref.getInt("perMg", 0);
				perMw = sPref.getInt("perMw", 0);
				
				// A missing device id is generated as the package name plus a dot and six random
				// letters from the 52 in AB. It is written to preferences only on the next store
				// call.
				if (G.devId.isEmpty()) {
					StringBuilder sb = new StringBuilder();
					String AB = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
					for (i = 0; i < 6; i++)
						sb.append(AB.charAt((int) (AB.length() * Math.random())));
					G.devId = context.getPackageName() + "." + sb;
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					G.verName = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0)).versionName;
					G.verCode = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0)).getLongVersionCode();
				} else {
					G.verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
					G.verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
				}
				
				// The package name is matched as a regular expression, and the result sets
				// G.version to 0, 1, or 2 for any other package.
				if (context.getPackageName().matches("ga.qu.pk")) G.version = 0;
				else if (context.getPackageName().matches("qu.ga.chva")) G.version = 1;
				else G.version = 2;
			}
		} catch (Throwable t) {
			G.Dbg("a_sp", t.getMessage());
		}
	}
	
	/**
	 * The message may come from a worker thread, so its handling is posted to the main looper.
	 */
	static void MsgPlay(Activity activity, String[] sName) {
		Handler mMainHandler = new Handler(activity.getMainLooper());
		mMainHandler.post(() -> playFromMessage(sName, activity));
	}
	
	private static void playFromMessage(String[] sName, Activity activity) {
		try {
			// A message needs at least nine fields. Field 1 chooses the game class from 1 to 4,
			// fields 2 to 5 form the string passed to NewGame, and fields 6 to 9 form the
			// constructor argument.
			if (sName.length < 9) {
				G.Err("a_mp", "arr_" + sName.length);
				return;
			}
			
			int iGID = Integer.parseInt(sName[1]);
			if (iGID < 1 || iGID > 4) {
				G.Err("a_mp", "ind_" + iGID);
				return;
			}
			
			// Each field is followed by an underscore, and a missing field 9 leaves an empty slot.
			// For example, fields "a", "b", "c" with no tenth element give "a_b_c__".
			String sg = sName[6] + "_" + sName[7] + "_" + sName[8] + "_" + (sName.length > 9 ? sName[9] : "") + "_";
			
			GameO game2;
			switch (iGID) {
				case 1:
					game2 = new Game1(activity, sg);
					break;
				case 2:
					game2 = new Game2(activity, sg);
					break;
				case 3:
					game2 = new Game3(activity, sg);
					break;
				case 4:
					game2 = new Game4(activity, sg);
					break;
				default:
					game2 = null;
					break;
			}
			
			// The reader for the previous connection is stopped before the new game takes over.
			if (read1 != null) {
				read1.interrupt();
				read1 = null;
			}
			((MainActivity) activity).DoGame(game2, sName[2] + "_" + sName[3] + "_" + sName[4] + "_" + sName[5]);
		} catch (Throwable t) {
			G.Exc("a_mp", t);
		}
	}
	
	static private void showFirstDialog() {
		try {
			if (G.game.dlg1 != null) G.game.dlg1.Show(false);
		} catch (Throwable t) {
			G.Dbg("a_ng2", t.getMessage());
		}
	}
	
	static private void showSecondDialog() {
		try {
			if (G.game.dlg2 != null) G.game.dlg2.Show(false);
		} catch (Throwable t) {
			G.Dbg("a_ng3", t.getMessage());
		}
	}
	
	public void DoInit(MainActivity mainActivity, String invi) {
		new InitThread(this, mainActivity, invi).start();
	}
	
	private void startGameOnUi(Game game2, String obr) {
		try {
			// The current view is detached from its parent before the new one becomes the content
			// view.
			if (G.game != null && G.game.getParent() != null) ((ViewGroup) G.game.getParent()).removeView(G.game);
			G.game = game2;
			setContentView(G.game);
			G.game.NewGame(obr);
		} catch (Throwable t) {
			G.Dbg("a_ng", t.getMessage());
		}
	}
	
	
	/**
	 * A null game is ignored. If a game is showing, Show(false) is called on dlg2 at once and on
	 * dlg1 after 300 ms. The new game starts at 600 ms, after both dialog calls.
	 */
	public void DoGame(Game game2, String obr) {
		if (game2 == null) return;
		
		if (G.game != null) {
			new Handler(getMainLooper()).post(() -> showSecondDialog());
			new Handler(getMainLooper()).postDelayed(() -> showFirstDialog(), 300);
		}
		
		//новая игра запускается с задержкой
		new Handler(getMainLooper()).postDelayed(() -> startGameOnUi(game2, obr), 600);
	}
	
	
	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		// MultiDex is installed right after the base context is attached, before other classes
		// load.
		MultiDex.install(this);
	}
	
	public static void OnBackPressed(Activity activity) {
		try {
			// The game handles back first. Only when OnBack returns false does the exit
			// confirmation appear.
			if (G.game != null && G.game.OnBack()) return;
			new AlertDialog.Builder(activity)
					.setIcon(G.Icon())
					.setTitle(La.Get(La.exit))
					.setNegativeButton(La.Get(La.no), null)
					.setPositiveButton(La.Get(La.yes), (dialog, which) -> finishActivity(activity, dialog, which))
					.create().show();
		} catch (Throwable t) {
			G.Dbg("a_ob", t.getMessage());
			// If the dialog cannot be built, the activity is finished directly.
			try {
				activity.finish();
			} catch (Throwable ex) {/**/}
		}
	}
	
	public static void SendLog() {
		try {
			// Each ratio is sent as a whole-number win percentage once more than 20 games have
			// been played, and as "0" otherwise. For example, cla1g 40 and cla1w 10 give 10*100/40
			// = 25.
			String s = "log.aspx?a0=log&a1=a1&a2=" + G.name + "^" +
					(cla1g > 20 ? cla1w * 100 / cla1g : "0") + "^" + (cla2g > 20 ? cla2w * 100 / cla2g : "0")+ "^" + (cla3g > 20 ? cla3w * 100 / cla3g : "0") + "^"
					+ (claMg > 20 ? claMw * 100 / claMg : "0") + "^" + (per1g > 20 ? per1w * 100 / per1g : "0") + "^" + (per2g > 20 ? per2w * 100 / per2g : "0") + "^"
					+ (per3g > 20 ? per3w * 100 / per3g : "0") + "^" + (perMg > 20 ? perMw * 100 / perMg : "0") + "^";
			
			String data = G.LogSend(s);
			if (data.isEmpty()) return;
			
			// The limit of -1 keeps trailing empty fields, so the field count stays stable. A
			// reply is used only when it has at least nine fields and the first one is "OK".
			String[] sName = data.split("\\|", -1);
			if (sName.length < 9) return;
			
			if (!(sName[0].compareTo("OK") == 0)) return;
			// An empty field keeps the current value, and a non-empty one replaces it.
			if (!sName[1].isEmpty()) G.servDs = sName[1];
			if (!sName[2].isEmpty()) G.server = sName[2];
			if (!sName[3].isEmpty()) Reklama.rekl = sName[3];
			
			
			SetUpgrade(sName[4]);
			if (!sName[5].isEmpty()) msg = sName[5];
			
			// Everything, with field 6 stored as "best", is written through G.game's context, so
			// this needs a game view to exist.
			SetPrefs(true, G.game.getContext(), sName[6]);
		} catch (Throwable t) {
			G.Dbg("a_sl", t.getMessage());
		}
	}
	
	static private void finishActivity(Activity activity, DialogInterface dialog, int which) {
		try {
			activity.finish();
		} catch (Throwable t) {
			G.Dbg("a_bp2", t.getMessage());
		}
	}
	
	public static void SetUpgrade(String arr4) {
		try {
			// The flag is cleared first, so an empty or malformed reply always leaves upgrade off.
			G.upgrade = false;
			
			if (arr4.isEmpty()) {
				G.Dbg("a_su", "arr4_0");
				return;
			}
			
			// The server value must be exactly seven characters starting with '1'. Its version
			// digits start at index 1, which is why arr2_i starts at 1.
			if (arr4.charAt(0) != '1' || arr4.length() != 7) return;
			
			//цифры своей версии (без точек) сравниваются с цифрами версии с сервера
			int arr2_i = 1;
			// The scan covers the first eight characters of verName and skips dots. Equal digits
			// move to the next server character, so the first differing digit decides.
			for (int i = 0; i < 8; i++) {
				if (G.verName.charAt(i) == '.') continue;
				// The first digit that differs decides: a higher one of ours ends the scan.
				if (G.verName.charAt(i) > arr4.charAt(arr2_i)) break;
				if (G.verName.charAt(i) < arr4.charAt(arr2_i)) {
					// Upgrade is flagged when one of our digits is lower than the server digit in
					// the same position. Example: verName "1.2.3.4." gives digits 1,2,3,4 compared
					// with arr4 characters 1 to 4, so "1125000" flags nothing and "1135000" flags
					// at the second digit.
					G.upgrade = true;
					G.Log("upgr", "a_su", arr4 + '_' + G.verName);
					break;
				}
				arr2_i++;
			}
		} catch (Throwable t) {
			G.Dbg("a_su", t.getMessage());
		}
	}
	
	public static void GetPermissions(Activity activity) {
		try {
			String[] list;
			List<String> a = new ArrayList<String>();
			
			// On API 33 and above every requested permission is added without checking whether it
			// is granted, and list stays null so the check loop is skipped. On older versions only
			// permissions that are not granted are added.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				Collections.addAll(a, activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS)).requestedPermissions);
				list = null;
			} else
				list = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
			
			if (list != null) for (String s : list) {
				try {
					if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), s) != PackageManager.PERMISSION_GRANTED) {
						a.add(s);
					}
				} catch (Throwable t) {/**/}
			}
			// No request is made when nothing was collected; the request uses code 1.
			if (!a.isEmpty())
				//If any of the other permissions have not been acquired, we must ask for them.
				ActivityCompat.requestPermissions(activity, a.toArray(new String[a.size()]), 1);
		} catch (Throwable error) {
			G.Dbg("a_gp", error.getMessage());
		}
	}
}
