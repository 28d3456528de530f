package org.galrarel.services.rest;

import com.fasterxml.jackson.core.JsonProcessingException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/** Answers a request body that is not the expected JSON with 400 and {@code {"status","message"}}. */
@Provider
public class BadBodyExceptionMapper implements ExceptionMapper<JsonProcessingException> {

  @Override
  public Response toResponse(JsonProcessingException e) {
    // getOriginalMessage drops the source location Jackson appends to getMessage, so the answer
    // names only the problem.
    return StoreExceptionMapper.error(400, "Bad request body: " + e.getOriginalMessage());
  }
}
