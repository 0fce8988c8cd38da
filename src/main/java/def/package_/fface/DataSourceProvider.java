package def.package_.fface;

/**
 * Supplies the {@link DataSource} through {@link AppModule#provideDataSource(Prefs)}.
 */
public final class DataSourceProvider implements Provider {
  private final AppModule module;
  private final InstanceProvider<Prefs> provider;

  @Override
  public Object get() {
    return provide();
  }

  public DataSourceProvider(AppModule module, InstanceProvider<Prefs> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public DataSource provide() {
    // provider.get() runs each time, and the Prefs it yields is returned as the DataSource itself,
    // with no wrapping.
    return Preconditions.requireNonNull(module.provideDataSource(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Provider<DataSource> create(AppModule module, InstanceProvider<Prefs> provider) {
    return new DataSourceProvider(module, provider);
  }
}
