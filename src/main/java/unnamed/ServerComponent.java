package unnamed;

/**
 * Holds one provider per binding id. Each provider gets the module, this component and its id, and
 * the id picks what the provider produces.
 */
public final class ServerComponent implements ServerComponentApi, ComponentLifecycle {
   /**
    * Every provider below is built from this module, so replacing the module means building a new
    * component.
    */
   public final AppComponent2 module;
   public final Provider2 provider0;
   public final ModuleBindings bindings;
   public final Provider2 provider6;
   public final Provider2 provider9;
   public final Provider2 provider8;
   public final Provider2 provider7;
   public final Provider2 provider5;
   public final Provider2 provider13;
   public final Provider2 provider12;
   public final Provider2 provider11;
   public final Provider2 provider10;
   public final Provider2 provider18;
   public final Provider2 provider17;
   public final Provider2 provider16;
   public final Provider2 provider19;
   public final Provider2 provider22;
   public final Provider2 provider21;
   public final Provider2 provider20;
   public final Provider2 provider15;
   public final Provider2 provider14;
   public final Provider2 provider4;
   public final Provider2 provider3;
   public final Provider2 provider2;
   public final Provider2 provider23;
   public final Provider2 provider25;
   public final SwitchingFactory viewModelProvider;
   public final SwitchingFactory repositoryProvider;
   public final Provider2 provider28;
   public final Provider2 provider27;
   public final Provider2 provider30;
   public final Provider2 provider31;
   public final Provider2 provider29;
   public final Provider2 provider32;
   public final Provider2 provider33;
   public final Provider2 provider34;
   public final Provider2 provider37;
   public final Provider2 provider39;
   public final Provider2 provider38;
   public final Provider2 provider40;
   public final Provider2 provider41;
   public final Provider2 provider44;
   public final Provider2 provider43;
   public final Provider2 provider42;
   public final Provider2 provider47;
   public final Provider2 provider46;
   public final Provider2 provider45;
   public final Provider2 provider50;
   public final Provider2 provider49;
   public final Provider2 provider48;
   public final Provider2 provider51;
   public final Provider2 provider53;
   public final Provider2 provider54;
   public final Provider2 provider52;
   public final Provider2 provider56;
   public final Provider2 provider55;

   /**
    * Each field's number must equal the id passed to its factory. Assignments follow the field
    * order, not the numeric order of the ids.
    */
   public ServerComponent(AppComponent2 module) {
      this.module = module;
      this.provider0 = ListUtils.createProvider(this.module, this, 0);
      // The bindings object is created before any provider. Providers built next can then reach it
      // through this component before its delegate is attached.
      this.bindings = new ModuleBindings();
      this.provider6 = ListUtils.createProvider(this.module, this, 6);
      this.provider9 = ListUtils.createProvider(this.module, this, 9);
      this.provider8 = ListUtils.createProvider(this.module, this, 8);
      this.provider7 = ListUtils.createProvider(this.module, this, 7);
      this.provider5 = ListUtils.createProvider(this.module, this, 5);
      this.provider13 = ListUtils.createProvider(this.module, this, 13);
      this.provider12 = ListUtils.createProvider(this.module, this, 12);
      this.provider11 = ListUtils.createProvider(this.module, this, 11);
      this.provider10 = ListUtils.createProvider(this.module, this, 10);
      this.provider18 = ListUtils.createProvider(this.module, this, 18);
      this.provider17 = ListUtils.createProvider(this.module, this, 17);
      this.provider16 = ListUtils.createProvider(this.module, this, 16);
      this.provider19 = ListUtils.createProvider(this.module, this, 19);
      this.provider22 = ListUtils.createProvider(this.module, this, 22);
      this.provider21 = ListUtils.createProvider(this.module, this, 21);
      this.provider20 = ListUtils.createProvider(this.module, this, 20);
      this.provider15 = ListUtils.createProvider(this.module, this, 15);
      this.provider14 = ListUtils.createProvider(this.module, this, 14);
      this.provider4 = ListUtils.createProvider(this.module, this, 4);
      this.provider3 = ListUtils.createProvider(this.module, this, 3);
      this.provider2 = ListUtils.createProvider(this.module, this, 2);
      // Ids 23 and 25 go through ScopedProviders.wrap, while 24 and 26 stay bare factories. Keep
      // that split when moving an id between groups.
      this.provider23 = ScopedProviders.wrap(new SwitchingFactory(this.module, this, 23, 0));
      this.provider25 = ScopedProviders.wrap(new SwitchingFactory(this.module, this, 25, 0));
      this.viewModelProvider = new SwitchingFactory(this.module, this, 24, 0);
      this.repositoryProvider = new SwitchingFactory(this.module, this, 26, 0);
      // Id 1 has no field of its own and is reached only through bindings. Its delegate is
      // attached after ids 2 to 26 exist.
      ModuleBindings.setDelegate(this.bindings, ProviderUtils.cached(new SwitchingFactory(this.module, this, 1, 0)));
      // Ids 27 to 48 are wrapped with ProviderUtils.cached. Ids 0 to 22 and 49 to 56, except 48,
      // use ListUtils.createProvider.
      this.provider28 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 28, 0));
      this.provider27 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 27, 0));
      this.provider30 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 30, 0));
      this.provider31 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 31, 0));
      this.provider29 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 29, 0));
      this.provider32 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 32, 0));
      this.provider33 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 33, 0));
      this.provider34 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 34, 0));
      ProviderUtils.cached(new SwitchingFactory(this.module, this, 35, 0));
      ProviderUtils.cached(new SwitchingFactory(this.module, this, 36, 0));
      this.provider37 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 37, 0));
      this.provider39 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 39, 0));
      this.provider38 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 38, 0));
      this.provider40 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 40, 0));
      this.provider41 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 41, 0));
      this.provider44 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 44, 0));
      this.provider43 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 43, 0));
      this.provider42 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 42, 0));
      this.provider47 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 47, 0));
      this.provider46 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 46, 0));
      this.provider45 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 45, 0));
      // Ids 49 to 56 use ListUtils.createProvider, except id 48 on the next lines, which is cached
      // like the block above.
      this.provider50 = ListUtils.createProvider(this.module, this, 50);
      this.provider49 = ListUtils.createProvider(this.module, this, 49);
      this.provider48 = ProviderUtils.cached(new SwitchingFactory(this.module, this, 48, 0));
      this.provider51 = ListUtils.createProvider(this.module, this, 51);
      this.provider53 = ListUtils.createProvider(this.module, this, 53);
      this.provider54 = ListUtils.createProvider(this.module, this, 54);
      this.provider52 = ListUtils.createProvider(this.module, this, 52);
      this.provider56 = ListUtils.createProvider(this.module, this, 56);
      this.provider55 = ListUtils.createProvider(this.module, this, 55);
   }
}
