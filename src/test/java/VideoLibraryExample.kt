/*
 * Performs the host editor's setup step for the video library. It calls InitUiVideoLibrary.init by
 * reflection, then prints the panel class and title registered for the tool id and whether the
 * config passes its licence check.
 */
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigVideoLibrary
import ly.img.android.pesdk.ui.model.state.UiState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Does the hosting editor's part. */
@RunWith(RobolectricTestRunner::class)
class VideoLibraryExample {
    @Test
    fun run() {
        val stateHandler = StateHandler()
        // Invoking with a null receiver requires init to be static. The handler is passed as the
        // SettingsHolderInterface it implements.
        Class.forName("ly.img.internal.sdk_init.InitUiVideoLibrary")
            .getDeclaredMethod("init", SettingsHolderInterface::class.java)
            .apply { isAccessible = true }
            .invoke(null, stateHandler)
        val tool = "imgly_tool_video_library"
        // The !! throws if init registered no title for this tool id.
        val title = RuntimeEnvironment.getApplication().getString(UiState.getTitleData(tool)!!.titleRes)
        println("$tool: panel ${UiState.getPanelData(tool)!!.panelClass.name}, title \"$title\"")
        val licensed = stateHandler.getStateModel(UiConfigVideoLibrary::class.java).isAllowedWithLicensed()
        println(if (licensed) "The video library is licensed." else "The video library is not licensed: the tool stays closed.")
    }
}
