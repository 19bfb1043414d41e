package com.talsatra.uri;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

/**
 * Reads the URI templates that a server sends as links, such as
 * {@code <https://host/suite/api/tasks/{viewKey}>; rel="x-tasks"; datatype="{ns}Deferred"} with an
 * optional {@code type="media/type"}, the links separated by commas.
 */
public final class UriTemplateLinks {
  private static final Pattern LINK = Pattern.compile("<([^>]*)>((?:\\s*;\\s*[a-zA-Z]+=\"[^\"]*\")*)");
  private static final Pattern PARAMETER = Pattern.compile("([a-zA-Z]+)=\"([^\"]*)\"");
  private static final UriTemplateFactory FACTORY = new UriTemplateFactoryImpl();

  private UriTemplateLinks() {
  }

  /**
   * @return a provider of the links' templates, in their order; a link without a datatype is
   *         skipped
   */
  public static UriTemplateProviderImpl toProvider(String links, String hostPrefix) {
    Map<UriTemplateKey, UriTemplate> templates = new LinkedHashMap<>();
    Matcher link = LINK.matcher(links == null ? "" : links);
    while (link.find()) {
      Map<String, String> parameters = new LinkedHashMap<>();
      Matcher parameter = PARAMETER.matcher(link.group(2));
      while (parameter.find()) {
        parameters.put(parameter.group(1), parameter.group(2));
      }
      String datatype = parameters.get("datatype");
      if (datatype != null) {
        templates.put(key(QName.valueOf(datatype), parameters.get("rel"), parameters.get("type")),
            FACTORY.build(link.group(1)));
      }
    }
    return new UriTemplateProviderImpl(templates, hostPrefix);
  }

  @SuppressWarnings("deprecation")
  private static UriTemplateKey key(QName datatype, String rel, String type) {
    return UriTemplateKey.builder(datatype).setRel(rel).setType(type).build();
  }
}
