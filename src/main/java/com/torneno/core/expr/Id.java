package com.torneno.core.expr;

import com.torneno.suiteapi.common.DeepCloneable;

import java.util.Objects;

/**
 * Represents a simple identifier or a complex identifier. An identifier is
 * referenced via a domain and a key. A simple identifier uses the default
 * domain.
 * 
 */
public class Id implements DeepCloneable, Comparable {

  /**
   * Separator character for domain and key (i.e. dom!key)
   */
  public static final char SEPARATOR = '!';
  private static final char DOT = '.';
  /**
   * Defaults to false. While false, isSimple never accepts a brace namespace, whatever
   * allowBraceNamespace says.
   */
  private static boolean EVER_ALLOW_BRACE_NAMESPACE_IN_SIMPLE;

  /**
   * The domain of the variable; the default domain for a simple variable.
   */
  private final Domain domain;

  /**
   * The cased name of the variable.
   * <br/>
   * Care is taken to always return the cased name unless retrieved via the
   * getName.
   * 
   * IMPORTANT: The name is lazily calculated. The name properties are not
   * necessary for the engine to operate. This means that there are certain
   * methods that will not reset these fields ..
   */
  private String oName;

  /**
   * The non-cased name of the variable. Care has been taken to always return
   * the name unless retrieved via the getOriginalExpression.
   * 
   * IMPORTANT: The name is lazily calculated. The name properties are not
   * necessary for the engine to operate. This means that there are certain
   * methods that will not reset these fields ..
   */
  private String name;

  /**
   * The non-cased key.
   */
  private final String key;

  /**
   * The original cased key.
   */
  private final String okey;

  /**
   * Set once name and oName hold their final values. The text-parsing constructor fills them from
   * the input directly, so setName must not overwrite them.
   */
  private boolean nameSet;

  /**
   * A flag that indicates if the Id was parsed from a dot expression, and if it
   * was ... then a dot was used to delimit the variable.
   */
  private final boolean dot;

  /**
   * A flag indicating if this can be simply serialized or not.
   */
  private final boolean simple;

  /**
   * Creates the identifier by parsing the sDomainKey; case sensitive
   * conversion. Without a domain part the default domain is used.
   * 
   * @param sDomainKey
   */
  public Id(String sDomainKey) {
    this(sDomainKey, false);
  }

  /**
   * Copies the key and dot flag but recomputes the names and the simple flag for the new domain.
   * Example: an id for "x" moved to PV gets the name "pv!x".
   */
  public Id(Id rhs, Domain d) {
    domain = d;
    key = rhs.key;
    okey = rhs.okey;
    dot = rhs.dot;
    // Just in case!
    resetName();

    String dName = (d == null || d == Domain.DEFAULT) ? "" : d.getDomainName();
    simple = (isSimple(dName, false) && isSimple(okey, true)) ? true : false;
  }

  public Id(String sDomainKey, boolean dot) {
    Objects.requireNonNull(sDomainKey, "Cannot create an identifier with null name");

    if (sDomainKey.length() == 0) {
      throw new IllegalArgumentException("Cannot create an identifier with zero length key");
    }

    this.dot = dot;
    // Only the first separator splits: "a!b!c" has domain "a" and key "b!c".
    int posSep = sDomainKey.indexOf(SEPARATOR);

    if (posSep >= 0) {
      if (posSep == sDomainKey.length() - 1) {
        throw new IllegalArgumentException("Cannot create an identifier with zero length key");
      }

      String domainName = sDomainKey.substring(0, posSep);
      okey = sDomainKey.substring(posSep + 1);
      // A leading separator, as in "!x", selects the default domain.
      domain = (domainName.length() == 0) ? Domain.DEFAULT : Domain.getDomain(domainName);
    }
    else {
      // Simple variable.

      okey = sDomainKey;
      domain = Domain.DEFAULT;
    }

    if (okey.length() == 0) {
      throw new IllegalArgumentException("Cannot create an identifier with zero length key");
    }

    key = okey.toLowerCase();

    // The names keep the text exactly as given, so "!x" keeps its leading bang here.
    // toString(simple, true) strips it.
    oName = sDomainKey;
    name = sDomainKey.toLowerCase();
    nameSet = true;

    String dName = (domain == null || domain == Domain.DEFAULT) ? "" : domain.getDomainName();
    // The domain part is checked without brace namespaces and the key with them.
    simple = (isSimple(dName, false) && isSimple(okey, true)) ? true : false;
  }

  /**
   * Creates a domain based id. Case converstion of the domainName and key are
   * invoked.
   * 
   * @param domainName
   * @param key
   */
  public Id(String domainName, String key) {
    this(domainName, key, false);
  }

  public Id(String domainName, String key, boolean dot) {
    // Deal with key.
    Objects.requireNonNull(key, "Cannot create an identifier with null key");

    if (key.length() == 0) {
      throw new IllegalArgumentException("Cannot create an identifier with zero length key");
    }

    this.dot = dot;

    if (domainName != null) {
      // An empty domain name is treated like null, which selects the default domain.
      domainName = (domainName.length() > 0) ? domainName.toLowerCase() : null;
    }

    // Deal with domain.
    this.domain = Domain.getDomain(domainName);
    // Names are left unset here and built on first use by setName.
    this.okey = key;
    this.key = key.toLowerCase();

    String dName = (this.domain == null || this.domain == Domain.DEFAULT) ? "" : this.domain.getDomainName();
    this.simple = (isSimple(dName, false) && isSimple(okey, true)) ? true : false;
  }

  public Id(Domain domain, String key) {
    this(domain, key, false);
  }

  public Id(Domain domain, String key, boolean dot) {
    // Deal with key.
    Objects.requireNonNull(key, "Cannot create an identifier with null key");

    if (key.length() == 0) {
      throw new IllegalArgumentException("Cannot create an identifier with zero length key");
    }

    this.dot = dot;

    // The domain may be null. Such an id only matches other ids with a null domain.
    this.domain = domain;
    this.okey = key;
    this.key = key.toLowerCase();

    String dName = (domain == null || domain == Domain.DEFAULT) ? "" : domain.getDomainName();
    this.simple = (isSimple(dName, false) && isSimple(okey, true)) ? true : false;
  }

  /**
   * Creates the name and oName of this object.
   */
  private void setName() {
    if (nameSet) {
      return;
    }

    resetName();
  }

  private void resetName() {
    String dName = (domain != null) ? domain.getDomainName() : null;

    if (dName != null && dName.length() > 0) {
      // Example: domain pv, key "abc" and original key "aBc" give name "pv!abc" and oName
      // "pv!aBc".
      name = dName + SEPARATOR + key;
      oName = dName + SEPARATOR + okey;
    }
    else {
      name = key;
      oName = okey;
    }

    nameSet = true;
  }

  /**
   * Returns the cased name.
   * 
   * @return the oName
   */
  @Deprecated
  public String getOriginalExpression() {
    setName();
    return oName;
  }

  /**
   * Returns the domain.
   * 
   * @return The domain; the default domain for a simple variable.
   */
  public Domain getDomain() {
    return domain;
  }

  /**
   * Returns the non-cased key.
   * 
   * @return the key
   */
  public String getKey() {
    return key;
  }

  /**
   * Returns the cased key.
   * 
   * @return the oKey.
   */
  public String getOriginalKey() {
    return okey;
  }

  /**
   * @param d
   *          current context domain, if different from id's domain the id will
   *          be fully qualified
   * @return the oKey properly expressed for the current context
   */
  public String getOriginalKey(Domain d) {
    // Within the same domain the bare cased key is enough. Otherwise the full name is returned
    // unquoted and without a leading bang.
    if (d != null && domain != null && d.equals(domain)) {
      return getOriginalKey();
    }
    return this.toString(true, true);
  }

  /**
   * Returns the non-cased name.
   * 
   * @return the name
   */
  public String getName() {
    setName();
    return name;
  }

  /**
   * Returns true if this is the default domain.
   * 
   * @return true if (domain==null || domain == DEFAULT)
   */
  public boolean isDefaultDomain() {
    return (domain == null || domain == Domain.DEFAULT);
  }

  /**
   * Returns true if this the specified domain or the default domian.
   * 
   * @param d
   *          The domain to check for.
   * @return true if (domain==null || domain == DEFAULT || domain == d)
   */
  public boolean isDomainOrDefault(Domain d) {
    return isDefaultDomain() || (domain == d);
  }

  /**
   * Returns true if this is the specified domain.
   * 
   * @param d
   *          The domain to check for.
   * @return true if both domains are null or domain.isDomain(d)
   */
  public boolean isDomain(Domain d) {
    if (domain == null) {
      return (d == null) ? true : false;
    }
    else if (d == null) {
      return false;
    }

    return domain.isDomain(d);
  }

  /**
   * Keys compare without case, since both are lower-cased. Dot ids ignore the domain. Other ids
   * need the same domain instance, and a null domain differs from the default one.
   */
  @Override
  public boolean equals(Object object) {
    if (!(object instanceof Id)) {
      return false;
    }

    Id id = (Id) object;

    if (dot != id.dot) {
      return false;
    }

    if (!key.equals(id.key)) {
      return false;
    }

    return (dot) ? true : isDomain(id.domain);
  }

  @Override
  public int hashCode() {
    // Must stay in step with equals, so the dot branch leaves the domain out. A dot id hashes to
    // (3 * keyHash) ^ 123, any other id to (3 * keyHash) ^ 456 ^ domainHash.
    return (dot) ? (((key.hashCode() * 3) ^ ((dot) ? 123 : 456))) : (((key.hashCode() * 3) ^ ((dot) ? 123 : 456))
        ^ (((domain != null) ? domain.hashCode() : 0)));
  }

  /**
   * Returns a string representation of this object, quoted unless the
   * identifier is simple.
   */
  @Override
  public String toString() {
    setName();
    return toString(simple, false);
  }

  /**
   * Returns a string representation of this object. The <b>simple</b> flag
   * indicates
   * whether the format should include quotes or not.
   * 
   * @param simple
   *          Specifies if a simple variable should be written or not.
   * 
   */
  public String toString(boolean simple) {
    return toString(simple, false);
  }

  /**
   * Returns a string representation of this object. The <b>simple</b> flag
   * indicates
   * whether the format should include quotes or not. If the name starts with
   * a bang and this domain stripping behavior is on, the leading bang will be
   * left off .. ie. "!foo" becomes "foo"
   * 
   * @param simple
   * @param stripDomainBang
   * 
   */
  private String toString(boolean simple, boolean stripDomainBang) {
    setName();
    // Example: with stripping, oName "!foo" becomes "foo".
    String s = (stripDomainBang && oName.length() > 0 && oName.charAt(0) == '!') ? oName.substring(1)
        : oName;

    if (dot) {
      // Dot ids are prefixed with '.', as in ".foo" or ".'my var'".
      return (simple) ? ((new StringBuilder()).append(DOT).append(s).toString())
          : (new StringBuilder()).append(".'").append(s).append("'").toString();
    }

    // Non-simple names are wrapped in single quotes, as in 'pv!my var'.
    return (simple) ? s : "'" + s + "'";
  }

  /**
   * Returns true if name is this can be serialized/used without quoting it.
   * 
   * @param name
   * @return true if name is null, or if it starts with a letter or '@' and
   *         contains only letters, digits, '_' and '@'
   */
  public static boolean isSimple(String name) {
    return isSimple(name, false);
  }

  /*
   * allowBraceNamespace should be used with discretion; EVER_ALLOW_BRACE_NAMESPACE_IN_SIMPLE is a
   * more global switch that disables brace namespacing altogether
   */
  public static boolean isSimple(String name, boolean allowBraceNamespace) {
    if (name == null) {
      return true;
    }

    int length = name.length();
    if (length < 1) {
      return false;
    }

    char c = name.charAt(0);
    int startPos = 1;
    // 123 and 125 are the code points of '{' and '}'. The namespace is skipped up to the first
    // closing brace, and checking resumes with the next character. A name ending at that brace
    // counts as simple.
    if (allowBraceNamespace && EVER_ALLOW_BRACE_NAMESPACE_IN_SIMPLE && c == 123) { // BRACE
      while (startPos < length) {
        if ((c = name.charAt(startPos)) == 125) { // BRACE
          if (++startPos < length) {
            c = name.charAt(startPos);
          } else {
            return true;
          }
          break;
        }
        ++startPos;
      }
    }

    // Only ASCII letters and '@' may start a name. Other letters, digits and '_' make it
    // non-simple.
    if (!(((c >= 97) && (c <= 122)) || ((c >= 65) && (c <= 90)) || (c == 64))) {
      return false;
    }

    for (int i = startPos; i < length; i++) {
      c = name.charAt(i);
      // Later characters may also be ASCII digits and '_'. Example: "a_1" is simple, but "1a" and
      // "a-b" are not.
      if (((c < 97) || (c > 122)) && ((c < 65) || (c > 90)) && ((c < 48) || (c > 57)) && (c != '_') && (c != '@')) {
        return false;
      }
    }

    return true;
  }

  public boolean isDot() {
    return dot;
  }

  public int compareTo(Object object) {
    int i = -1;

    if (object != null && object instanceof Id) {
      Id id = (Id) object;

      // Ids with a null domain sort after all others.
      if (domain == null && id.domain != null) {
        return 1;
      }

      // Orders by domain name first, then by lower-cased key, so the order ignores key case and
      // the dot flag.
      i = (domain == null) ? 0 : domain.compareTo(id.domain);

      if (i != 0) {
        return i;
      }

      String s1 = key;
      String s2 = id.key;

      if (s1 == null) {
        i = (s2 == null) ? 0 : 1;
      }
      else {
        i = (s2 == null) ? -1 : s1.compareTo(s2);
      }
    }

    return i;
  }

  @Override
  public Object clone() {
    // Returns this instance, not a copy. Apart from the lazily built names, all fields are final.
    return this;
  }
}
