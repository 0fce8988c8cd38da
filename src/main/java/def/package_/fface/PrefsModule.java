/*
 * Builds a new Prefs on each provide or get call. It reads the Context and preference name from
 * their providers at that moment, so each Prefs uses the values current at that call.
 */
package def.package_.fface;

import android.content.Context;

public final class PrefsModule implements Provider {

    private final InstanceProvider<Context> context;
    private final InstanceProvider<String> name;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * The asserts check the providers only when assertions are enabled.
     */
    public PrefsModule(InstanceProvider<Context> context, InstanceProvider<String> name) {
        assert context != null;
        this.context = context;
        assert name != null;
        this.name = name;
    }

    public Prefs provide() {
        return new Prefs(context.get(), name.get());
    }

    public static Provider<Prefs> create(InstanceProvider<Context> context, InstanceProvider<String> name) {
        return new PrefsModule(context, name);
    }
}
