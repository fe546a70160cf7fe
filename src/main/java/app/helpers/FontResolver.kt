/*
 * Reads a Typeface from a TypedArray at a styleable index, and throws NullPointerException through
 * !! when no font is found there.
 */
package app.helpers

import android.content.res.TypedArray
import android.graphics.Typeface

import androidx.annotation.DoNotInline
import androidx.annotation.StyleableRes

import kotlin.jvm.JvmStatic

object FontResolver {
    @JvmStatic
    @DoNotInline
    fun getFont(typedArray: TypedArray, @StyleableRes index: Int): Typeface {
        return typedArray.getFont(index)!!
    }
}
