/*
 * Robolectric tests of on-screen jobs, each starting MainActivity through AppRun and then driving
 * controls directly: OnButton with a button code, dispatched touch events, or activity results
 * delivered through shadows. Options is opened through openOptions, which waits for a dlgOpts in
 * G.game.dlg1, and private view fields are read through field. Results are checked on statics such
 * as G.sound, on saved preferences, on files, on started intents and on drawn texts or pixels.
 */
package ga.qu.pk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;
import ga.qu.pk.Play;
import ga.qu.pk.Reklama;
import ga.qu.pk.controls.tmButton;
import ga.qu.pk.controls.tmControl;
import ga.qu.pk.controls.tmPhoNam;
import ga.qu.pk.controls.tmSpin;
import ga.qu.pk.dlg.dlgGallery;
import ga.qu.pk.dlg.dlgOpts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Jobs on the screen: exit, options, the house gallery, the rules and share links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenJobsTest extends AppRun {

    @Test
    public void backWithNoDialogAsksToExitAndYesFinishes() throws Exception {
        serve("", "", "");
        MainActivity a = start();
        // All five dialog slots are empty, so back has no dialog to close.
        assertTrue(G.game.dlg1 == null && G.game.dlg2 == null && G.game.dlg3 == null && G.game.dlg4 == null && G.game.dlg5 == null);
        a.onBackPressed();
        pump(100);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(exit);
        assertTrue(exit.isShowing());
        // Back only asks; nothing finishes until the positive button is pressed.
        assertFalse(a.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pump(100);
        assertTrue(a.isFinishing());
    }

    @Test
    public void optionsSoundAnimationAndSortOrderAreKept() throws Exception {
        // Seeding sound on, animation 210 and layout 0 makes each press below a visible change.
        prefs().edit().putInt("G.sound", 1).putInt("G.anim", 210).putInt("G.layout", 0).commit();
        start();
        openOptions();
        List<tmSpin> spins = find(G.game.dlg1, tmSpin.class); // language, sound, animation
        spins.get(1).OnButton(null, 3);
        assertFalse(G.sound);
        // Next on the animation row takes 210 to 70.
        spins.get(2).OnButton(null, 3);
        assertEquals(70, G.anim);
        tmButton sort = null;
        // Picks the button showing resource 7, the sort button; if several match, the last one
        // wins.
        for (tmButton b : find(G.game.dlg1, tmButton.class)) if (b.GetResource() == 7) sort = b;
        ((tmControl) sort.getParent()).OnButton(sort, 7);
        assertTrue(G.layout);
        pump(100);
        // After a redraw the button shows resource 8 instead of 7.
        assertEquals(8, sort.GetResource());
        G.game.OnBack(); // closing Options stores the settings
        until("options closed", 15000, () -> G.game.dlg1 == null);
        // Booleans are stored as ints: sound off is 0 and layout on is 1.
        assertEquals(0, prefs().getInt("G.sound", -1));
        assertEquals(70, prefs().getInt("G.anim", -1));
        assertEquals(1, prefs().getInt("G.layout", -1));

        openOptions();
        // The sound row starts from the off state kept in G.sound, so next turns it back on.
        find(G.game.dlg1, tmSpin.class).get(1).OnButton(null, 3);
        assertTrue(G.sound);
    }

    @Test
    public void genderPictureFlips() throws Exception {
        prefs().edit().putInt("G.gender", 1).commit();
        start();
        openOptions();
        tmPhoNam photo = ((dlgOpts) G.game.dlg1).photo;
        ImageView gen = field(photo, "gen"), pho = field(photo, "pho");
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at (1,1) make a tap on the gender picture.
        gen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        gen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        pump(1000);
        assertFalse(G.gender);
        // assertSame compares references: both images must show the very G.fotoW bitmap.
        assertSame(G.fotoW, ((BitmapDrawable) pho.getDrawable()).getBitmap());
        assertSame(G.fotoW, ((BitmapDrawable) gen.getDrawable()).getBitmap());
    }

    @Test
    public void dialogTextIsFilledOnTheTableWithoutBackground() throws Exception {
        prefs().edit().putInt("G.stol", 3).commit(); // no background: dialogs draw a bevel border
        start();
        openOptions();
        // 720 by 1280 pixels is the configured 360 by 640 dp at the xhdpi factor of two.
        G.game.dlg1.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        // pnt is a private field of the dlg base class, so it is looked up there; field would
        // search only the runtime class.
        java.lang.reflect.Field f = ga.qu.pk.dlg.dlg.class.getDeclaredField("pnt");
        f.setAccessible(true);
        assertEquals(Paint.Style.FILL, ((Paint) f.get(G.game.dlg1)).getStyle());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = Play.Gallery.class)
    public void pickedPhotoIsSavedAndShownWhenOptionsOpenAgain() throws Exception {
        MainActivity a = start();
        openOptions();
        ImageView pho = field(((dlgOpts) G.game.dlg1).photo, "pho");
        long t = SystemClock.uptimeMillis();
        // Only a down is sent, and the chooser is expected to be started by it.
        pho.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File blue = tmp.newFile("blue.png");
        // A 64 by 64 all-blue PNG serves as the picked photo.
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(blue)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the pick as RESULT_OK, with the file's URI as data.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blue)));
        File saved = new File(a.getFilesDir(), "foto.png");
        // length is 0 while foto.png is missing, so this waits until the file holds data.
        until("foto.png", 15000, () -> saved.length() > 0);
        pump(500);
        G.game.OnBack();
        until("options closed", 15000, () -> G.game.dlg1 == null);
        openOptions();
        pho = field(((dlgOpts) G.game.dlg1).photo, "pho");
        Bitmap shown = ((BitmapDrawable) pho.getDrawable()).getBitmap();
        // The centre pixel must be blue, so the reopened dialog shows the saved photo.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void houseGalleryOpensWhenTheServerAsksForIt() throws Exception {
        // rekl.txt holds 3; start must first read it from the server into Reklama.rekl.
        serve("", "", "3");
        start();
        until("ad setting from the server", 30000, () -> Reklama.rekl.equals("3"));
        Reklama.Show(0); // as after a won game
        // The gallery opens in the dlg4 slot.
        until("gallery", 15000, () -> G.game.dlg4 instanceof dlgGallery);
    }

    @Test
    public void rulesAndShareLinksStartTheirIntents() throws Exception {
        MainActivity a = start();
        openOptions();
        List<tmControl> rows = find(G.game.dlg1, tmControl.class); // first row: rules; fifth: share
        // Code 4 on the first row opens the rules and code 9 on the fifth the share link; each
        // starts an activity that the shadow records.
        rows.get(0).OnButton(null, 4);
        Intent rules = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rules.getAction());
        assertEquals("http://en.wikipedia.org/wiki/Durak", rules.getDataString());
        rows.get(4).OnButton(null, 9);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals("sms:", share.getDataString());
        assertTrue(share.getStringExtra("sms_body").contains("details?id=ga.qu.pk"));
    }

    /**
     * Waits for a dlgOpts itself, not just any dialog in slot 1, then pumps 200 ms for layout.
     */
    private static void openOptions() throws InterruptedException {
        G.game.OnOpts();
        until("options", 15000, () -> G.game.dlg1 instanceof dlgOpts);
        pump(200);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
