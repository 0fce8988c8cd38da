package def.package_.fface;

/**
 * Sits between AdResponseItem and ShortcodeMedia in the parsed response.
 */
public class GraphQlData {

    @avo(a = "shortcode_media")
    private ShortcodeMedia shortcodeMedia;

    public ShortcodeMedia getShortcodeMedia() {
        return shortcodeMedia;
    }
}
