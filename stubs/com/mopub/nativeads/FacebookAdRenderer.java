/*
 * Stand-in for the MoPub native-ads SDK (an ad service that can't be had here): the renderer for
 * ads from the Facebook network, holding the layout and view ids it binds (each under its name).
 */
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub only keeps the binder and renders nothing, unlike the MoPub SDK's renderer, which
 * inflates the binder's layout and binds the ad's fields to its view ids.
 */
public class FacebookAdRenderer implements MoPubAdRenderer {

    private final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static class FacebookViewBinder {

        private final int layoutId;
        private final Map<String, Integer> ids;

        private FacebookViewBinder(Builder builder) {
            this.layoutId = builder.layoutId;
            this.ids = new HashMap<>(builder.ids);
        }

        public static class Builder {

            private final int layoutId;
            private final Map<String, Integer> ids = new HashMap<>();

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder titleId(int titleId) {
                return put("titleId", titleId);
            }

            public Builder textId(int textId) {
                return put("textId", textId);
            }

            public Builder mediaViewId(int mediaViewId) {
                return put("mediaViewId", mediaViewId);
            }

            public Builder adIconViewId(int adIconViewId) {
                return put("adIconViewId", adIconViewId);
            }

            public Builder adChoicesRelativeLayoutId(int adChoicesRelativeLayoutId) {
                return put("adChoicesRelativeLayoutId", adChoicesRelativeLayoutId);
            }

            public Builder advertiserNameId(int advertiserNameId) {
                return put("advertiserNameId", advertiserNameId);
            }

            public Builder callToActionId(int callToActionId) {
                return put("callToActionId", callToActionId);
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }

            private Builder put(String name, int id) {
                ids.put(name, id);
                return this;
            }
        }
    }
}
