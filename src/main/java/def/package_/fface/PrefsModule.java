package def.package_.fface;

import android.content.Context;

public final class PrefsModule implements bfu {

    private final bln<Context> context;
    private final bln<String> name;

    @Override
    public Object b() {
        return provide();
    }

    public PrefsModule(bln<Context> context, bln<String> name) {
        assert context != null;
        this.context = context;
        assert name != null;
        this.name = name;
    }

    /**
     * Builds a new Prefs each call; preferences opened under the same name still share one store
     * within the process.
     */
    public Prefs provide() {
        return new Prefs(context.b(), name.b());
    }

    public static bfu<Prefs> create(bln<Context> context, bln<String> name) {
        return new PrefsModule(context, name);
    }
}
