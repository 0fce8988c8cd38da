package def.package_.fface;

/**
 * Top of the chain: entry data, post pages, graphql, then shortcode media.
 */
public class AdResponse {

    @avo(a = "entry_data")
    private EntryData entryData;

    public EntryData getEntryData() {
        return entryData;
    }
}
