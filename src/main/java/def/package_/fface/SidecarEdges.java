package def.package_.fface;

import java.util.List;

/**
 * Same edges-of-nodes shape as MediaInfo, held separately in ShortcodeMedia.
 */
public class SidecarEdges {

    @avo(a = "edges")
    private List<MediaEdge> edges;

    public List<MediaEdge> getEdges() {
        return edges;
    }
}
