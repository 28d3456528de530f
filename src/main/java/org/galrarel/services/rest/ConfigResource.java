/*
 * Tells clients the name of the default branch.
 */
package org.galrarel.services.rest;

import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.versioned.persist.rocks.RocksVersionStore;

/** The server settings that clients need: the default branch. */
@Path("config")
@Produces(MediaType.APPLICATION_JSON)
public class ConfigResource {

  @GET
  public Map<String, String> config() {
    // Answers GET /api/v1/config with defaultBranch set to main, the branch the store creates when
    // it has no reference.
    return Map.of("defaultBranch", RocksVersionStore.DEFAULT_BRANCH);
  }
}
