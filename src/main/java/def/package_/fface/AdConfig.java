package def.package_.fface;

/**
 * Ad spacing: one ad slot per AD_INTERVAL list entries.
 */
public final class AdConfig {

    public static final int AD_INTERVAL = 5;

    public static final int frequency = AD_INTERVAL;
}
