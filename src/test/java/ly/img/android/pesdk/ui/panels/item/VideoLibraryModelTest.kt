/*
 * Checks the video library's data model without any views. It covers the config's list replacement
 * and id lookup, a parcel round trip of the config with nested items, the selected-category event,
 * and the defaults, copying and equality of the clip, category and add items. JUnit builds a new
 * instance, and so a new StateHandler, for every test, so lists and listeners never carry over.
 */
package ly.img.android.pesdk.ui.panels.item

import android.net.Uri
import android.os.Parcel
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigVideoLibrary
import ly.img.android.pesdk.ui.model.state.UiStateVideoLibrary
import ly.img.android.pesdk.ui.video_library.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoLibraryModelTest {
    private val stateHandler = StateHandler()
    private val config = stateHandler.getStateModel(UiConfigVideoLibrary::class.java)
    private val video = VideoSource.create(Uri.parse("file:///clip.mp4"))

    @Test
    fun setVideoClipListsFillsTheSameListThatIsSearchedById() {
        val list = config.videoClipLists
        config.setVideoClipLists(listOf(VideoClipItem("a", video), VideoClipItem("b", video)))
        assertEquals("b", config.getVideoClipList("b")?.id)
        config.setVideoClipLists(VideoClipItem("c", video))
        // Replacement happens in place: a reference taken earlier, like the one a panel's adapter
        // holds, sees the new contents.
        assertSame(list, config.videoClipLists)
        assertEquals(listOf("c"), list.map { it.id })
        assertNull(config.getVideoClipList("a"))
        // A null id finds nothing, rather than matching an item.
        assertNull(config.getVideoClipList(null))
    }

    /** The items' CREATORs run inside the config's. */
    @Test
    fun configCreatorGivesTheItemsBackAndTheLicenceRefuses() {
        val category = VideoClipCategoryItem("c", "City", ImageSource.create(video), VideoClipItem("c1", video))
        config.setVideoClipLists(VideoClipAddItem(), category)
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        // Reading must start from position 0; after writing, the position sits at the end of the
        // data.
        parcel.setDataPosition(0)
        val copy = UiConfigVideoLibrary.CREATOR.createFromParcel(parcel)
        // Passes only because add items compare equal regardless of instance.
        assertEquals(VideoClipAddItem(), copy.videoClipLists[0])
        val copied = copy.getVideoClipList("c") as VideoClipCategoryItem
        assertEquals(category.getLayout(), copied.getLayout())
        assertEquals(video, copied.getVideoClipList().single { it.id == "c1" }.videoSource)
        // With no licence present, the config refuses the feature.
        assertFalse(config.isAllowedWithLicensed())
    }

    @Test
    fun everySelectedCategoryAssignmentReachesTheListeners() {
        var events = 0
        stateHandler.addEventListener(UiStateVideoLibrary.Event.SELECTED_CATEGORY_CHANGED) { events++ }
        stateHandler.getStateModel(UiStateVideoLibrary::class.java).apply {
            selectedCategory = 1
            // Assigning the same value again still dispatches, so listeners cannot rely on a real
            // change having happened.
            selectedCategory = 1
        }
        assertEquals(2, events)
    }

    @Test
    fun clipWithoutIdOrPreviewGetsRandomIdAndVideoPreview() {
        val clip = VideoClipItem(video)
        // Without an id each clip gets a random one, so two id-less clips differ.
        assertNotEquals(clip.id, VideoClipItem(null, video).id)
        assertEquals(ImageSource.create(video), clip.previewSource)
    }

    @Test
    fun categoryCopiesItsClipsAndPicksLayoutByPreview() {
        val clips = mutableListOf(VideoClipItem("c1", video))
        val icon = VideoClipCategoryItem("a", "A", clips)
        // The category copied the list on construction, so clearing the caller's list leaves its
        // one clip.
        clips.clear()
        assertEquals(1, icon.getVideoClipList().size)
        assertEquals(R.layout.imgly_list_item_video_clip_category_icon, icon.getLayout())
        // A preview selects the icon layout; a null preview selects the plain one.
        assertEquals(R.layout.imgly_list_item_video_clip_category, VideoClipCategoryItem("b", "B", null, clips).getLayout())
    }

    @Test
    fun addItemsAreEqualAndNotSelectable() {
        assertEquals(VideoClipAddItem(), VideoClipAddItem())
        assertEquals(VideoClipAddItem().hashCode(), VideoClipAddItem().hashCode())
        // Because the add item is not selectable, a tap on it in the panel opens the picker
        // instead of selecting it.
        assertFalse(VideoClipAddItem().isSelectable())
    }
}
