package def.package_.fface;

/**
 * Wraps a single node; getNode returns null when none was set.
 */
public class MediaEdge {

    @avo(a = "node")
    private LinkItem node;

    public LinkItem getNode() {
        return node;
    }
}
