/*
 * Wraps a single video source as a selectable list entry using the video clip layout. When no id
 * is given, a random UUID string becomes the id. When no preview is given, an image source built
 * from the video itself serves as preview. The video source is parceled after the base fields and
 * read back in the same order. The JvmOverloads constructors let Java callers omit the id, the
 * preview or both.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.decoder.VideoSource
import ly.img.android.pesdk.ui.video_library.R

open class VideoClipItem : AbstractIdItem {
    val videoSource: VideoSource

    /**
     * With a null id, each construction gets a fresh random id, so two items built from the same
     * video still differ by id. The item name is passed as null.
     */
    @JvmOverloads
    constructor(id: String?, videoSource: VideoSource, previewSource: ImageSource? = null) : super(
        id ?: UUID.randomUUID().toString(),
        null,
        previewSource ?: ImageSource.create(videoSource)
    ) {
        this.videoSource = videoSource
    }

    @JvmOverloads
    constructor(videoSource: VideoSource, previewSource: ImageSource? = null) : this(
        null,
        videoSource,
        previewSource
    )

    /**
     * Expects a non-null video source after the base fields. If it is missing, the !! throws.
     */
    protected constructor(parcel: Parcel) : super(parcel) {
        videoSource =
            parcel.readParcelable<VideoSource>(VideoSource::class.java.classLoader)!!
    }

    override fun getLayout(): Int {
        return R.layout.imgly_list_item_video_clip
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeParcelable(videoSource, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoClipItem> = object : Parcelable.Creator<VideoClipItem> {
            override fun createFromParcel(source: Parcel): VideoClipItem {
                return VideoClipItem(source)
            }

            override fun newArray(size: Int): Array<VideoClipItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
