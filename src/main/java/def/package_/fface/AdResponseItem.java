/*
 * Gson model wrapping the graphql JSON member; getData and getContent return the same GraphQlData
 * reference.
 */
package def.package_.fface;

import com.google.gson.annotations.SerializedName;

public class AdResponseItem {

    @SerializedName("graphql")
    private GraphQlData graphql;

    public GraphQlData getData() {
        return graphql;
    }

    public GraphQlData getContent() {
        return graphql;
    }
}
