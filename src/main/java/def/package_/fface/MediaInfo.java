package def.package_.fface;

import java.util.List;

/**
 * A list of MediaEdge, each wrapping one LinkItem, the same shape as SidecarEdges.
 */
public class MediaInfo {

    @avo(a = "edges")
    private List<MediaEdge> edges;

    public List<MediaEdge> getEdges() {
        return edges;
    }
}
