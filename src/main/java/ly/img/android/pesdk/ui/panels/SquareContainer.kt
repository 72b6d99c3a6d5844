/*
 * A relative container that makes itself square by measuring both sides with a single, smaller
 * spec.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Context
import android.util.AttributeSet

import ly.img.android.pesdk.backend.views.abstracts.ImgLyUIRelativeContainer

class SquareContainer @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImgLyUIRelativeContainer(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Use the same spec for both sides to keep the container square
        val dimension = minOf(widthMeasureSpec, heightMeasureSpec, compareBy {
            if (MeasureSpec.getMode(it) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else MeasureSpec.getSize(it)
        })
        super.onMeasure(dimension, dimension)
    }
}
