/*
 * Drives a video library panel from shared editor state. The top grid's adapter wraps the config's
 * videoClipLists itself, not a copy. Tapping a selectable entry stores its index in
 * UiStateVideoLibrary, whose SELECTED_CATEGORY_CHANGED event rebuilds the lower grid from that
 * category's clips. Tapping the add entry starts a system video picker. A picked uri comes back
 * through onActivityResult, is appended to that same list, and a CONFIG_DIRTY event redraws the
 * top grid.
 */
package ly.img.android.pesdk.ui.panels

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigVideoLibrary
import ly.img.android.pesdk.ui.model.state.UiStateVideoLibrary
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.VideoClipAddItem
import ly.img.android.pesdk.ui.panels.item.VideoClipCategoryItem
import ly.img.android.pesdk.ui.panels.item.VideoClipItem
import ly.img.android.pesdk.ui.video_library.R

/**
 * Request code that both starts the picker and recognises its result in onActivityResult.
 */
private const val PICK_VIDEO = 1

/**
 * The library's entries in one grid, the selected category's clips in the other.
 */
class VideoLibraryToolPanel(stateHandler: StateHandler) : AbstractToolPanel(stateHandler) {
    private val config = stateHandler.getStateModel(UiConfigVideoLibrary::class.java)
    private val state = stateHandler.getStateModel(UiStateVideoLibrary::class.java)
    private val categories = ItemAdapter(config.videoClipLists)
    /**
     * Set in createView before showSelectedCategory first reads it, so that call and the listener
     * must stay after its assignment.
     */
    private lateinit var clips: GridView

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.imgly_panel_tool_video_library, parent, false)
        val categoryGrid = view.findViewById<GridView>(R.id.categories)!!
        categoryGrid.adapter = categories
        categoryGrid.setOnItemClickListener { _, _, position, _ ->
            val item = categories.getItem(position)
            // A non-selectable entry never reaches the state, so the category mark stays where it
            // was. The cast to Activity below requires the parent's context to be an Activity, or
            // it throws ClassCastException.
            if (item.isSelectable()) {
                state.selectedCategory = position
            } else if (item is VideoClipAddItem) {
                val pick = Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
                (parent.context as Activity).startActivityForResult(pick, PICK_VIDEO)
            }
        }
        clips = view.findViewById(R.id.clips)!!
        // The adapter is replaced on every category change, so the current one is read at click
        // time. A clip's mark lives only in that adapter and is lost when another category is
        // shown.
        clips.setOnItemClickListener { _, _, position, _ -> (clips.adapter as ItemAdapter).select(position) }
        showSelectedCategory()
        stateHandler.addEventListener(UiStateVideoLibrary.Event.SELECTED_CATEGORY_CHANGED) { showSelectedCategory() }
        stateHandler.addEventListener(UiConfigVideoLibrary.Event.CONFIG_DIRTY) { categories.notifyDataSetChanged() }
        return view
    }

    /**
     * For example, with entries [Add, Nature, City] and index 2, City is marked and its two clips
     * fill the lower grid. An index that holds no category item, such as 0 for the add entry,
     * leaves the lower grid empty.
     */
    private fun showSelectedCategory() {
        categories.select(state.selectedCategory)
        val category = config.videoClipLists.getOrNull(state.selectedCategory) as? VideoClipCategoryItem
        clips.adapter = ItemAdapter(category?.getVideoClipList() ?: emptyList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // A cancelled result, another request code or a missing uri changes nothing.
        if (requestCode == PICK_VIDEO && resultCode == Activity.RESULT_OK && uri != null) {
            // The clip goes onto the top-level list, not into a category, so it appears as the
            // last entry of the top grid: three entries become four, with the new one at index 3.
            config.videoClipLists.add(VideoClipItem(VideoSource.create(uri)))
            config.dispatchEvent(UiConfigVideoLibrary.Event.CONFIG_DIRTY)
        }
    }

    private class ItemAdapter(private val items: List<AbstractIdItem>) : BaseAdapter() {
        /**
         * -1 means no item is marked.
         */
        private var selected = -1

        /** An item that is not selectable leaves the mark where it was. */
        fun select(position: Int) {
            // -1 clears the mark. Any other position must lie inside items, or items[position]
            // throws. The notify call redraws so that isActivated follows the mark.
            if (position == -1 || items[position].isSelectable()) {
                selected = position
                notifyDataSetChanged()
            }
        }

        override fun getCount(): Int = items.size
        override fun getItem(position: Int): AbstractIdItem = items[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = items[position]
            // Each item supplies its own layout, so categories, clips and the add entry can look
            // different. A fresh view is inflated on every call.
            val view = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
            // The image view must exist in every item layout. The label may be missing, and a null
            // preview leaves the image empty.
            view.findViewById<ImageView>(R.id.image)!!.setImageBitmap(item.previewSource?.getBitmap(parent.context))
            view.findViewById<TextView>(R.id.label)?.text = item.getName(parent.context)
            view.isActivated = position == selected
            return view
        }
    }
}
