/*
 * Registers RocksDbSource with the Arc container as a singleton-scoped bean. The constructor
 * builds the provider for the rocksConfig injection point and the set of bean types once. create
 * builds a RocksDbSource and fills its rocksConfig field from that provider. get asks the
 * container's active Singleton context for the instance, and that context calls create when it
 * holds none yet. Two beans count as equal when they report the same identifier string.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

import org.galrarel.server.config.VersionStoreConfig;

public class RocksDbSource_Bean implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Holds the provider for the rocksConfig injection point. It is built once in the constructor,
   * and every create call reuses it.
   */
  private final Supplier injectProviderSupplier1;

  public RocksDbSource_Bean(Supplier injectProviderSupplier1) {
    try {
      // Classes are loaded through the context class loader with initialize set to false, so
      // loading them does not run their static initializers.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set set = new HashSet<>();
      // This is the annotation set of the injection point, which here holds only @Inject.
      set.add(InjectLiteral.INSTANCE);
      this.injectProviderSupplier1 =
              new FixedValueSupplier(
                  new CurrentInjectionPointProvider(
                      this,
                      injectProviderSupplier1,
                      Class.forName(
                          "org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig",
                          false,
                          cl),
                      Qualifiers.IP_DEFAULT_QUALIFIERS,
                      set,
                      Reflections.findField(RocksDbSource.class, "rocksConfig"),
                      -1));
      // These are the types under which the container can resolve this bean: RocksDbSource and
      // Object.
      this.types =
          Sets.of(
              new Type[] {
                Class.forName("org.galrarel.server.providers.RocksDbSource", false, cl),
                Class.forName("java.lang.Object", false, cl)
              });
    } catch (Throwable t) {
      // The original throwable goes up unwrapped, for example a ClassNotFoundException when a
      // class cannot be loaded.
      throw rethrow(t);
    }
  }

  public String getIdentifier() {
    return "419b9fe1629275b27907b9ea698dcace4fbe9910";
  }

  /**
   * The bean returns itself, so it can act as its own supplier.
   */
  public Object get() {
    return this;
  }

  public RocksDbSource create(CreationalContext creationalContext) {
    try {
      RocksDbSource source = new RocksDbSource();

      try {
        InjectableReferenceProvider provider =
            (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // A child context ties any dependent objects made for the config to this source's
        // creational context, so they are released along with it.
        CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
        source.rocksConfig =
            (VersionStoreConfig.RocksVersionStoreConfig) provider.get(child);
        return source;
      } catch (RuntimeException e) {
        // Only a RuntimeException from the provider is wrapped with a message that names the
        // field; the outer catch then passes this wrapped exception on unchanged.
        throw new RuntimeException(
                "Error injecting org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig org.galrarel.server.providers.RocksDbSource.rocksConfig",
                e);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The passed-in context is ignored, and a fresh one bound to this bean is made for the singleton
   * lookup.
   */
  public RocksDbSource get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl ctx = new CreationalContextImpl(this);
    return (RocksDbSource)
        container.getActiveContext(Singleton.class).get(this, ctx);
  }

  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getScope() {
    return Singleton.class;
  }

  @Override
  public Class getBeanClass() {
    return RocksDbSource.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equality depends only on the identifier string, so any InjectableBean that reports the same
   * identifier counts as equal.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other != null) {
        return other instanceof InjectableBean
            ? "419b9fe1629275b27907b9ea698dcace4fbe9910"
                .equals(((InjectableBean) other).getIdentifier())
            : false;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  /**
   * The value is fixed, so every instance of this class hashes alike.
   */
  public int hashCode() {
    return 582974145;
  }

  // Rethrows any throwable without it having to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
