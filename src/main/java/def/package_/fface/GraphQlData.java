/*
 * Gson model whose shortcode_media member is exposed through getMedia.
 */
package def.package_.fface;

import com.google.gson.annotations.SerializedName;

public class GraphQlData {

    @SerializedName("shortcode_media")
    private ShortcodeMedia shortcodeMedia;

    public ShortcodeMedia getMedia() {
        return shortcodeMedia;
    }
}
