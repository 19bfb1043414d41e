package com.talsatra.uri;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A URI template made of literal text and simple string expressions (RFC 6570 level 1): each
 * "{name}" stands for the value of the variable name. Built by a {@link UriTemplateFactory}. The text
 * is parsed when the template is used, so a malformed template fails in expand and match with a
 * {@link UriParseException}.
 */
public class UriTemplate {
  /**
   * A level-1 variable name: letters, digits, '_' and percent-encoded triplets, with single dots
   * between them. Operators ("{+x}", "{?x}") and lists ("{x,y}") are not level 1.
   */
  private static final Pattern VARIABLE_NAME = Pattern.compile(
      "(?:[A-Za-z0-9_]|%[0-9A-Fa-f]{2})+(?:\\.(?:[A-Za-z0-9_]|%[0-9A-Fa-f]{2})+)*");
  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private final String template;

  UriTemplate(String template) {
    this.template = Objects.requireNonNull(template, "template is null");
  }

  /**
   * @return the template text as given
   */
  public String getTemplate() {
    return template;
  }

  /**
   * Expands the template with the value of one variable. The value is UTF-8 percent-encoded except
   * for ASCII letters, digits and "-._~". Other variables, and the variable itself when the value is
   * null, expand to nothing. Example: "https://host/tasks/{viewKey}" with viewKey "my list" gives
   * "https://host/tasks/my%20list".
   *
   * @throws UriParseException
   *           if the template is malformed
   */
  public String expand(String name, String value) {
    List<String> parts = parse();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < parts.size(); i++) {
      if (i % 2 == 0) {
        sb.append(parts.get(i));
      } else if (value != null && parts.get(i).equals(name)) {
        encode(value, sb);
      }
    }
    return sb.toString();
  }

  /**
   * Expands the template with the values of several variables, as {@link #expand(String, String)}
   * does for one: each value is written as its text and percent-encoded; a variable without a
   * value (absent or null) expands to nothing. Example: "https://host/doc/{id}?w={maxWidth}" with
   * id "a b" and maxWidth 40 gives "https://host/doc/a%20b?w=40".
   *
   * @throws UriParseException
   *           if the template is malformed
   */
  public String expand(Map<String, ?> values) {
    List<String> parts = parse();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < parts.size(); i++) {
      if (i % 2 == 0) {
        sb.append(parts.get(i));
      } else {
        Object value = values == null ? null : values.get(parts.get(i));
        if (value != null) {
          encode(String.valueOf(value), sb);
        }
      }
    }
    return sb.toString();
  }

  /**
   * Matches the whole of a URI against the template. The literal text must match exactly; each
   * variable matches one or more characters other than '/', '?' and '#', and its value is
   * percent-decoded. A variable used twice must match the same value both times.
   *
   * @return the variable values by name; an empty map when the URI does not match (a template
   *         without variables therefore never gives a non-empty result)
   * @throws UriParseException
   *           if the template is malformed
   */
  public Map<String, String> match(String url) {
    List<String> parts = parse();
    StringBuilder regex = new StringBuilder();
    for (int i = 0; i < parts.size(); i++) {
      if (i % 2 == 1) {
        regex.append("([^/?#]+)");
      } else if (!parts.get(i).isEmpty()) {
        regex.append(Pattern.quote(parts.get(i)));
      }
    }

    Matcher matcher = Pattern.compile(regex.toString()).matcher(url);
    if (!matcher.matches()) {
      return Collections.emptyMap();
    }

    Map<String, String> values = new LinkedHashMap<>();
    // The variable at parts index 1, 3, 5... is capture group 1, 2, 3...
    for (int i = 1; i < parts.size(); i += 2) {
      String value = decode(matcher.group((i + 1) / 2));
      String previous = values.put(parts.get(i), value);
      if (previous != null && !previous.equals(value)) {
        return Collections.emptyMap();
      }
    }
    return values;
  }

  /**
   * Splits the template into literals and variable names, alternating: literal, name, literal, ...,
   * literal. The list starts and ends with a literal, which may be empty.
   */
  private List<String> parse() {
    List<String> parts = new ArrayList<>();
    StringBuilder literal = new StringBuilder();
    int i = 0;
    while (i < template.length()) {
      char c = template.charAt(i);
      if (c == '}') {
        throw new UriParseException("Unmatched '}' at index " + i + " of template " + template);
      }
      if (c != '{') {
        literal.append(c);
        i++;
        continue;
      }

      int end = template.indexOf('}', i + 1);
      if (end < 0) {
        throw new UriParseException("Unclosed '{' at index " + i + " of template " + template);
      }
      String name = template.substring(i + 1, end);
      if (!VARIABLE_NAME.matcher(name).matches()) {
        throw new UriParseException("Invalid expression {" + name + "} in template " + template);
      }
      parts.add(literal.toString());
      parts.add(name);
      literal.setLength(0);
      i = end + 1;
    }
    parts.add(literal.toString());
    return parts;
  }

  private static void encode(String value, StringBuilder sb) {
    for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
      char c = (char) (b & 0xFF);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
          || c == '-' || c == '.' || c == '_' || c == '~') {
        sb.append(c);
      } else {
        sb.append('%').append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
      }
    }
  }

  /**
   * Decodes %XX triplets as UTF-8 bytes. A '%' not followed by two hex digits is kept as it is.
   */
  private static String decode(String value) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    int i = 0;
    while (i < value.length()) {
      char c = value.charAt(i);
      if (c == '%' && i + 2 < value.length() && Character.digit(value.charAt(i + 1), 16) >= 0
          && Character.digit(value.charAt(i + 2), 16) >= 0) {
        bytes.write(Character.digit(value.charAt(i + 1), 16) * 16 + Character.digit(value.charAt(i + 2), 16));
        i += 3;
      } else {
        int codePoint = value.codePointAt(i);
        byte[] encoded = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
        i += Character.charCount(codePoint);
      }
    }
    return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
  }
}
