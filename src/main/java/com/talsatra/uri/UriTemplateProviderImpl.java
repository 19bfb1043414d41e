/*
 * Keeps an insertion-ordered map from UriTemplateKey to UriTemplate and serves lookups by key. The
 * constructor registers every entry of the given map before storing the host prefix.
 * getRelativeUriTemplate looks up a registered template, cuts the host prefix off its text, and
 * builds a new template through one factory shared by all instances.
 */
package com.talsatra.uri;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class UriTemplateProviderImpl implements UriTemplateProvider {
  private final static UriTemplateFactory uriTemplateFactory = new UriTemplateFactoryImpl();
  private final Map<UriTemplateKey, UriTemplate> uriTemplates = new LinkedHashMap<>();
  private String hostPrefix;

  /**
   * Create a new UriTemplateProviderImpl based on a map of keys to templates
   *
   * @param map
   *          a map of mappings to add
   * @param providerHostPrefix
   *          the host prefix of the templates
   */
  UriTemplateProviderImpl(Map<UriTemplateKey, UriTemplate> map, String providerHostPrefix) {
    // Goes through register, so a null map, key or value throws. Keys equal under
    // UriTemplateKey.equals, which ignores scope, overwrite one another, and the later entry wins.
    registerAll(map);
    this.hostPrefix = providerHostPrefix;
  }

  /**
   * Create a new UriTemplateProviderImpl based on a map of keys to templates, with no host prefix.
   */
  UriTemplateProviderImpl(Map<UriTemplateKey, UriTemplate> map) {
    this(map, null);
  }

  @Override
  public Map<UriTemplateKey, UriTemplate> getUriTemplates() {
    return uriTemplates;
  }
  
  @Override
  public UriTemplate getRelativeUriTemplate(UriTemplateKey uriTemplateKey) {
    String theHostPrefix = this.hostPrefix;
    // An empty prefix passes this check, and every non-empty template then starts with it, so the
    // whole template text is kept.
    if (theHostPrefix == null) {
      throw new IllegalStateException("Host prefix cannot be null or empty");
    }
    
    UriTemplate registered = getUriTemplate(uriTemplateKey);
    String uriTemplate = registered == null ? null : registered.getTemplate();

    // With prefix "/api" and template "/api/users/{id}", the new template is built from
    // "/users/{id}". A missing key gives a null template, which throws here too.
    if (uriTemplate == null || uriTemplate.isEmpty() || !uriTemplate.startsWith(theHostPrefix)) {
      throw new IllegalStateException("Uri Template does not begin with host prefix");
    }
    return uriTemplateFactory.build(uriTemplate.substring(theHostPrefix.length()));
  }

  @Override
  public UriTemplate getUriTemplate(UriTemplateKey uriTemplateKey) {
    return uriTemplates.get(uriTemplateKey);
  }

  Iterator<Map.Entry<UriTemplateKey, UriTemplate>> iterator() {
    return uriTemplates.entrySet().iterator();
  }

  @Override
  public UriTemplate register(UriTemplateKey key, UriTemplate value) {
    Objects.requireNonNull(key, "key is null");
    Objects.requireNonNull(value, "value is null");
    // Returns the template previously stored under an equal key, or null.
    return uriTemplates.put(key, value);
  }

  @Override
  public void registerAll(Map<UriTemplateKey, UriTemplate> mappings) {
    Objects.requireNonNull(mappings, "mappings is null");
    for (Map.Entry<UriTemplateKey, UriTemplate> entry : mappings.entrySet()) {
      register(entry.getKey(), entry.getValue());
    }
  }

  @Override
  public Set<Map.Entry<UriTemplateKey, UriTemplate>> entries() {
    // Read-only view, unlike getUriTemplates, which hands out the live map.
    return Collections.unmodifiableMap(uriTemplates).entrySet();
  }

  public void setHostPrefix (String hostPrefix) {
    this.hostPrefix = hostPrefix;
  }

}
