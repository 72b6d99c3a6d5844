// Stand-in for the hosting editor.
package ly.img.android.pesdk.ui.model.data

import ly.img.android.pesdk.ui.panels.AbstractToolPanel

class PanelData(val id: String, val panelClass: Class<out AbstractToolPanel>)
