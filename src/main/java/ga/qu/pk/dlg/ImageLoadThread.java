package ga.qu.pk.dlg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import androidx.core.location.MessageShowTask;

import ga.qu.pk.G;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one image and passes it to MessageShowTask on the main thread together with type, text and link.
 */
public final class ImageLoadThread extends Thread {
	public final String imageUrl;
	public final int type;
	public final String text;
	public final String link;
	public static final int DEFAULT_ID = 0;

	public ImageLoadThread(String imageUrl, int type, String text, String link) {
		super();
		this.imageUrl = imageUrl;
		this.type = type;
		this.text = text;
		this.link = link;
	}

	@Override
	public final void run() {
		try {
			Bitmap bitmap = null;
			try {
				// A text message has no picture address: new URL("") throws here, not above.
				URL url = new URL(imageUrl);
				URLConnection conn = url.openConnection();
				conn.setDoInput(true);
				try (InputStream urlStream = conn.getInputStream()) {
					bitmap = BitmapFactory.decodeStream(urlStream);
				}
			} catch (Throwable e) {
				// A failed download or decode still posts the result, with a null bitmap.
				bitmap = null;
			}
			// Holds the post while G.game.newGame is set, checking every 500 ms; the loop never
			// ends if the flag stays set.
			while (G.game.newGame) {
				// Ждём, пока создаётся новая игра
				try {
					Thread.sleep(500);
				} catch (Throwable ignored) {
				}

			}
			Handler mHandler = new Handler(G.game.getContext().getMainLooper());
			// Posted with a further delay of 1 s on the main looper of the game view.
			mHandler.postDelayed(new MessageShowTask(type, bitmap, text, link), 1000);
		} catch (Throwable e) {
			G.Adv("r_M4", e.getMessage());
		}
	}
}
