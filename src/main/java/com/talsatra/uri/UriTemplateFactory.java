package com.talsatra.uri;

/**
 * Makes {@link UriTemplate}s from template text.
 */
public interface UriTemplateFactory {

  /**
   * @param template
   *          the template text, for example "https://host/suite/api/tempo/tasks/{viewKey}"
   * @return a template for the text; a malformed text is reported when the template is used
   */
  UriTemplate build(String template);
}
