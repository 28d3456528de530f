package org.galrarel.services.rest;

import java.util.Set;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/** The /api/v1 REST API: its resources and exception mappers, for a RESTEasy deployment mounted at /api/v1. */
@ApplicationPath("/api/v1")
public class RestApplication extends Application {

  @Override
  public Set<Class<?>> getClasses() {
    // A non-empty set turns off class scanning, so a resource or mapper left out of it is not
    // deployed.
    return Set.of(ConfigResource.class, TreeResource.class, ContentResource.class,
        StoreExceptionMapper.class, BadBodyExceptionMapper.class);
  }
}
