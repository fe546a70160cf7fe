package ga.qu.pk.controls;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Choosing a language in Options changes the texts that the Options dialog draws. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LanguageTest {
    @Test
    public void languageRowChangesTheDialogTexts() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("La.la", La.EN).putString("G.name", "Ann").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && (G.game == null || G.game.newGame || G.crdW == 0); i++) pump();
        G.game.OnOpts();
        for (int i = 0; i < 10; i++) pump();
        View opts = G.game.dlg1;
        List<String> english = drawnTexts(opts);
        assertTrue(english.toString(), english.contains("Sound") && english.contains("English"));

        tmSpin lang = find((ViewGroup) opts); // the first row is the language row
        lang.OnButton(null, 3);
        pump();
        List<String> ukrainian = drawnTexts(opts);
        assertTrue(ukrainian.toString(), ukrainian.contains("Звук") && ukrainian.contains("Українська"));
        assertTrue(ukrainian.toString(), !ukrainian.contains("Sound"));
    }

    private static void pump() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static tmSpin find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof tmSpin) return (tmSpin) v;
            if (v instanceof ViewGroup) {
                tmSpin s = find((ViewGroup) v);
                if (s != null) return s;
            }
        }
        return null;
    }

    /** The strings a view draws, read off a canvas that records drawText. */
    private static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text.trim());
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                texts.add(text.subSequence(start, end).toString().trim());
            }
        };
        view.draw(canvas);
        return texts;
    }
}
