/*
 * Starts the program in English, opens Options, presses next on the first tmSpin and checks that
 * the dialog's texts switch to Ukrainian.
 */
package ga.qu.pk.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ga.qu.pk.G;
import ga.qu.pk.controls.tmSpin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Choosing a language in Options changes the texts that the Options dialog shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LanguageTest extends AppRun {
    @Test
    public void languageRowChangesTheDialogTexts() throws Exception {
        start();
        G.game.OnOpts();
        until("options", 10000, () -> G.game.dlg1 != null);
        // Lets the dialog lay out, since texts draws it at its current size.
        pump(500);
        View opts = G.game.dlg1;
        List<String> english = texts(opts);
        assertTrue(english.toString(), english.contains("Sound") && english.contains("English"));

        find(opts, tmSpin.class).get(0).OnButton(null, 3); // the first row is the language row: next
        pump(100);
        List<String> ukrainian = texts(opts);
        assertTrue(ukrainian.toString(), ukrainian.contains("Звук") && ukrainian.contains("Українська"));
        // Checks that the English label was replaced, not kept beside the new one.
        assertFalse(ukrainian.toString(), ukrainian.contains("Sound"));
    }
}
