package def.package_.fface;

/**
 * Supplies the {@link DataSource} through {@link AppModule#provideDataSource(Prefs)}.
 */
public final class DataSourceProvider implements bfu {
  private final AppModule module;
  private final bln<Prefs> provider;

  @Override
  public Object b() {
    return provide();
  }

  public DataSourceProvider(AppModule module, bln<Prefs> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public DataSource provide() {
    // provider.b() runs each time, and the Prefs it yields is returned as the DataSource itself,
    // with no wrapping.
    return bfw.a(module.provideDataSource(provider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static bfu<DataSource> create(AppModule module, bln<Prefs> provider) {
    return new DataSourceProvider(module, provider);
  }
}
