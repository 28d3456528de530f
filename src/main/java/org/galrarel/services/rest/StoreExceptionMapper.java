package org.galrarel.services.rest;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.galrarel.versioned.persist.rocks.VersionStoreException;

/** Answers a refused store operation with its status and {@code {"status","message"}}. */
@Provider
public class StoreExceptionMapper implements ExceptionMapper<VersionStoreException> {

  /** The body of an error answer. */
  public record ErrorBody(int status, String message) {}

  @Override
  public Response toResponse(VersionStoreException e) {
    return error(e.getStatus(), e.getMessage());
  }

  static Response error(int status, String message) {
    // The status goes both on the answer and into the body; BadBodyExceptionMapper builds its 400
    // answers here too.
    return Response.status(status).type(MediaType.APPLICATION_JSON).entity(new ErrorBody(status, message)).build();
  }
}
