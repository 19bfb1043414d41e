package com.talsatra.uri;

/**
 * Thrown when a URI template is malformed: an unclosed or stray brace, or an expression that is not
 * a single variable name.
 */
public class UriParseException extends IllegalArgumentException {
  private static final long serialVersionUID = 1L;

  public UriParseException(String message) {
    super(message);
  }
}
