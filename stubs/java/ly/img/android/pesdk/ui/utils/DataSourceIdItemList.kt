// Stand-in for the hosting editor.
package ly.img.android.pesdk.ui.utils

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.utils.DataSourceArrayList

class DataSourceIdItemList<T : AbstractIdItem> : DataSourceArrayList<T>() {
    fun findById(id: String?): T? = firstOrNull { it.id == id }

    companion object {
        @JvmField
        val CREATOR = creator { DataSourceIdItemList<AbstractIdItem>() }
    }
}
