/*
 * Stand-in for the MoPub native-ads SDK (an ad service that can't be had here): the layout and view
 * ids an ad is bound to, each id kept under its name (extras under their own key).
 */
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

public class ViewBinder {

    private final int layoutId;
    private final Map<String, Integer> ids;

    private ViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.ids = new HashMap<>(builder.ids);
    }

    public static final class Builder {

        private final int layoutId;
        private final Map<String, Integer> ids = new HashMap<>();

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder mainImageId(int mainImageId) {
            return addExtra("mainImageId", mainImageId);
        }

        public Builder iconImageId(int iconImageId) {
            return addExtra("iconImageId", iconImageId);
        }

        public Builder titleId(int titleId) {
            return addExtra("titleId", titleId);
        }

        public Builder textId(int textId) {
            return addExtra("textId", textId);
        }

        public Builder privacyInformationIconImageId(int privacyInformationIconImageId) {
            return addExtra("privacyInformationIconImageId", privacyInformationIconImageId);
        }

        public Builder addExtra(String key, int resId) {
            ids.put(key, resId);
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
