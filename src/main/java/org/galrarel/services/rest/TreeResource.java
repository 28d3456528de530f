/*
 * Maps the reference endpoints under /api/v1/trees onto the shared store from StoreHolder, one
 * store call per request. Refused operations surface as VersionStoreException, which
 * StoreExceptionMapper turns into a status and a JSON error body.
 */
package org.galrarel.services.rest;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.persist.rocks.RocksVersionStore.CommitBody;
import org.galrarel.versioned.persist.rocks.RocksVersionStore.Entry;
import org.galrarel.versioned.persist.rocks.RocksVersionStore.LogEntry;
import org.galrarel.versioned.persist.rocks.RocksVersionStore.Reference;

/** Branches and tags: listing, creation, deletion, commits, entries and log. */
@Path("trees")
@Produces(MediaType.APPLICATION_JSON)
public class TreeResource {

  @GET
  public List<Reference> references() {
    return StoreHolder.store().references();
  }

  @POST
  @Path("tree")
  @Consumes(MediaType.APPLICATION_JSON)
  public Reference create(Reference reference) {
    // A request without a hash starts at the default branch's head; an existing name gives 409,
    // and a type other than BRANCH or TAG gives 400.
    return StoreHolder.store().create(reference);
  }

  @GET
  @Path("tree/{ref}")
  public Reference reference(@PathParam("ref") String ref) {
    return StoreHolder.store().reference(ref);
  }

  @DELETE
  @Path("branch/{ref}")
  public void deleteBranch(@PathParam("ref") String ref, @QueryParam("expectedHash") String expectedHash) {
    // expectedHash must equal the current head, so a missing query parameter gives 409; deleting a
    // tag through this path gives 404, because the store compares types.
    StoreHolder.store().delete(BranchName.of(ref), expectedHash);
  }

  @DELETE
  @Path("tag/{ref}")
  public void deleteTag(@PathParam("ref") String ref, @QueryParam("expectedHash") String expectedHash) {
    StoreHolder.store().delete(TagName.of(ref), expectedHash);
  }

  @POST
  @Path("branch/{branch}/commit")
  @Consumes(MediaType.APPLICATION_JSON)
  public Reference commit(@PathParam("branch") String branch, @QueryParam("expectedHash") String expectedHash,
      CommitBody body) {
    // A tag name gives 409; the answer holds the branch's new hash, the SHA-256 of the stored
    // commit, to pass as expectedHash on the next commit.
    return StoreHolder.store().commit(BranchName.of(branch), expectedHash, body);
  }

  @GET
  @Path("tree/{ref}/entries")
  public List<Entry> entries(@PathParam("ref") String ref) {
    return StoreHolder.store().entries(ref);
  }

  @GET
  @Path("tree/{ref}/log")
  public List<LogEntry> log(@PathParam("ref") String ref) {
    return StoreHolder.store().log(ref);
  }
}
