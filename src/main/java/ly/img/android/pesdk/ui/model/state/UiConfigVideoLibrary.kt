/*
 * Holds the configurable list of video clip entries for the video library as a parcelable settings
 * object, and looks entries up by id. The list lives in a delegated settings value and is exposed
 * only as a read-only reference, so both setter overloads replace its contents in place instead of
 * swapping the list object. Availability is tied to the video library license feature. Change
 * tracking reports no changes and no non-defaults whatever the list holds.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.Feature
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

open class UiConfigVideoLibrary @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    @ImglyEvents
    object Event {
        private const val CLASS = "UiConfigVideoLibrary"
        /**
         * The config for the video library has changed.
         */
        const val CONFIG_DIRTY = "$CLASS.CONFIG_DIRTY"
    }

    /**
     * Backing value for the public list, starting as an empty list and handed to the ImglySettings
     * value delegate with the PRIMITIVE revert strategy.
     */
    private var videoClipListsValue: DataSourceIdItemList<AbstractIdItem> by value(
        DataSourceIdItemList<AbstractIdItem>(),
        revertStrategy = RevertStrategy.PRIMITIVE
    )

    val videoClipLists: DataSourceIdItemList<AbstractIdItem>
        get() = videoClipListsValue

    fun setVideoClipLists(value: List<AbstractIdItem>) {
        videoClipLists.set(value)
    }

    fun setVideoClipLists(vararg value: AbstractIdItem) {
        videoClipLists.set(value.toList())
    }

    /**
     * Hands the lookup to the list's findById and passes a null id through unchanged.
     */
    fun getVideoClipList(id: String?): AbstractIdItem? {
        return videoClipLists.findById(id)
    }

    final override fun isAllowedWithLicensed(): Boolean {
        return hasFeature(Feature.VIDEO_LIBRARY)
    }

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Both checks return false unconditionally, so edits to the clip lists never show up through
     * them.
     */
    override fun hasChanges(): Boolean = false
    override fun hasNonDefaults(): Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiConfigVideoLibrary> = object : Parcelable.Creator<UiConfigVideoLibrary> {
            override fun createFromParcel(source: Parcel): UiConfigVideoLibrary {
                return UiConfigVideoLibrary(source)
            }

            override fun newArray(size: Int): Array<UiConfigVideoLibrary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
