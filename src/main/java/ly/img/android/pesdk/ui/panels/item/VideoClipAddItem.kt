/*
 * Defines a fixed, non-selectable "add" entry for the video clip lists, labeled with the add-clip
 * string and the add icon and shown with the category icon layout. Every instance built by the
 * public constructor shares one id, and equality compares only ids, so any two such items are
 * equal. Parceling adds nothing beyond the base class fields.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.video_library.R

open class VideoClipAddItem : AbstractIdItem {

    constructor() : super(
        ID,
        R.string.vesdk_video_library_button_add,
        ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_option_add)
    )

    protected constructor(parcel: Parcel) : super(parcel)

    override fun isSelectable(): Boolean {
        return false
    }

    /**
     * Subclass instances can also compare equal, since the check is an is-test followed by an id
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is VideoClipAddItem) {
            return false
        }
        return id == other.id
    }

    override fun getLayout(): Int {
        return R.layout.imgly_list_item_video_clip_category_icon
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the base fields, which matches the parcel constructor, because that constructor
     * reads nothing extra.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    companion object {
        private const val ID = "imgly_add_video_clip"

        @JvmField
        val CREATOR: Parcelable.Creator<VideoClipAddItem> = object : Parcelable.Creator<VideoClipAddItem> {
            override fun createFromParcel(source: Parcel): VideoClipAddItem = VideoClipAddItem(source)
            override fun newArray(size: Int): Array<VideoClipAddItem?> = arrayOfNulls(size)
        }
    }
}
