/*
 * Keeps the index of the selected video library category and dispatches SELECTED_CATEGORY_CHANGED
 * on every assignment, even when the new index equals the old one.
 */
package ly.img.android.pesdk.ui.model.state

import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.state.manager.ImglyState

class UiStateVideoLibrary : ImglyState() {

    @ImglyEvents
    object Event {
        private const val CLASS = "UiStateVideoLibrary"
        /**
         * The selected category in the video library has changed
         */
        const val SELECTED_CATEGORY_CHANGED = "$CLASS.SELECTED_CATEGORY_CHANGED"
    }

    /**
     * Starts at -1 before any category has been assigned.
     */
    var selectedCategory: Int = -1
        set(value) {
            field = value
            dispatchEvent(Event.SELECTED_CATEGORY_CHANGED)
        }
}
