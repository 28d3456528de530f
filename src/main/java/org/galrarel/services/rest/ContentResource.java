package org.galrarel.services.rest;

import java.util.Map;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.galrarel.versioned.persist.rocks.RocksVersionStore;

/** The content at a dotted key on a reference, the default branch unless given. */
@Path("contents")
@Produces(MediaType.APPLICATION_JSON)
public class ContentResource {

  @GET
  @Path("{key}")
  public Map<String, Object> content(@PathParam("key") String key,
      @QueryParam("ref") @DefaultValue(RocksVersionStore.DEFAULT_BRANCH) String ref) {
    // An unknown ref or key answers 404 and a key with an empty element 400, through
    // StoreExceptionMapper.
    return StoreHolder.store().content(ref, key);
  }
}
