package def.package_.fface;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups the _ViewBinding classes call, handed on to ButterKnife's Utils.
 */
public final class ViewBinder2 {

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static View bind(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T bind(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
