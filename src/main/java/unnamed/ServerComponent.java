/*
 * Dependency-injection component built from an AppComponent2. Each binding id from 0 to 56 gets a
 * SwitchingFactory over the module and this component, and the field names carry those ids. The
 * wrapper decides caching: DoubleCheck.provider memoizes under a lock, SingleCheck.provider
 * memoizes without one and may build more than once under a race, and a bare SwitchingFactory is
 * used as it is. bindings starts as an empty DelegateFactory and gets its delegate only after ids
 * 0 to 26 exist, so those providers can hold bindings before it is usable.
 */
package unnamed;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class ServerComponent extends ServerComponentImpl implements ServerComponentApi, ComponentLifecycle {
   /**
    * Handed, together with this component, to every SwitchingFactory built here.
    */
   public final AppComponent2 module;
   public final Provider provider0;
   /**
    * Binding id 1. It goes through a DelegateFactory so providers created earlier can keep a
    * reference to it; its get fails until setDelegate has run.
    */
   public final DelegateFactory bindings;
   public final Provider provider6;
   public final Provider provider9;
   public final Provider provider8;
   public final Provider provider7;
   public final Provider provider5;
   public final Provider provider13;
   public final Provider provider12;
   public final Provider provider11;
   public final Provider provider10;
   public final Provider provider18;
   public final Provider provider17;
   public final Provider provider16;
   public final Provider provider19;
   public final Provider provider22;
   public final Provider provider21;
   public final Provider provider20;
   public final Provider provider15;
   public final Provider provider14;
   public final Provider provider4;
   public final Provider provider3;
   public final Provider provider2;
   public final Provider provider23;
   public final Provider provider25;
   /**
    * Ids 24 and 26 are stored with the concrete SwitchingFactory type rather than Provider, and
    * neither one is cached.
    */
   public final SwitchingFactory viewModelProvider;
   public final SwitchingFactory repositoryProvider;
   public final Provider provider28;
   public final Provider provider27;
   public final Provider provider30;
   public final Provider provider31;
   public final Provider provider29;
   public final Provider provider32;
   public final Provider provider33;
   public final Provider provider34;
   public final Provider provider37;
   public final Provider provider39;
   public final Provider provider38;
   public final Provider provider40;
   public final Provider provider41;
   public final Provider provider44;
   public final Provider provider43;
   public final Provider provider42;
   public final Provider provider47;
   public final Provider provider46;
   public final Provider provider45;
   public final Provider provider50;
   public final Provider provider49;
   public final Provider provider48;
   public final Provider provider51;
   public final Provider provider53;
   public final Provider provider54;
   public final Provider provider52;
   public final Provider provider56;
   public final Provider provider55;

   public ServerComponent(AppComponent2 module) {
      super(module);
      this.module = module;
      this.provider0 = new SwitchingFactory(this.module, this, 0, 0);
      this.bindings = new DelegateFactory();
      // Each provider is built from the module, this component, its binding id and 0; only the id
      // changes from line to line.
      this.provider6 = new SwitchingFactory(this.module, this, 6, 0);
      this.provider9 = new SwitchingFactory(this.module, this, 9, 0);
      this.provider8 = new SwitchingFactory(this.module, this, 8, 0);
      this.provider7 = new SwitchingFactory(this.module, this, 7, 0);
      this.provider5 = new SwitchingFactory(this.module, this, 5, 0);
      this.provider13 = new SwitchingFactory(this.module, this, 13, 0);
      this.provider12 = new SwitchingFactory(this.module, this, 12, 0);
      this.provider11 = new SwitchingFactory(this.module, this, 11, 0);
      this.provider10 = new SwitchingFactory(this.module, this, 10, 0);
      this.provider18 = new SwitchingFactory(this.module, this, 18, 0);
      this.provider17 = new SwitchingFactory(this.module, this, 17, 0);
      this.provider16 = new SwitchingFactory(this.module, this, 16, 0);
      this.provider19 = new SwitchingFactory(this.module, this, 19, 0);
      this.provider22 = new SwitchingFactory(this.module, this, 22, 0);
      this.provider21 = new SwitchingFactory(this.module, this, 21, 0);
      this.provider20 = new SwitchingFactory(this.module, this, 20, 0);
      this.provider15 = new SwitchingFactory(this.module, this, 15, 0);
      this.provider14 = new SwitchingFactory(this.module, this, 14, 0);
      this.provider4 = new SwitchingFactory(this.module, this, 4, 0);
      this.provider3 = new SwitchingFactory(this.module, this, 3, 0);
      this.provider2 = new SwitchingFactory(this.module, this, 2, 0);
      // Ids 23 and 25 go through DoubleCheck.provider, while 24 and 26 stay bare factories. Keep
      // that split when moving an id between groups.
      this.provider23 = DoubleCheck.provider(new SwitchingFactory(this.module, this, 23, 0));
      this.provider25 = DoubleCheck.provider(new SwitchingFactory(this.module, this, 25, 0));
      this.viewModelProvider = new SwitchingFactory(this.module, this, 24, 0);
      this.repositoryProvider = new SwitchingFactory(this.module, this, 26, 0);
      // Installed only now, after ids 0 to 26 exist. The SingleCheck wrapper caches id 1's value
      // after its first get.
      DelegateFactory.setDelegate(this.bindings, SingleCheck.provider(new SwitchingFactory(this.module, this, 1, 0)));
      // Ids 27 to 48 are wrapped with SingleCheck.provider. Ids 0 to 22 and 49 to 56, except 48,
      // are bare SwitchingFactory providers.
      this.provider28 = SingleCheck.provider(new SwitchingFactory(this.module, this, 28, 0));
      this.provider27 = SingleCheck.provider(new SwitchingFactory(this.module, this, 27, 0));
      this.provider30 = SingleCheck.provider(new SwitchingFactory(this.module, this, 30, 0));
      this.provider31 = SingleCheck.provider(new SwitchingFactory(this.module, this, 31, 0));
      this.provider29 = SingleCheck.provider(new SwitchingFactory(this.module, this, 29, 0));
      this.provider32 = SingleCheck.provider(new SwitchingFactory(this.module, this, 32, 0));
      this.provider33 = SingleCheck.provider(new SwitchingFactory(this.module, this, 33, 0));
      this.provider34 = SingleCheck.provider(new SwitchingFactory(this.module, this, 34, 0));
      SingleCheck.provider(new SwitchingFactory(this.module, this, 35, 0));
      SingleCheck.provider(new SwitchingFactory(this.module, this, 36, 0));
      this.provider37 = SingleCheck.provider(new SwitchingFactory(this.module, this, 37, 0));
      this.provider39 = SingleCheck.provider(new SwitchingFactory(this.module, this, 39, 0));
      this.provider38 = SingleCheck.provider(new SwitchingFactory(this.module, this, 38, 0));
      this.provider40 = SingleCheck.provider(new SwitchingFactory(this.module, this, 40, 0));
      this.provider41 = SingleCheck.provider(new SwitchingFactory(this.module, this, 41, 0));
      this.provider44 = SingleCheck.provider(new SwitchingFactory(this.module, this, 44, 0));
      this.provider43 = SingleCheck.provider(new SwitchingFactory(this.module, this, 43, 0));
      this.provider42 = SingleCheck.provider(new SwitchingFactory(this.module, this, 42, 0));
      this.provider47 = SingleCheck.provider(new SwitchingFactory(this.module, this, 47, 0));
      this.provider46 = SingleCheck.provider(new SwitchingFactory(this.module, this, 46, 0));
      this.provider45 = SingleCheck.provider(new SwitchingFactory(this.module, this, 45, 0));
      // Ids 49 to 56 are bare SwitchingFactory providers, except id 48 on the next lines, which is cached
      // like the block above.
      this.provider50 = new SwitchingFactory(this.module, this, 50, 0);
      this.provider49 = new SwitchingFactory(this.module, this, 49, 0);
      this.provider48 = SingleCheck.provider(new SwitchingFactory(this.module, this, 48, 0));
      this.provider51 = new SwitchingFactory(this.module, this, 51, 0);
      this.provider53 = new SwitchingFactory(this.module, this, 53, 0);
      this.provider54 = new SwitchingFactory(this.module, this, 54, 0);
      this.provider52 = new SwitchingFactory(this.module, this, 52, 0);
      this.provider56 = new SwitchingFactory(this.module, this, 56, 0);
      this.provider55 = new SwitchingFactory(this.module, this, 55, 0);
   }
}
