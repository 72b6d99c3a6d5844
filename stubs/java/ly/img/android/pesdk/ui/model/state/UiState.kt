// Stand-in for the hosting editor.
package ly.img.android.pesdk.ui.model.state

import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.model.data.TitleData

object UiState {
    private val panels = HashMap<String, PanelData>()
    private val titles = HashMap<String, TitleData>()

    @JvmStatic fun addPanel(panel: PanelData) = panels.put(panel.id, panel)
    @JvmStatic fun addTitle(title: TitleData) = titles.put(title.id, title)
    fun getPanelData(id: String): PanelData? = panels[id]
    fun getTitleData(id: String): TitleData? = titles[id]
}
