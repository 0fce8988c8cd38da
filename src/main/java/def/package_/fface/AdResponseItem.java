package def.package_.fface;

/**
 * One post page entry; its only content is the graphql wrapper.
 */
public class AdResponseItem {

    @avo(a = "graphql")
    private GraphQlData graphql;

    public GraphQlData getGraphql() {
        return graphql;
    }
}
