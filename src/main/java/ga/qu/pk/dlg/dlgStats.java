/*
 * Shows a statistics dialog with games played and won per level, a win percentage and the best
 * ratings read from the "best" preference, which is split on "^". The constructor loads the icon,
 * parses that preference, adds a toggle button outside man mode and calls SetData, which turns
 * MainActivity counters and rating fields into display strings. OnButton switches between data
 * sets 17 and 18 and refills the strings. onDraw lays everything out in columns at one, four and
 * seven ninths of the width.
 */
package ga.qu.pk.dlg;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;
import ga.qu.pk.R;
import ga.qu.pk.controls.La;
import ga.qu.pk.controls.tmButton;

public final class dlgStats extends dlg {

	/**
	 * Chooses the layout: true shows two rows (classic and perevod, from the M counters), false
	 * shows three levels of either data set 17 or 18.
	 */
	private boolean man;
	private Bitmap ico;

	private String cla1Score = "";
	private String cla1Percent = "";
	private String cla2Score = "";
	private String cla2Percent = "";
	private String cla3Score = "";
	private String cla3Percent = "";
	private String best1Name = "";
	private String best1Percent = "";
	private String best2Name = "";
	private String best2Percent = "";
	private String best3Name = "";
	private String best3Percent = "";
	/**
	 * Rating fields in pairs of name and percent: indices 0-5 are read for set 17, 8-13 for set
	 * 18, and 6-7 and 14-15 in man mode.
	 */
	private String[] best = new String[]{""};// Текущий рейтинг

	/**
	 * Below this many games the percent string stays empty, so 19 games shows no percent and 20
	 * does.
	 */
	public static final int Rate = 20; // минимальное число игр для показа процента побед

	public dlgStats(boolean man) {
		super(DLG3);
		try {
			this.man = man;
			ico = BitmapFactory.decodeResource(getResources(), G.Icon());
			// Читаем текущий рейтинг
			String b = PreferenceManager.getDefaultSharedPreferences(getContext())
					.getString("best", "");
			if (!(b == null || b.isEmpty())) {
				try {
					// The -1 limit keeps trailing empty fields, so "a^50^^" gives four entries and
					// later indices still line up.
					best = b.split("\\^", -1);
				} catch (Throwable e) {
					best = new String[]{""};
				}
			}
			// Only the level view gets the toggle button. With a width of 900, x is 100, so the
			// button starts at 400 and is 400 wide, ending one ninth plus G.ctrl above the bottom.
			if (!man) {
				int w = getWidth();
				int h = getHeight();
				float x = (float) w / 9;
				G.MakeButton(this, this, x * 4, h - (float) w / 9 - G.ctrl, x * 4, G.ctrl, G.perevod ? 18 : 17, R.drawable.but_1);
			}
			// The starting data set follows G.perevod: 18 when it is true, 17 otherwise.
			SetData(G.perevod ? 18 : 17);
		} catch (Throwable e) {
			G.Dbg("dSs_", e.getMessage());
		}
	}

	private void SetData(int pr) {
		try {
			if (best == null) return;
			if (!man) {
				if (pr == 17) {
					cla1Score = MainActivity.cla1g + " / " + MainActivity.cla1w;
					// Integer division rounds down: 45 wins in 60 games gives 4500 / 60 = 75 " %".
					// The score string puts games first, then wins.
					if (MainActivity.cla1g >= dlgStats.Rate) cla1Percent = MainActivity.cla1w * 100 / MainActivity.cla1g + " %";
					else cla1Percent = "";
					cla2Score = MainActivity.cla2g + " / " + MainActivity.cla2w;
					if (MainActivity.cla2g >= dlgStats.Rate) cla2Percent = MainActivity.cla2w * 100 / MainActivity.cla2g + " %";
					else cla2Percent = "";
					cla3Score = MainActivity.cla3g + " / " + MainActivity.cla3w;
					if (MainActivity.cla3g >= dlgStats.Rate) cla3Percent = MainActivity.cla3w * 100 / MainActivity.cla3g + " %";
					else cla3Percent = "";
					// The best strings are set only when enough fields exist; otherwise they keep
					// their earlier values.
					if (best.length >= 6) {
						best1Name = best[0];
						best1Percent = best[1] + " %";
						best2Name = best[2];
						best2Percent = best[3] + " %";
						best3Name = best[4];
						best3Percent = best[5] + " %";
					}
				} else {
					cla1Score = MainActivity.per1g + " / " + MainActivity.per1w;
					if (MainActivity.per1g >= dlgStats.Rate) cla1Percent = MainActivity.per1w * 100 / MainActivity.per1g + " %";
					else cla1Percent = "";
					cla2Score = MainActivity.per2g + " / " + MainActivity.per2w;
					if (MainActivity.per2g >= dlgStats.Rate) cla2Percent = MainActivity.per2w * 100 / MainActivity.per2g + " %";
					else cla2Percent = "";
					cla3Score = MainActivity.per3g + " / " + MainActivity.per3w;
					if (MainActivity.per3g >= dlgStats.Rate) cla3Percent = MainActivity.per3w * 100 / MainActivity.per3g + " %";
					else cla3Percent = "";
					if (best.length >= 14) {
						best1Name = best[8];
						best1Percent = best[9] + " %";
						best2Name = best[10];
						best2Percent = best[11] + " %";
						best3Name = best[12];
						best3Percent = best[13] + " %";
					}
				}
			} else {
				// Unlike the level branches, a count below Rate leaves the percent untouched
				// rather than clearing it; this branch runs only from the constructor, so the
				// field is still empty.
				cla1Score = MainActivity.claMg + " / " + MainActivity.claMw;
				if (MainActivity.claMg >= dlgStats.Rate) cla1Percent = MainActivity.claMw * 100 / MainActivity.claMg + " %";
				cla2Score = MainActivity.perMg + " / " + MainActivity.perMw;
				if (MainActivity.perMg >= dlgStats.Rate) cla2Percent = MainActivity.perMw * 100 / MainActivity.perMg + " %";
				// The two man ratings are checked separately, so a list of 8 to 15 entries fills
				// only the first row.
				if (best.length >= 8) {
					best1Name = best[6];
					best1Percent = best[7] + " %";
				}
				if (best.length >= 16) {
					best2Name = best[14];
					best2Percent = best[15] + " %";
				}
			}
			invalidate();
		} catch (Throwable e) {
			G.Dbg("dSs_Sd", e.getMessage());
		}
	}

	/**
	 * Id 17 switches the button and data to 18 and id 18 switches them back to 17; any other id
	 * only redraws.
	 */
	@Override
	public void OnButton(final View button, int id) {
		try {
			switch (id) {
				case 17:
					((tmButton) button).SetResource(18);
					SetData(18);
					break;
				case 18:
					((tmButton) button).SetResource(17);
					SetData(17);
					break;
			}
			invalidate();
		} catch (Throwable e) {
			G.Dbg("dSs_B", e.getMessage());
		}
	}

	@Override
	public void onDraw(@NonNull Canvas canvas) {
		try {
			super.onDraw(canvas);
			int w = getWidth();
			float x = (float) w / 9;
			float delt = G.font * 1.1f;
			float y;
			if (ico != null) {
				// The icon fills the square from x to 2.5x on both axes, so the header text starts
				// at 4x, to its right.
				rct.set((int) x, (int) x, (int) (x * 2.5), (int) (x * 2.5));
				canvas.drawBitmap(ico, null, rct, null);
			}
			pnt.setTypeface(Typeface.DEFAULT);
			canvas.drawText(La.Get(La.stats) + ":", 4F * x, x + G.font, pnt);
			// The cast drops the fraction, so the name line sits on a whole pixel.
			y = (int) (x + G.font * 2.2);
			canvas.drawText(G.name, 4F * x, y, pnt);
			y = (float) (x * 2.5 + G.font);
			canvas.drawText(La.Get(La.games) + "/" + La.Get(La.won), 4F * x, y, pnt);
			canvas.drawText(La.Get(La.score), 7.0F * x, y, pnt);
			if (!man) {
				y += G.font * 2;
				canvas.drawText(La.Get(La.level) + " 1", x, y, pnt);
				canvas.drawText(cla1Score, 4F * x, y, pnt);
				canvas.drawText(cla1Percent, 7F * x, y, pnt);
				y += delt;
				canvas.drawText(La.Get(La.level) + " 2", x, y, pnt);
				canvas.drawText(cla2Score, 4F * x, y, pnt);
				canvas.drawText(cla2Percent, 7F * x, y, pnt);
				y += delt;
				canvas.drawText(La.Get(La.level) + " 3", x, y, pnt);
				canvas.drawText(cla3Score, 4F * x, y, pnt);
				canvas.drawText(cla3Percent, 7F * x, y, pnt);
				y += G.font * 2;
				canvas.drawText(La.Get(La.best), x, y, pnt);
				y += G.font * 2;
				canvas.drawText(La.Get(La.level) + " 1", x, y, pnt);
				canvas.save();
				// The clip keeps a long name between 4x and 6.8x, so it cannot run into the
				// percent column at 7x; save and restore undo it before the percent is drawn.
				canvas.clipRect(4F * x, y - G.font, 6.8f * x, y + G.dp * 4);
				canvas.drawText(best1Name, 4F * x, y, pnt);
				canvas.restore();
				canvas.drawText(best1Percent, 7F * x, y, pnt);
				y += delt;
				canvas.drawText(La.Get(La.level) + " 2", x, y, pnt);
				canvas.save();
				canvas.clipRect(4F * x, y - G.font, 6.8f * x, y + G.dp * 4);
				canvas.drawText(best2Name, 4F * x, y, pnt);
				canvas.restore();
				canvas.drawText(best2Percent, 7F * x, y, pnt);
				y += delt;
				canvas.drawText(La.Get(La.level) + " 3", x, y, pnt);
				canvas.save();
				canvas.clipRect(4F * x, y - G.font, 6.8f * x, y + G.dp * 4);
				canvas.drawText(best3Name, 4F * x, y, pnt);
				canvas.restore();
				canvas.drawText(best3Percent, 7F * x, y, pnt);
			} else {
				y += G.font * 2;
				canvas.drawText(La.Get(La.classic), x, y, pnt);
				canvas.drawText(cla1Score, 4F * x, y, pnt);
				canvas.drawText(cla1Percent, 7F * x, y, pnt);
				y += delt;
				canvas.drawText(La.Get(La.perevod), x, y, pnt);
				canvas.drawText(cla2Score, 4F * x, y, pnt);
				canvas.drawText(cla2Percent, 7F * x, y, pnt);
				y += G.font * 2;
				canvas.drawText(La.Get(La.best), x, y, pnt);
				y += G.font * 2;
				// Man mode labels its rows classic and perevod instead of level numbers, and draws
				// only two rating rows.
				canvas.drawText(La.Get(La.classic), x, y, pnt);
				canvas.save();
				canvas.clipRect(4F * x, y - G.font, 6.8f * x, y + G.dp * 4);
				canvas.drawText(best1Name, 4F * x, y, pnt);
				canvas.restore();
				canvas.drawText(best1Percent, 7F * x, y, pnt);
				y += delt;
				canvas.drawText(La.Get(La.perevod), x, y, pnt);
				canvas.save();
				canvas.clipRect(4F * x, y - G.font, 6.8f * x, y + G.dp * 4);
				canvas.drawText(best2Name, 4F * x, y, pnt);
				canvas.restore();
				canvas.drawText(best2Percent, 7F * x, y, pnt);
			}
		} catch (Throwable e) {
			G.Dbg("dSs_D", e.getMessage());
		}
	}
}
