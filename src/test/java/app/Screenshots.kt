/*
 * Test helper that turns views into PNG files under outDir. saveScreen finds every window's root
 * through WindowManagerGlobal's private mViews field and sizes one bitmap from the first root. It
 * draws each root onto that bitmap at its screen position, then hands the result to save().
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.WindowManagerGlobal
import java.io.File
import java.io.FileOutputStream

/** Draws every window (activity, dialogs, popups) of the process into PNGs, Robolectric NATIVE graphics mode. */
object Screenshots {
    /**
     * Created on first use; the screenshots.dir property overrides the relative default.
     */
    private val outDir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }

    fun save(bitmap: Bitmap, name: String): File {
        val f = File(outDir, name)
        // PNG is lossless, so the quality value 100 has no effect on the output.
        FileOutputStream(f).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${f.absolutePath} (${bitmap.width}x${bitmap.height})")
        return f
    }

    fun draw(view: View): Bitmap {
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height, which a
        // view that has not been laid out has.
        val bmp = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        return bmp
    }

    /** All window root views, bottom to top, composited at their on-screen positions. */
    fun saveScreen(name: String): File {
        @Suppress("UNCHECKED_CAST")
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mViews").let {
            it.isAccessible = true
            (it.get(WindowManagerGlobal.getInstance()) as List<View>).toList()
        }
        // The bottom window fixes the canvas size; first() throws if no window is open.
        val base = roots.first()
        val screen = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        roots.forEachIndexed { i, v ->
            val loc = IntArray(2).also { v.getLocationOnScreen(it) }
            val lp = v.layoutParams as? android.view.WindowManager.LayoutParams
            if (i > 0 && lp != null && (lp.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(0x52000000) // dialog scrim
            }
            // Robolectric does not position windows: centre dialog-like windows as a device would
            if (i > 0 && loc[0] == 0 && loc[1] == 0 && lp != null &&
                (lp.gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.CENTER_VERTICAL) {
                // For example, a 900 px wide dialog on a 1233 px wide screen lands at x = (1233 -
                // 900) / 2 = 166.
                loc[0] = (base.width - v.width) / 2; loc[1] = (base.height - v.height) / 2
            }
            // save and restore undo the translate, so each window is placed from the canvas
            // origin.
            canvas.save(); canvas.translate(loc[0].toFloat(), loc[1].toFloat()); v.draw(canvas); canvas.restore()
        }
        return save(screen, name)
    }
}
