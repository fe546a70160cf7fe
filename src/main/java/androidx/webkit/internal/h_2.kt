/*
 * call() picks its work from caseId: the view constructor fixes case 2, while the boundary
 * constructor takes 0 for a reply proxy wrapper or 1 for a renderer wrapper. Any other value given
 * there reaches the view branch and fails its WeakReference cast.
 */
package androidx.webkit.internal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface

// Wraps a boundary object, or renders a weakly held view to a Base64 JPEG string.
class h_2 : Callable<Any?> {
    val caseId: Int
    val source: Any?

    constructor(view: View) {
        caseId = 2
        source = WeakReference(view)
    }

    constructor(source: IsomorphicObjectBoundaryInterface?, caseId: Int) {
        this.caseId = caseId
        this.source = source
    }

    override fun call(): Any? = when (caseId) {
        0 -> JavaScriptReplyProxyImpl(source as JsReplyProxyBoundaryInterface?)
        1 -> WebViewRenderProcessImpl(source as WebViewRendererBoundaryInterface?)

        else -> {
            val view = (source as WeakReference<*>).get() as View?
            if (view != null && view.width != 0 && view.height != 0) {
                // RGB_565 uses two bytes per pixel and no alpha, so a 200x100 view needs 40,000
                // bytes. A collected or zero-sized view gives an empty string instead.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream)
                // Flag 2 is NO_WRAP, so the string has no line breaks. The JPEG quality of 10
                // above trades detail for size.
                Base64.encodeToString(stream.toByteArray(), 2)
            }
            else ""
        }
    }
}
