/*
 * Groups video clip items under a category entry with an id, a name given as a string resource or
 * as text, and a preview. Constructors that take a preview use the standard category layout.
 * Constructors without a preview use the generic video-category drawable and the icon layout, so
 * the layout follows the constructor used. The clip list and the layout id are written to the
 * parcel after the base fields and read back in that order. Equality compares id and clip list.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.linker.ConfigMap
import ly.img.android.pesdk.ui.video_library.R
import ly.img.android.pesdk.utils.DataSourceArrayList

open class VideoClipCategoryItem : AbstractIdItem {
    /**
     * Set once at construction. It is parceled so that a restored item keeps the same layout.
     */
    private val layoutRes: Int
    /**
     * Each public constructor creates a new list and fills it with the passed clips through set.
     * The parcel constructor uses the list read from the parcel instead.
     */
    protected val data: DataSourceArrayList<VideoClipItem>

    /**
     * Takes the preview explicitly, possibly null, and uses the standard category layout. The next
     * three constructors differ only in name type and in list versus vararg.
     */
    constructor(
        id: String, @StringRes name: Int, previewSource: ImageSource?,
        data: List<VideoClipItem>
    ) : super(id, name, previewSource) {
        this.data = DataSourceArrayList()
        this.data.set(data)
        this.layoutRes = R.layout.imgly_list_item_video_clip_category
    }

    constructor(
        id: String, @StringRes name: Int, previewSource: ImageSource?,
        vararg data: VideoClipItem
    ) : super(id, name, previewSource) {
        this.data = DataSourceArrayList()
        this.data.set(data.toList())
        this.layoutRes = R.layout.imgly_list_item_video_clip_category
    }

    constructor(
        id: String, name: String, previewSource: ImageSource?,
        data: List<VideoClipItem>
    ) : super(id, name, previewSource) {
        this.data = DataSourceArrayList()
        this.data.set(data)
        this.layoutRes = R.layout.imgly_list_item_video_clip_category
    }

    constructor(
        id: String, name: String, previewSource: ImageSource?,
        vararg data: VideoClipItem
    ) : super(id, name, previewSource) {
        this.data = DataSourceArrayList()
        this.data.set(data.toList())
        this.layoutRes = R.layout.imgly_list_item_video_clip_category
    }

    /**
     * With no preview argument, the generic video-category drawable becomes the preview and the
     * icon layout is chosen, as in the three constructors below.
     */
    constructor(id: String, @StringRes name: Int, data: List<VideoClipItem>) : super(
        id,
        name,
        ImageSource.create(R.drawable.imgly_icon_video_category)
    ) {
        this.data = DataSourceArrayList()
        this.data.set(data)
        this.layoutRes = R.layout.imgly_list_item_video_clip_category_icon
    }

    constructor(id: String, @StringRes name: Int, vararg data: VideoClipItem) : super(
        id,
        name,
        ImageSource.create(R.drawable.imgly_icon_video_category)
    ) {
        this.data = DataSourceArrayList()
        this.data.set(data.toList())
        this.layoutRes = R.layout.imgly_list_item_video_clip_category_icon
    }

    constructor(id: String, name: String, data: List<VideoClipItem>) : super(
        id,
        name,
        ImageSource.create(R.drawable.imgly_icon_video_category)
    ) {
        this.data = DataSourceArrayList()
        this.data.set(data)
        this.layoutRes = R.layout.imgly_list_item_video_clip_category_icon
    }

    constructor(
        id: String, name: String, vararg data: VideoClipItem
    ) : super(id, name, ImageSource.create(R.drawable.imgly_icon_video_category)) {
        this.data = DataSourceArrayList()
        this.data.set(data.toList())
        this.layoutRes = R.layout.imgly_list_item_video_clip_category_icon
    }

    /**
     * Reads the clip list and then the layout id, the same order writeToParcel writes them, using
     * VideoClipItem's class loader. A null list makes the !! throw.
     */
    protected constructor(parcel: Parcel) : super(parcel) {
        data =
            parcel.readParcelable<DataSourceArrayList<VideoClipItem>>(VideoClipItem::class.java.classLoader)!!
        layoutRes = parcel.readInt()
    }

    override fun <T : AbstractAsset> getData(configMap: ConfigMap<T>): T? {
        return super.getData(configMap)
    }

    /**
     * Returns the internal list itself, not a copy, so changes the caller makes to it alter this
     * category's clips.
     */
    fun getVideoClipList(): ArrayList<VideoClipItem> {
        return data
    }

    override fun equals(other: Any?): Boolean {
        if (other !is VideoClipCategoryItem) {
            return false
        }
        // A match needs equal ids and equal clip lists. hashCode uses only the list, which still
        // agrees with this, because equal categories always have equal lists.
        return id == other.id && data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return layoutRes
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must mirror the parcel constructor: base fields first, then the clip list, then the
     * layout id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(data, flags)
        dest.writeInt(layoutRes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoClipCategoryItem> =
            object : Parcelable.Creator<VideoClipCategoryItem> {
                override fun createFromParcel(source: Parcel): VideoClipCategoryItem {
                    return VideoClipCategoryItem(source)
                }

                override fun newArray(size: Int): Array<VideoClipCategoryItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
