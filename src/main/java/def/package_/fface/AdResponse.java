/*
 * Gson model for the root JSON object; getEntryData and getData return the same entry_data object.
 */
package def.package_.fface;

import com.google.gson.annotations.SerializedName;

public class AdResponse {

    @SerializedName("entry_data")
    private EntryData entryData;

    public EntryData getEntryData() {
        return entryData;
    }

    public EntryData getData() {
        return entryData;
    }
}
