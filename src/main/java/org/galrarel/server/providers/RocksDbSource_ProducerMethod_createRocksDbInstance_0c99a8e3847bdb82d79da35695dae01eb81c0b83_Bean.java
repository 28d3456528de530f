/*
 * Exposes the RocksDbInstance returned by RocksDbSource.createRocksDbInstance as a
 * singleton-scoped producer-method bean. It is typed as AutoCloseable,
 * DatabaseConnectionProvider<RocksDbConfig>, Object and RocksDbInstance. The declaring
 * RocksDbSource is reached through the supplier given at construction. create obtains that source
 * and calls its producer method. destroy obtains the source again and passes the instance to its
 * close method. get routes through the container's active Singleton context.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.versioned.persist.rocks.RocksDbInstance;

public class RocksDbSource_ProducerMethod_createRocksDbInstance_0c99a8e3847bdb82d79da35695dae01eb81c0b83_Bean implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Supplies the provider of the declaring RocksDbSource bean. It is looked up again on each
   * create, destroy and getDeclaringBean call.
   */
  private final Supplier declaringProviderSupplier;

  public RocksDbSource_ProducerMethod_createRocksDbInstance_0c99a8e3847bdb82d79da35695dae01eb81c0b83_Bean(Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // The parameterized entry lets injection points that ask for
      // DatabaseConnectionProvider<RocksDbConfig> resolve to this bean.
      this.types = Sets.of(new Type[]{
              Class.forName("java.lang.AutoCloseable", false, cl),
              new ParameterizedTypeImpl(Class.forName("org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider", false, cl), 
                              Class.forName("org.galrarel.versioned.persist.rocks.RocksDbConfig", false, cl)), 
                              Class.forName("java.lang.Object", false, cl), 
                              Class.forName("org.galrarel.versioned.persist.rocks.RocksDbInstance", false, cl)
              });
    } catch (Throwable t) {
      throw rethrow(t);
    }

  }

  public String getIdentifier() {
    return "7903d540064900c41b1705ab3984b02f5dab1121";
  }

  public Object get() {
    return this;
  }

  /**
   * The instance is closed through the source before the contexts are released. The temporary
   * context, created with no contextual, is released first, then the caller's context.
   */
  public void destroy(RocksDbInstance instance, CreationalContext creationalContext) {
    InjectableReferenceProvider bean = (InjectableReferenceProvider)declaringProviderSupplier.get();
    CreationalContextImpl ctx = new CreationalContextImpl(null);
    ((RocksDbSource) bean.get(ctx)).close(instance);
    ctx.release();
    creationalContext.release();
  }

  /**
   * This raw overload casts its argument, so an object that is not a RocksDbInstance fails with a
   * ClassCastException.
   */
  public void destroy(Object instance, CreationalContext creationalContext) {
    destroy((RocksDbInstance) instance, creationalContext);
  }

  public RocksDbInstance create(CreationalContext creationalContext) {
    InjectableReferenceProvider bean = (InjectableReferenceProvider)declaringProviderSupplier.get();
    CreationalContextImpl ctx = new CreationalContextImpl(this);
    // The source's createRocksDbInstance call produces the instance; no fields are injected into
    // it here.
    return ((RocksDbSource) bean.get(ctx)).createRocksDbInstance();
  }

  /**
   * The passed-in context is ignored, and the Singleton context calls create only when it holds no
   * instance yet.
   */
  public RocksDbInstance get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl ctx = new CreationalContextImpl(this);
    return (RocksDbInstance) container.getActiveContext(Singleton.class).get(this, ctx);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public InjectableBean getDeclaringBean() {
    return (InjectableBean)declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return RocksDbSource.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equality depends only on the identifier string, as in the declaring bean.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null) {
      return obj instanceof InjectableBean ? "7903d540064900c41b1705ab3984b02f5dab1121".equals(((InjectableBean)obj).getIdentifier()) : false;
    } else {
      return false;
    }
  }

  /**
   * The value is fixed, so every instance of this class hashes alike.
   */
  public int hashCode() {
    return -653137602;
  }

  // Rethrows any throwable without it having to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
