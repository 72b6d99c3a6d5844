package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.panels.VideoLibraryToolPanel;
import ly.img.android.pesdk.ui.video_library.R;

/**
 * Init for the video library.
 * Registers the video library tool panel and its title with the UI state.
 */
@SuppressWarnings("unused")
final class InitUiVideoLibrary {
    /**
     * Empty body, but a call still initializes the class, running the registration block below
     * once.
     */
    static void init(SettingsHolderInterface stateHandler) {}

    static {
        UiState.addPanel(new PanelData("imgly_tool_video_library", VideoLibraryToolPanel.class));
        // Same id as the panel above, linking this title to that panel.
        UiState.addTitle(new TitleData("imgly_tool_video_library", R.string.vesdk_video_library_title_name));
    }
}
