// Stand-in for the hosting editor.
package ly.img.android.pesdk.ui.panels

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

abstract class AbstractToolPanel(protected val stateHandler: StateHandler) {
    abstract fun createView(parent: ViewGroup): View

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
