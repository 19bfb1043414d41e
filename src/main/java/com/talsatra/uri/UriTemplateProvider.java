package com.talsatra.uri;

import java.util.Map;
import java.util.Set;

/**
 * Holds the URI templates the server announces, each under a {@link UriTemplateKey}.
 */
public interface UriTemplateProvider {

  /**
   * @return all templates by key
   */
  Map<UriTemplateKey, UriTemplate> getUriTemplates();

  /**
   * @return the template registered for the key with the provider's host prefix taken off its start
   */
  UriTemplate getRelativeUriTemplate(UriTemplateKey uriTemplateKey);

  /**
   * @return the template registered for the key, or null if there is none
   */
  UriTemplate getUriTemplate(UriTemplateKey uriTemplateKey);

  /**
   * Registers the template under the key, replacing the one held for an equal key.
   *
   * @return the template previously held for the key, or null
   */
  UriTemplate register(UriTemplateKey key, UriTemplate value);

  /**
   * Registers every mapping as {@link #register(UriTemplateKey, UriTemplate)} does.
   */
  void registerAll(Map<UriTemplateKey, UriTemplate> mappings);

  /**
   * @return a read-only view of the registered mappings
   */
  Set<Map.Entry<UriTemplateKey, UriTemplate>> entries();
}
