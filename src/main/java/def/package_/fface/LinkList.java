package def.package_.fface;

import java.util.List;

/**
 * Holds only the edges list; getEdges returns that list itself, not a copy.
 */
public class LinkList {

    @avo(a = "edges")
    private List<LinkItem> edges;

    public List<LinkItem> getEdges() {
        return edges;
    }
}
