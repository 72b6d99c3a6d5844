/*
 * Runs the whole tool under Robolectric. The test registers the tool, looks up its title and panel
 * class by tool id, and builds the panel by reflection over a library of an add entry and two
 * categories. It then taps through both grids. It checks that a category fills the clip grid, that
 * a tapped clip is marked and measured square, that the add entry starts a video picker without
 * moving the category mark, and that only an OK result appends the picked video.
 */
package ly.img.internal.sdk_init

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View.MeasureSpec.*
import android.widget.*
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigVideoLibrary
import ly.img.android.pesdk.ui.model.state.UiState
import ly.img.android.pesdk.ui.panels.SquareContainer
import ly.img.android.pesdk.ui.panels.item.*
import ly.img.android.pesdk.ui.video_library.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoLibraryToolTest {
    /**
     * The activity is the panel's context, which the add entry's cast to Activity requires.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun clip(id: String) = VideoClipItem(id, VideoSource.create(Uri.parse("file:///$id.mp4")))
    /**
     * A fresh view per call reflects the adapter's current mark.
     */
    private fun GridView.entry(position: Int) = adapter.getView(position, null, this)
    /**
     * Fires the item click listener that createView installed.
     */
    private fun GridView.tap(position: Int) = performItemClick(entry(position), position, 0)

    @Test
    fun registeredPanelShowsBrowsesAndAddsToTheLibrary() {
        val stateHandler = StateHandler()
        InitUiVideoLibrary.init(stateHandler)
        val tool = "imgly_tool_video_library"
        assertEquals("Video Library", activity.getString(UiState.getTitleData(tool)!!.titleRes))
        val panelClass = UiState.getPanelData(tool)!!.panelClass
        stateHandler.getStateModel(UiConfigVideoLibrary::class.java).setVideoClipLists(
            VideoClipAddItem(),
            VideoClipCategoryItem("nature", "Nature", clip("a1"), clip("a2")),
            VideoClipCategoryItem("city", "City", clip("b1"), clip("b2"))
        )
        // The registered class must have a public constructor taking a StateHandler.
        val panel = panelClass.getConstructor(StateHandler::class.java).newInstance(stateHandler)
        activity.setContentView(panel.createView(FrameLayout(activity)))
        val categories = activity.findViewById<GridView>(R.id.categories)!!
        val clips = activity.findViewById<GridView>(R.id.clips)!!
        val labels = (0..2).map { categories.entry(it).findViewById<TextView>(R.id.label)!!.text.toString() }
        assertEquals(listOf("Add", "Nature", "City"), labels)
        // No category has been chosen yet, so the clip grid is empty.
        assertEquals(0, clips.count)

        // Index 2 is City: the state change rebuilds the clip grid with b1 and b2.
        categories.tap(2)
        assertEquals(listOf("b1", "b2"), (0..1).map { (clips.adapter.getItem(it) as VideoClipItem).id })
        clips.tap(1)
        val clip = clips.entry(1) as SquareContainer
        assertTrue(clip.isActivated)
        clip.measure(makeMeasureSpec(120, EXACTLY), UNSPECIFIED)
        // An exact width of 120 with an open height yields a 120-high view.
        assertEquals(120, clip.measuredHeight)
        clip.measure(makeMeasureSpec(120, AT_MOST), makeMeasureSpec(300, EXACTLY))
        // A width of at most 120 prevails over an exact height of 300.
        assertEquals(120, clip.measuredWidth)

        categories.tap(0)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("video/*", pick.intent.type)
        // The add entry is not selectable, so City keeps the mark.
        assertTrue(categories.entry(2).isActivated)
        assertFalse(categories.entry(0).isActivated)

        val picked = Uri.parse("content://media/picked.mp4")
        panel.onActivityResult(pick.requestCode, Activity.RESULT_CANCELED, Intent().setData(picked))
        // A cancelled result leaves the three entries alone.
        assertEquals(3, categories.count)
        panel.onActivityResult(pick.requestCode, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(4, categories.count)
        // The OK result appended the picked video as a fourth top-level entry.
        assertEquals(VideoSource.create(picked), (categories.adapter.getItem(3) as VideoClipItem).videoSource)
    }
}
